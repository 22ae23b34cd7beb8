/*
 * Shows one article full screen. show() passes the title and body as intent extras, and initView
 * reads them back into the top bar title and the content text. The top bar's back button finishes
 * the activity.
 */
package com.zenreria.zdzq.activty;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

public class ArticleDetailActivity extends AdActivity {

    public static void show(Activity activity, String title, String content) {
        // The extras are keyed "title" and "content", the same keys that initView reads.
        activity.startActivity(new Intent(activity, ArticleDetailActivity.class)
                .putExtra("title", title)
                .putExtra("content", content));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("content"));
    }
}
