/*
 * Plain data holder for one dictionary entry: eight string fields, each with a getter and a void
 * setter, with no checks or conversion. Every field starts null and stays null until its setter is
 * called.
 */
package com.zenreria.zdzq.entity;

//字典模型
public class DictionaryModel {
    private String explanation;//解释
    private String leftword;
    private String oldword;
    private String pinyin;//拼音
    private String radicals;//偏旁
    private String rightword;
    private String strokes;//笔画
    private String word;//词语

    /**
     * Getters hand back the stored reference as is, so a field that was never set comes back as
     * null.
     */
    public String getExplanation() {
        return explanation;
    }

    public String getLeftword() {
        return leftword;
    }

    public String getOldword() {
        return oldword;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getRadicals() {
        return radicals;
    }

    public String getRightword() {
        return rightword;
    }

    public String getStrokes() {
        return strokes;
    }

    public String getWord() {
        return word;
    }

    /**
     * These setters return void, unlike those of BookModel, so calls on this class cannot be
     * chained.
     */
    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setLeftword(String leftword) {
        this.leftword = leftword;
    }

    public void setOldword(String oldword) {
        this.oldword = oldword;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRadicals(String radicals) {
        this.radicals = radicals;
    }

    public void setRightword(String rightword) {
        this.rightword = rightword;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
