/*
 * Shows Tab1Model rows in item_tab. It loads the image with Glide and fills four text views, and
 * the list is filled at construction from Tab1Model.getdata().
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Tab1Model;
import com.shxcp.sudmz.mjzmtkum.R;

public class Tab1Adapter extends BaseQuickAdapter<Tab1Model, BaseViewHolder> {

    public Tab1Adapter() {
        super(R.layout.item_tab, Tab1Model.getdata());
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Tab1Model model) {
        Glide.with(getContext()).load(model.img).into((ImageView) baseViewHolder.findView(R.id.iv1));
        baseViewHolder.setText(R.id.tvname,model.name);
        baseViewHolder.setText(R.id.tvaunth,model.aunth);
        // Concatenating with an empty string passes a String, so setText takes its text overload
        // whatever the field's type is.
        baseViewHolder.setText(R.id.tvnum,""+model.pos);
        baseViewHolder.setText(R.id.tvjj,""+model.ms);
    }
}
