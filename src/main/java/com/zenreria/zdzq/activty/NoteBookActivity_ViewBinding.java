/*
 * Looks up the list and topbar as required views of their types and assigns them to
 * NoteBookActivity's fields; the activity sets up the adapter and the top bar buttons itself.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

public class NoteBookActivity_ViewBinding implements Unbinder {
  @UiThread
  public NoteBookActivity_ViewBinding(final NoteBookActivity target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
