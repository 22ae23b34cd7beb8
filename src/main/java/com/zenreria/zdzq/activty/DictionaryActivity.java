/*
 * Chinese character dictionary screen built the same way as the idiom screen. The search button
 * rejects empty input and otherwise shows an ad. When the ad closes, onAdClosed asks
 * DictionaryDao.queryWord on a background thread for the typed text. On the UI thread it shows the
 * first result as the word in one view and a multi-line detail block in the other, or a not-found
 * message. Views are found through a lazily built id-to-view cache.
 */
package com.zenreria.zdzq.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.DictionaryModel;
import com.zenreria.zdzq.ai.DictionaryDao;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

import java.util.HashMap;
import java.util.List;

public final class DictionaryActivity extends AdActivity {
    /**
     * Maps a view id to the View found for it; it is created on the first lookup in
     * _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dictionary;
    }

    @Override
    protected void initView() {
        // The "word" extra is read, but its value is discarded, so the input always starts empty.
        getIntent().getStringExtra("word");
        ((QMUITopBarLayout)_$_findCachedViewById(R.id.topBar)).setTitle("字典");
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

                        EditText input = (EditText)DictionaryActivity.this._$_findCachedViewById(R.id.edinoput);
                        CharSequence text = input.getText();
                        // Only non-empty input continues to the ad; otherwise a hint is shown next
                        // to the search button.
                        boolean hasText = text.length() > 0;
                        if (hasText) {
                            DictionaryActivity.doSearch(DictionaryActivity.this);
                        } else {
                           showHint(DictionaryActivity.this, DictionaryActivity.this._$_findCachedViewById(R.id.search), "请输入文字");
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
                        // The query runs off the UI thread; results are displayed only through
                        // runOnUiThread.
                        new Thread(
                                new Runnable() {
                                    @Override
                                    public final void run() {
                                        EditText input = (EditText)DictionaryActivity.this._$_findCachedViewById(R.id.edinoput);
                                        // The text is read when the ad closes, not when the search
                                        // button was pressed, so edits made while the ad was
                                        // showing are the ones searched.
                                        final List results = DictionaryDao.queryWord(input.getText().toString());
                                        final int count = results.size();
                                        // Any number of matches above zero shows only the first.
                                        if (count > 0) {
                                            DictionaryActivity.this.runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public final void run() {
                                                            DictionaryActivity.displayWord(
                                                                    DictionaryActivity.this,
                                                                    (DictionaryModel)results.get(0)
                                                            );
                                                        }
                                                    }
                                            );
                                        } else {
                                            DictionaryActivity.this.runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public final void run() {
                                                            ((TextView)_$_findCachedViewById(R.id.tv_dictionary1)).setText("查询不到相关内容");
                                                            ((TextView)_$_findCachedViewById(R.id.tv_dictionary2)).setText("");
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

    private void showWord(DictionaryModel wordModel) {
        // Null clears both views; the shown callers never pass null.
        if (wordModel == null) {
            TextView title = (TextView)this._$_findCachedViewById(R.id.tv_dictionary1);
            title.setText("");
            title = (TextView)this._$_findCachedViewById(R.id.tv_dictionary2);
            title.setText("");
        } else {
            TextView view = (TextView)this._$_findCachedViewById(R.id.tv_dictionary1);
            view.setText(wordModel.getWord());
            view = (TextView)this._$_findCachedViewById(R.id.tv_dictionary2);
            // Builds the detail text line by line. For pinyin "a", strokes "7", traditional form
            // "b", empty radicals and explanation "x", the result is 拼音：a, 笔画：7, 繁体：b, a blank
            // line, then x.
            view.setText("拼音：");
            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append(wordModel.getPinyin());
            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append("笔画：");
            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append(wordModel.getStrokes());
            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append("繁体：");
            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append(wordModel.getOldword());
            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
            // The radicals line is left out entirely when the value is null or empty, so no empty
            // label is shown.
            if (!TextUtils.isEmpty(wordModel.getRadicals())) {
                ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append("部首：");
                ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append(wordModel.getRadicals());
                ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
            }

            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
            ((TextView)this._$_findCachedViewById(R.id.tv_dictionary2)).append(wordModel.getExplanation());
        }
    }

    /**
     * A missing id caches null, which makes later lookups of that id call findViewById again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(i, view);
        }

        return view;
    }


    /**
     * Forwards to showWord; call it on the UI thread.
     */
    public static final void displayWord(DictionaryActivity $this, DictionaryModel dictionaryModel) {
        $this.showWord(dictionaryModel);
    }

    public static final void showHint(DictionaryActivity $this, View view, String text) {
        $this.showMessageTip(view, text);
    }

    /**
     * Showing the ad is the search step; DictionaryDao is queried only when onAdClosed runs.
     */
    public static final void doSearch(DictionaryActivity $this) {
        $this.showAd();
    }
}
