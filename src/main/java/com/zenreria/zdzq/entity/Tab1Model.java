/*
 * One book of a fixed book list: a drawable id for its cover plus the name, aunth, pos and ms
 * fields. getdata returns a new list of three books that share one cover and are numbered 1 to 3
 * in pos.
 */
package com.zenreria.zdzq.entity;

import com.shxcp.sudmz.mjzmtkum.R;

import java.util.ArrayList;
import java.util.List;

//书单
public class Tab1Model {
    public int img;
    public String name;
    public String aunth;
    public int pos;
    public String ms;

    public Tab1Model(int img, String name, String aunth, int pos, String ms) {
        this.img = img;
        this.name = name;
        this.aunth = aunth;
        this.pos = pos;
        this.ms = ms;
    }

    public static List<Tab1Model> getdata() {
        List<Tab1Model> list = new ArrayList<>();
        list.add(new Tab1Model(R.mipmap.book_cover, "西游记", "吴承恩", 1, "唐僧师徒四人西天取经，历经九九八十一难。"));
        list.add(new Tab1Model(R.mipmap.book_cover, "红楼梦", "曹雪芹", 2, "以贾、史、王、薛四大家族的兴衰为背景的长篇小说。"));
        list.add(new Tab1Model(R.mipmap.book_cover, "三国演义", "罗贯中", 3, "讲述东汉末年到西晋初年魏、蜀、吴三国的纷争。"));
        return list;
    }
}
