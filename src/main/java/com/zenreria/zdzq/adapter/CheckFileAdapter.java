/*
 * Binds each DocumentModel to a check_file_item row, picking an icon from the model's integer type
 * and showing its title. The adapter starts with no data, and items are supplied later through the
 * base adapter.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.DocumentModel;
import com.shxcp.sudmz.mjzmtkum.R;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {
    public CheckFileAdapter() {
        super(R.layout.check_file_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DocumentModel model) {
        // The doc icon is the fallback. A type outside 0–5, say 7, goes to the default branch and
        // keeps this icon.
        int img= R.mipmap.cell_doc;
        switch (model.getType()){
            case 0:
                img=R.mipmap.cell_doc;
                break;
            case 1:
                img=R.mipmap.cell_ppt;
                break;
            case 2:
                img=R.mipmap.cell_xls;
                break;
            case 3:
                img=R.mipmap.cell_txt;
                break;
            case 4:
                img=R.mipmap.cell_pdf;
                break;
            case 5:
                img=R.mipmap.cell_exe;
                break;
            default:
                break;
        }
        baseViewHolder.setImageResource(R.id.img,img);
        baseViewHolder.setText(R.id.title,model.getTitle());
    }


}
