/*
 * One idiom row saved by LitePal: its title and its meaning.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

//成语
public class chengyu extends LitePalSupport {
    public String title;
    public String miaoshu;//释义
}
