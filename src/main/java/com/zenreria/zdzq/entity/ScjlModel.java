/*
 * A quoted excerpt. getdata builds a new list of the same three fixed entries on every call.
 */
package com.zenreria.zdzq.entity;

import java.util.ArrayList;
import java.util.List;

//摘抄
public class ScjlModel {
    public String content;

    public ScjlModel(String content) {
        this.content = content;
    }

    public static List<ScjlModel> getdata() {
        List<ScjlModel> list = new ArrayList<>();
        list.add(new ScjlModel("读书破万卷，下笔如有神。——杜甫"));
        list.add(new ScjlModel("黑发不知勤学早，白首方悔读书迟。——颜真卿"));
        list.add(new ScjlModel("问渠那得清如许？为有源头活水来。——朱熹"));
        return list;
    }
}
