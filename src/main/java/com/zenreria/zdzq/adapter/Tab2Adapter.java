/*
 * Renders each ScjlModel in item_tab2 by putting its content into one text view, and starts empty
 * until data is supplied.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.ScjlModel;
import com.shxcp.sudmz.mjzmtkum.R;

public class Tab2Adapter extends BaseQuickAdapter<ScjlModel, BaseViewHolder> {
    public Tab2Adapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScjlModel model) {
        baseViewHolder.setText(R.id.tvjj,model.content);
    }
}
