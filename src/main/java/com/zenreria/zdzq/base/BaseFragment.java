/*
 * Gives each page its layout: onCreateView inflates getLayoutId without attaching it. Once the
 * view exists, initViews runs and then initData, so initData can use the views set up in
 * initViews, and requireView works in both.
 */
package com.zenreria.zdzq.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenreria.zdzq.ad.AdActivity;

/** The base of the pages: inflates getLayoutId(), then runs initViews() and initData(). */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    /**
     * This works only while the page sits in an AdActivity; any other host makes the cast throw.
     */
    protected void showTip(View anchor, String text) {
        ((AdActivity) requireActivity()).showMessageTip(anchor, text);
    }
}
