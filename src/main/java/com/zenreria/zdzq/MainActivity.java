/*
 * Builds the bottom tab bar in code, with one equal-width TextView for each entry of TABS. Tapping
 * a tab swaps the matching page into the container, and the first tab is shown at start. TABS and
 * the page array in showTab must keep the same order and length.
 */
package com.zenreria.zdzq;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.fragment.ShelfFragment;
import com.zenreria.zdzq.fragment.Tab1Fragment;
import com.zenreria.zdzq.fragment.Tab2Fragment;
import com.zenreria.zdzq.fragment.Tab4Fragment;
import com.zenreria.zdzq.fragment.TestFragment;
import com.shxcp.sudmz.mjzmtkum.R;

/** The start: a bottom tab bar, each tab a page. */
public class MainActivity extends AdActivity {
    private static final String[] TABS = {"书架", "书单", "摘抄", "工具", "选择"};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            // Copied into a final local so that each listener captures its own tab position.
            final int index = i;
            tab.setOnClickListener(view -> showTab(index));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        showTab(0);
    }

    private void showTab(int index) {
        // A new fragment is built on every tap, so a page starts fresh each time its tab is shown;
        // replace removes the page shown before it.
        Fragment[] pages = {new ShelfFragment(), new Tab1Fragment(), new Tab2Fragment(), new Tab4Fragment(), new TestFragment()};
        getSupportFragmentManager().beginTransaction().replace(R.id.container, pages[index]).commit();
        // Turns the chosen tab blue and the others grey. This relies on the tabs layout holding
        // only these TextViews, in TABS order.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? 0xFF1E88E5 : 0xFF666666);
        }
    }
}
