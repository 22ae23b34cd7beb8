/*
 * Idiom lookup screen. The search button checks that the input is not empty and then shows an ad
 * instead of searching right away. When the ad closes, onAdClosed queries the LitePal chengyu
 * table on a background thread for titles containing the typed text. It shows the first match's
 * title and description, or a not-found message. Views are found through a lazily built id-to-view
 * cache, and the static helpers forward to instance methods used by the listeners.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.chengyu;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public final class ChengyuActivity extends AdActivity {
    /**
     * Maps a view id to the View found for it; it is created on the first lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dictionary;
    }

    @Override
    protected void initView() {
        // The "word" extra is read, but its value is not kept.
        getIntent().getStringExtra("word");
        ((QMUITopBarLayout)_$_findCachedViewById(R.id.topBar)).setTitle("成语词典");
        ((QMUITopBarLayout)_$_findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        finish();
                    }
                }
        );
        ((QMUIAlphaTextView)_$_findCachedViewById(R.id.search)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {

                        EditText input = (EditText)ChengyuActivity.this._$_findCachedViewById(R.id.edinoput);
                        CharSequence text = input.getText();
                        // Empty input shows a hint next to the search button; only non-empty input
                        // reaches doSearch and the ad.
                        boolean hasText = text.length() > 0;
                        if (hasText) {
                            ChengyuActivity.doSearch(ChengyuActivity.this);
                        } else {
                            ChengyuActivity.showHint(ChengyuActivity.this, ChengyuActivity.this._$_findCachedViewById(R.id.search), "请输入文字");
                        }

                    }
                }
        );
        this.loadBanner((FrameLayout)this._$_findCachedViewById(R.id.bannerView), (FrameLayout)this._$_findCachedViewById(R.id.bannerView2));
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        ((TextView)_$_findCachedViewById(R.id.tv_dictionary1)).post(
                new Runnable() {
                    @Override
                    public final void run() {
                        // The database query runs on a new thread, and each outcome is posted back
                        // to the UI thread with runOnUiThread before any TextView is touched.
                        new Thread(
                                new Runnable() {
                                    @Override
                                    public final void run() {
                                        String[] conditions = new String[2];
                                        // LitePal takes the clause as the first element and the
                                        // bind values after it. With input "一", the value becomes
                                        // "%一%", which matches any title containing that
                                        // character.
                                        conditions[0] = "title like  ?";
                                        EditText input = (EditText)ChengyuActivity.this._$_findCachedViewById(R.id.edinoput);
                                        conditions[1] = "%"+input.getText().toString()+"%";


                                        // All matching rows are loaded, but only the first is
                                        // displayed.
                                        final List results = LitePal.where(conditions).find(chengyu.class);
                                        final int count = results.size();
                                        if (count > 0) {
                                            ChengyuActivity.this.runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public final void run() {
                                                            ChengyuActivity.displayChengyu(
                                                                    ChengyuActivity.this,
                                                                    (chengyu)results.get(0)
                                                            );
                                                        }
                                                    }
                                            );
                                        } else {
                                            ChengyuActivity.this.runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public final void run() {
                                                            ((TextView)ChengyuActivity.this._$_findCachedViewById(R.id.tv_dictionary1)).setText("查询不到相关内容");
                                                            TextView description = (TextView)ChengyuActivity.this._$_findCachedViewById(R.id.tv_dictionary2);
                                                            description.setText("");
                                                        }
                                                    }
                                            );
                                        }

                                    }
                                }
                        ).start();
                    }
                }
        );
    }

    private void showChengyu(chengyu chengyu) {
        // A null argument clears both text views; the shown caller always passes the first query
        // result, which is never null there.
        if (chengyu == null) {
            TextView title = (TextView)this._$_findCachedViewById(R.id.tv_dictionary1);
            title.setText("");
            title = (TextView)this._$_findCachedViewById(R.id.tv_dictionary2);
            title.setText("");
        } else {
            TextView view = (TextView)this._$_findCachedViewById(R.id.tv_dictionary1);
            view.setText(chengyu.title);
            view = (TextView)this._$_findCachedViewById(R.id.tv_dictionary2);
            view.setText(chengyu.miaoshu);
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A missing id stores null, so the next lookup for that id misses the cache and calls
        // findViewById again.
        View view = (View)this._$_findViewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(i, view);
        }

        return view;
    }


    /**
     * Forwards to showChengyu, which must run on the UI thread.
     */
    public static final void displayChengyu(ChengyuActivity $this, chengyu chengyu) {
        $this.showChengyu(chengyu);
    }

    public static final void showHint(ChengyuActivity $this, View view, String text) {
        $this.showMessageTip(view, text);
    }

    /**
     * Searching here means showing the ad; the query itself starts from onAdClosed.
     */
    public static final void doSearch(ChengyuActivity $this) {
        $this.showAd();
    }
}
