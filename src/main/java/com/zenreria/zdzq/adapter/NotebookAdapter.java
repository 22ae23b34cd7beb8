/*
 * Shows saved notes as item_note rows, putting each Tab3Model's time, date and content strings
 * into the views of the same names.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Tab3Model;
import com.shxcp.sudmz.mjzmtkum.R;

public class NotebookAdapter extends BaseQuickAdapter<Tab3Model, BaseViewHolder> {
    public NotebookAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Tab3Model model) {
        baseViewHolder.setText(R.id.time, model.getTime());
        baseViewHolder.setText(R.id.date, model.getDate());
        baseViewHolder.setText(R.id.content, model.getContent());
    }
}
