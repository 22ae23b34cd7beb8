/*
 * A note that LitePal saves, with plain getters and setters. Its fields hold two date parts, the
 * text, one image path, a list of image paths and two time values kept as strings.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.util.List;

//笔记模型
public class Tab3Model extends LitePalSupport {
    private String time;//日
    private String date;//月.年
    private String content;
    private String img;
    private List<String> imgs;
    /**
     * Both time values are text, so sorting on them compares characters; yyyyMMdd values still
     * sort by date as long as each has eight digits.
     */
    private String perfectTime;//yyyyMMdd
    private String longTime;//保存时的毫秒数

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getPerfectTime() {
        return perfectTime;
    }

    public String getLongTime() {
        return longTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setPerfectTime(String perfectTime) {
        this.perfectTime = perfectTime;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }
}
