/*
 * Shows the imported books from LitePal with the newest first. The top bar's import button opens
 * InputActivity, an AddBookSuccessEvent reloads the list, and tapping a book opens
 * TurnBookActivity with its title and path. EventBus registration in initViews is paired with
 * unregistering in onDestroyView, so the subscription follows the view's life.
 */
package com.zenreria.zdzq.fragment;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.activty.InputActivity;
import com.zenreria.zdzq.activty.TurnBookActivity;
import com.zenreria.zdzq.base.BaseFragment;
import com.zenreria.zdzq.entity.AddBookSuccessEvent;
import com.zenreria.zdzq.entity.BookModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

//书架：导入的书籍
public class ShelfFragment extends BaseFragment {
    /**
     * The adapter is a field and so outlives the view; a rebuilt view reuses it, and initData sets
     * its list again.
     */
    private final BaseQuickAdapter<BookModel, BaseViewHolder> adapter = new BaseQuickAdapter<BookModel, BaseViewHolder>(R.layout.item_tab) {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, BookModel book) {
            Glide.with(getContext()).load(book.getImg()).into((ImageView) baseViewHolder.findView(R.id.iv1));
            baseViewHolder.setText(R.id.tvname, book.getTitle());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notebook;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = requireView().findViewById(R.id.topbar);
        topbar.setTitle("书架");
        topbar.addRightTextButton("导入", R.id.topbar_right_btn).setOnClickListener(view -> startActivity(new Intent(getContext(), InputActivity.class)));
        RecyclerView list = requireView().findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                TurnBookActivity.start(getContext(), adapter.getItem(position).getTitle(), adapter.getItem(position).getPath()));
        // EventBus throws if an object registers twice, so this call depends on the unregister in
        // onDestroyView running before the view is built again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Sorting by the autoincrement id, descending, puts the most recently saved book first.
        adapter.setList(LitePal.order("id desc").find(BookModel.class));
    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread, so the reload runs on
     * whichever thread posted the event.
     */
    @Subscribe
    public void onAddBookSuccess(AddBookSuccessEvent event) {
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
