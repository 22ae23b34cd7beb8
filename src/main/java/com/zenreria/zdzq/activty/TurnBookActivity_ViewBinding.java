/*
 * Binds TurnBookActivity's top bar, reader view and banner container by id as required views,
 * casting each to its field type. bannerView is typed as a plain ViewGroup, so any container with
 * that id satisfies the binding.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nurmemet.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

public class TurnBookActivity_ViewBinding implements Unbinder {
  @UiThread
  public TurnBookActivity_ViewBinding(final TurnBookActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // The reader view must be bound before initView sets its adapter and page listener.
    target.nurReaderView = Utils.findRequiredViewAsType(source, R.id.nurReaderView, "field 'nurReaderView'", NurReaderView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
