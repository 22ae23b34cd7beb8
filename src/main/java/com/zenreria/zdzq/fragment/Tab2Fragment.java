/*
 * Shows the excerpt page: a 摘抄 top bar over a RecyclerView whose Tab2Adapter gets the fixed
 * entries of ScjlModel.getdata each time the view is built. It reuses the activity_notebook layout
 * and relies on that layout's topbar and list ids.
 */
package com.zenreria.zdzq.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.adapter.Tab2Adapter;
import com.zenreria.zdzq.base.BaseFragment;
import com.zenreria.zdzq.entity.ScjlModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

//摘抄
public class Tab2Fragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notebook;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) requireView().findViewById(R.id.topbar)).setTitle("摘抄");
        Tab2Adapter adapter = new Tab2Adapter();
        RecyclerView list = requireView().findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setList(ScjlModel.getdata());
    }
}
