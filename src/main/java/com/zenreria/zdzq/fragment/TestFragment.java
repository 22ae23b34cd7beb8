/*
 * Lets a user open a media picker four ways, for one picture, several pictures, videos or audio,
 * and reports the outcome in the top bar. The launcher is registered in onAttach and kept in
 * pickerLauncher. Each button builds a PickerMediaParameter with its own request code and launches
 * it, and the single result callback switches on that code to choose the message. Views come from
 * a per-fragment cache that is emptied in onDestroyView.
 */
package com.zenreria.zdzq.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.zenreria.pickmedialib.PickerMediaContract;
import com.zenreria.pickmedialib.PickerMediaParameter;
import com.zenreria.pickmedialib.PickerMediaResult;
import com.zenreria.zdzq.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {

    /**
     * Set in onAttach; the click handlers check it for null before launching.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    /**
     * Cache from view id to view, filled lazily by getCachedView.
     */
    private HashMap viewCache;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) getCachedView(R.id.I)).setTitle(R.string.app_name);
        ((Button) getCachedView(R.id.d)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Copying the field to a local means the null check and the launch use the same
                // reference.
                ActivityResultLauncher launcherOf = pickerLauncher;
                if (launcherOf != null) {
                    // Unlike the other buttons, this one sets no max. Request code 1 makes the
                    // callback show the first picked item's name.
                    PickerMediaParameter request = new PickerMediaParameter();
                    request.picture();
                    request.requestCode(1);
                    launcherOf.launch(request);
                }
            }
        });
        ((Button) getCachedView(R.id.e)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcherOf = pickerLauncher;
                if (launcherOf != null) {
                    PickerMediaParameter request = new PickerMediaParameter();
                    request.picture();
                    // Allows up to 9 pictures; request code 2 makes the callback report how many
                    // were picked.
                    request.max(9);
                    request.requestCode(2);
                    launcherOf.launch(request);
                }
            }
        });
        ((Button) getCachedView(R.id.f)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcherOf = pickerLauncher;
                if (launcherOf != null) {
                    PickerMediaParameter request = new PickerMediaParameter();
                    request.video();
                    request.max(9);
                    request.requestCode(3);
                    launcherOf.launch(request);
                }
            }
        });
        ((Button) getCachedView(R.id.g)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcherOf = pickerLauncher;
                if (launcherOf != null) {
                    PickerMediaParameter request = new PickerMediaParameter();
                    request.audio();
                    request.max(9);
                    request.requestCode(4);
                    launcherOf.launch(request);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }


    /**
     * Searches the root only on a cache miss. While the fragment has no view it returns null and
     * caches nothing.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }


        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // registerForActivityResult must be called before the fragment is created, and onAttach
        // runs before that point.
        this.pickerLauncher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult result) {
                // A failed result is dropped with no message.
                if (result.isSuccess()) {
                    // Show what was picked in the top bar, keyed by the request code
                    switch (result.getRequestCode()) {
                        // Codes outside 1–4 match no case, so nothing is shown for them.
                        case 1:
                            showTip(TestFragment.this.getCachedView(R.id.I), result.getResultData().get(0).getName());
                            break;
                        case 2:
                            // Example: picking 3 images with request code 2 shows 选择了3张图片.
                            showTip(TestFragment.this.getCachedView(R.id.I), "选择了" + result.getResultData().size() + "张图片");
                            break;
                        case 3:
                            showTip(TestFragment.this.getCachedView(R.id.I), "选择了" + result.getResultData().size() + "个视频");
                            break;
                        case 4:
                            showTip(TestFragment.this.getCachedView(R.id.I), "选择了" + result.getResultData().size() + "个音频");
                    }

                }
            }
        });
    }

}
