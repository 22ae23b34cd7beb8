/*
 * Wires eleven clickable views so that each first plays an ad and only acts once the ad is closed.
 * A click stores the view's index in selectedIndex and calls showAd. onAdClosed reads that index
 * back and opens the note book, idiom or dictionary screen for 0–2, or an article built from an
 * asset for anything else. Views are looked up through a per-fragment cache that is emptied when
 * the view is destroyed.
 */
package com.zenreria.zdzq.fragment;

import android.view.View;
import android.widget.ImageView;

import com.zenreria.zdzq.ai.AssetReader;
import com.zenreria.zdzq.activty.ArticleDetailActivity;
import com.zenreria.zdzq.activty.ChengyuActivity;
import com.zenreria.zdzq.activty.DictionaryActivity;
import com.zenreria.zdzq.activty.NoteBookActivity;
import com.zenreria.zdzq.ad.AdFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.shxcp.sudmz.mjzmtkum.R;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class Tab4Fragment extends AdFragment {
    /**
     * -1 means no entry has been picked yet. Only setSelectedIndex writes it and nothing resets
     * it, so a later ad close acts on the last stored value.
     */
    private int selectedIndex = -1;

    /**
     * Maps view ids, as boxed ints, to views found under getView().
     */
    private HashMap _$_findViewCache;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Each entry remembers its index, then shows an ad; the action runs in onAdClosed
        ((ImageView) _$_findCachedViewById(R.id.m)).setOnClickListener(new View.OnClickListener() {
           @Override
           public final void onClick(View it) {
              setSelectedIndex(0);
              showAd();
            }
        });
        ((ImageView) _$_findCachedViewById(R.id.n)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(1);
                showAd();
            }
        });

        ((ImageView) _$_findCachedViewById(R.id.o)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(2);
                showAd();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.u)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(3);
                showAd();
            }
        });

        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.v)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(4);
                showAd();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.w)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(5);
                showAd();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.x)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(6);
                showAd();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.y)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(7);
                showAd();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.z)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(8);
                showAd();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.A)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(9);
                showAd();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.B)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setSelectedIndex(10);
                showAd();
            }
        });

    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        ((ImageView) _$_findCachedViewById(R.id.m)).post(new Runnable() {
            @Override
            public final void run() {
                switch (selectedIndex) {
                    case 0:
                        AnkoInternals.internalStartActivity(requireActivity(), NoteBookActivity.class, new Pair[0]);
                        break;
                    case 1:
                        AnkoInternals.internalStartActivity(requireActivity(), ChengyuActivity.class, new Pair[0]);
                        break;
                    case 2:
                        AnkoInternals.internalStartActivity(requireActivity(), DictionaryActivity.class, new Pair[0]);
                        break;
                    // Also taken for -1, so an ad closing before any click still opens the
                    // article.
                    default:
                        // The article body comes from asset 1.txt, and the title is a fixed
                        // string.
                        String concept = AssetReader.read("1.txt");
                        ArticleDetailActivity.show(Tab4Fragment.this.activity, "读书必须知道的13种阅读技巧", concept);
                        break;
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops later lookups, after the view is recreated, from returning
        // views of the destroyed layout.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        // The cache is null until the first lookup, so before then there is nothing to clear.
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Searches the fragment's root only on a cache miss. If no root view exists, e.g. before
     * onCreateView or after onDestroyView, it returns null and caches nothing.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result from findViewById is stored too, but get then returns null, so the
            // next call searches again.
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Any value is accepted; onAdClosed treats everything except 0, 1 and 2 as the article case.
     */
    public final void setSelectedIndex(int selectId) {
        selectedIndex = selectId;
    }


}
