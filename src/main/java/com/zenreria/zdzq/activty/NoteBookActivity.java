/*
 * Lists all saved notes newest first and routes taps through the ad flow. A tap on the add button
 * or on a note only records the choice and calls showAd; handleDeferredAction later opens
 * NoteActivity in new or edit mode. A long press asks for confirmation and then deletes every note
 * with that item's longTime. The list is reloaded from LitePal in onResume, so notes saved in
 * NoteActivity appear on return.
 */
package com.zenreria.zdzq.activty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.NotebookAdapter;
import com.zenreria.zdzq.entity.Tab3Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

import java.text.SimpleDateFormat;
import java.util.List;

import org.litepal.LitePal;

public class NoteBookActivity extends AdActivity {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Set by the add button and cleared after the deferred action runs; it marks a pending
     * new-note request.
     */
    private View pendingView;
    private String todayDate;
    /**
     * Note chosen for editing, held until the deferred action runs; it takes precedence over
     * pendingView.
     */
    private Tab3Model selectedNote;
    private NotebookAdapter adapter;

    private void openTodayNote() {
        long millis = System.currentTimeMillis();
        SimpleDateFormat format_currentDate = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = format_currentDate.format(millis);
        LitePal.where("perfectTime=?", todayDate).find(Tab3Model.class);
        Intent intent = new Intent(activity, NoteActivity.class);
        // pos 0 makes NoteActivity start a blank note dated today.
        intent.putExtra("pos", 0);
        startActivity(intent);
    }

    private void onAddClick(View view) {
        pendingView = view;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notebook;
    }

    @Override
    protected void initView() {
        topbar.setTitle("笔记本");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(view -> onAddClick(view));

        // Ordering by id descending shows the most recently inserted row first. Because edits
        // re-insert the row, an edited note also moves to the top.
        List<Tab3Model> modelList = LitePal.order("id desc").find(Tab3Model.class);
        adapter = new NotebookAdapter();
        adapter.setNewInstance(modelList);
        // A one-column grid lays the items out as a plain vertical list.
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The field is reached through NoteBookActivity.this because the parameter named
                // adapter hides it.
                selectedNote = NoteBookActivity.this.adapter.getItem(position);
                showAd();
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (NoteBookActivity.this.adapter != null) {
                    new AlertDialog.Builder(activity).setMessage("确定删除吗?").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // position is read when the dialog is confirmed, and afterwards the
                            // whole list is reloaded instead of one row being removed.
                            LitePal.deleteAll(Tab3Model.class, "longTime=?", NoteBookActivity.this.adapter.getItem(position).getLongTime());
                            List<Tab3Model> list1 = LitePal.order("id desc").find(Tab3Model.class);
                            NoteBookActivity.this.adapter.setList(list1);
                            NoteBookActivity.this.adapter.notifyDataSetChanged();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    }).show();
                }
                // Returning true consumes the long press so it does not also fire the item click.
                return true;
            }
        });

    }

    @Override
    protected void handleDeferredAction() {
        super.handleDeferredAction();
        // Posting to the list defers the start until the view's message queue runs it.
        list.post(new Runnable() {
            @Override
            public void run() {

                if (selectedNote != null) {
                    String longTime = selectedNote.getLongTime();
                    Intent intent = new Intent(activity, NoteActivity.class);
                    intent.putExtra("pos", 1);
                    intent.putExtra("type", longTime);
                    startActivity(intent);
                } else if (pendingView != null) {
                    openTodayNote();
                }
                // Both are cleared after every run, so a later deferred action with no new choice
                // opens nothing.
                pendingView = null;
                selectedNote = null;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, picking up rows that NoteActivity saved or replaced.
        List<Tab3Model> list1 = LitePal.order("id desc").find(Tab3Model.class);
        adapter.setList(list1);
        adapter.notifyDataSetChanged();
    }

}
