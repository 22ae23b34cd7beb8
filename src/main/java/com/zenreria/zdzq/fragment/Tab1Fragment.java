/*
 * Shows the book list under a 书单 top bar and opens the quiz when a book is tapped, passing 0 and
 * the book's name to DtActivity. By dtmodel's comment, that name is what a question keeps in
 * typename. The adapter is created here with no list set on it.
 */
package com.zenreria.zdzq.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.activty.DtActivity;
import com.zenreria.zdzq.adapter.Tab1Adapter;
import com.zenreria.zdzq.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

//书单：点击一本书进入这本书的答题
public class Tab1Fragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notebook;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) requireView().findViewById(R.id.topbar)).setTitle("书单");
        Tab1Adapter adapter = new Tab1Adapter();
        RecyclerView list = requireView().findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                DtActivity.Companion.start(getContext(), 0, adapter.getItem(position).name));
    }
}
