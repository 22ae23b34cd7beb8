/*
 * Connects CheckFileActivity's four view fields to the views with matching IDs in the given root
 * view. findRequiredViewAsType fails if a view is missing or has the wrong type. unbind does
 * nothing, so the fields keep their references.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

public class CheckFileActivity_ViewBinding implements Unbinder {

    @UiThread
    public CheckFileActivity_ViewBinding(CheckFileActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        activity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        activity.empty_picker_media = Utils.findRequiredViewAsType(view, R.id.empty_picker_media, "field 'empty_picker_media'", QMUIEmptyView.class);
    }

    @Override
    public void unbind() {
    }
}
