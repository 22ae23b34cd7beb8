/*
 * Gives each screen a common setup and shared dialogs. onCreate sets the layout from getLayoutId,
 * binds ButterKnife views and fills the context fields, then calls initView, so subclasses can use
 * all of these there. Ads go through AdService, and QMUI shows short tips and a single loading
 * dialog.
 */
package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import ads.AdService;

/** The base of every activity: binds its layout, shows the ads and the tips. */
public abstract class AdActivity extends AppCompatActivity {
    /**
     * All four fields refer to this activity once onCreate has run, and they are null before that.
     */
    protected Context mContext;
    protected Activity mActivity;
    protected Context context;
    protected Activity activity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView, because ButterKnife finds the views in the
        // layout that was just set.
        ButterKnife.bind(this);
        mContext = context = mActivity = activity = this;
        initView();
    }

    /** Shows an interstitial ad; when it closes, onAdClosed() and then handleDeferredAction() run. */
    protected void showAd() {
        AdService.showInterstitial(this, new Runnable() {
            @Override
            public void run() {
                onAdClosed();
                handleDeferredAction();
            }
        });
    }

    protected void onAdClosed() {
    }

    protected void handleDeferredAction() {
    }

    protected void loadBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        AdService.loadBanner(this, bannerView);
        AdService.loadBanner(this, bannerView2);
    }

    public void showMessageTip(View anchor, String text) {
        showTipDialog(anchor, QMUITipDialog.Builder.ICON_TYPE_INFO, text);
    }

    public void showErrorTip(View anchor, String text) {
        showTipDialog(anchor, QMUITipDialog.Builder.ICON_TYPE_FAIL, text);
    }

    public void showSuccessTip(View anchor, String text) {
        showTipDialog(anchor, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, text);
    }

    private void showTipDialog(View anchor, int iconType, String text) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(text).create();
        dialog.show();
        // The tip dismisses itself after 1.5 seconds. The delay is posted on the anchor view, so
        // the anchor must not be null.
        anchor.postDelayed(dialog::dismiss, 1500);
    }

    public void showLoadingDialog(String text) {
        // Any loading dialog this activity is already showing is dismissed first, so these calls
        // keep at most one on screen.
        hideLoadingDialog();
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(text).create();
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
