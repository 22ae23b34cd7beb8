package com.zenreria.zdzq;

import com.shxcp.sudmz.mjzmtkum.R;

/** The app's R.id values under the names that the Kotlin-converted screens read. */
public final class R$id {
    public static final int topBar = R.id.topBar;
    public static final int search = R.id.search;
    public static final int edinoput = R.id.edinoput;
    public static final int tv_dictionary1 = R.id.tv_dictionary1;
    public static final int tv_dictionary2 = R.id.tv_dictionary2;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
    public static final int back = R.id.back;
    public static final int list2 = R.id.list2;
    public static final int previous = R.id.previous;
    public static final int next = R.id.next;
    public static final int hint = R.id.hint;
    public static final int tv_question = R.id.tv_question;
    public static final int img = R.id.img;
    public static final int m = R.id.m;
    public static final int n = R.id.n;
    public static final int o = R.id.o;
    public static final int u = R.id.u;
    public static final int v = R.id.v;
    public static final int w = R.id.w;
    public static final int x = R.id.x;
    public static final int y = R.id.y;
    public static final int z = R.id.z;
    public static final int A = R.id.A;
    public static final int B = R.id.B;
    public static final int I = R.id.I;
    public static final int d = R.id.d;
    public static final int e = R.id.e;
    public static final int f = R.id.f;
    public static final int g = R.id.g;
}
