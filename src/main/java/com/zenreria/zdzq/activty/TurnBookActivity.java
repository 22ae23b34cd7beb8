/*
 * Shows a text file as paged reading. start packs the title and path into an Intent, and initView
 * reads them back. A ReaderAdapter built in initView supplies the whole file content from that
 * path to the reader view. The activity registers itself for page changes and logs each new page
 * index.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nurmemet.readbook.adapter.ReaderAdapter;
import com.nurmemet.readbook.listener.PageChangeListener;
import com.nurmemet.readbook.util.FileUtil;
import com.nurmemet.readbook.util.PageConfig;
import com.nurmemet.readbook.widget.NurReaderView;
import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

public class TurnBookActivity extends AdActivity implements PageChangeListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.nurReaderView)
    NurReaderView nurReaderView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Launching through here keeps the extras on the same "path" and "title" keys that initView
     * reads.
     */
    public static void start(Context context, String title, String path) {
        context.startActivity(new Intent(context, TurnBookActivity.class)
                .putExtra("path", path)
                .putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String path = getIntent().getStringExtra("path");
        // getContent returns the entire file as one string through FileUtil.readFile; getTitle
        // returns an empty string, so the reader gets no heading.
        ReaderAdapter reader = new ReaderAdapter(this) {
            @Override
            public String getContent() {
                return FileUtil.readFile(path);
            }

            @Override
            public String getTitle() {
                return "";
            }
        };
        reader.setPageConfig(new PageConfig(this));
        reader.setOptionEnabled(false);
        nurReaderView.setAdapter(reader);
        nurReaderView.setmPageChangeListeners(this);
        loadBanner(bannerView,findViewById(R.id.bannerView2));
    }


    @Override
    public void onPageChange(int current, int max, float progress) {
        // Logs the current page index under the tag "8899".
        Log.i("8899", "onChange: " + current);
        getIntent().getLongExtra("id", 0L);
    }
}
