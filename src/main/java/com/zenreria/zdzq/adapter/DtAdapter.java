/*
 * Lists the answer options of a quiz question as plain strings, each put into the tvjj text of an
 * item_tab2 row.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shxcp.sudmz.mjzmtkum.R;

//答题的选项
public class DtAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DtAdapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String option) {
        baseViewHolder.setText(R.id.tvjj, option);
    }
}
