package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.content.Context;

import com.zenreria.zdzq.base.BaseFragment;

import ads.AdService;

/** A page that shows an interstitial ad before its action; the action runs in onAdClosed(). */
public abstract class AdFragment extends BaseFragment {
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    protected void showAd() {
        AdService.showInterstitial(activity, this::onAdClosed);
    }

    protected void onAdClosed() {
    }
}
