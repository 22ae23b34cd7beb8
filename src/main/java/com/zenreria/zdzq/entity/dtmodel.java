/*
 * One quiz question saved by LitePal, filled from assets/dtmodel.txt by App on the first run.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

//答题：typename 为书名，answer 为正确选项的序号（从 1 起），optionc 为空时只有两个选项
public class dtmodel extends LitePalSupport {
    public String question;
    public String answer;
    public String optiona;
    public String optionb;
    public String optionc;
    public String typename;
}
