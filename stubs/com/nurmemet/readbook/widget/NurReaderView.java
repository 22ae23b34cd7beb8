/* Stand-in for the readbook library's NurReaderView (com.nurmemet.readbook, not served here): splits the adapter's text into pages that fit the view, shows one, turns pages on tap (left half back, right half on) and reports each change. */
package com.nurmemet.readbook.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.nurmemet.readbook.adapter.ReaderAdapter;
import com.nurmemet.readbook.listener.PageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class NurReaderView extends TextView {
    private final List<String> pages = new ArrayList<>();
    private ReaderAdapter adapter;
    private PageChangeListener pageChangeListener;
    private int current;

    public NurReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ReaderAdapter adapter) {
        this.adapter = adapter;
        setTextSize(adapter.getPageConfig().getTextSize());
        paginate();
    }

    public void setmPageChangeListeners(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        paginate();
    }

    private void paginate() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (adapter == null || width <= 0 || height <= 0) {
            return;
        }
        String text = adapter.getContent();
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width).build();
        pages.clear();
        for (int line = 0; line < layout.getLineCount(); ) {
            int top = layout.getLineTop(line);
            int last = line;
            while (last + 1 < layout.getLineCount() && layout.getLineBottom(last + 1) - top <= height) {
                last++;
            }
            pages.add(text.substring(layout.getLineStart(line), layout.getLineEnd(last)));
            line = last + 1;
        }
        showPage(0);
    }

    private void showPage(int page) {
        current = page;
        setText(pages.isEmpty() ? "" : pages.get(page));
        if (pageChangeListener != null && !pages.isEmpty()) {
            pageChangeListener.onPageChange(current, pages.size(), (current + 1f) / pages.size());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int page = current + (event.getX() < getWidth() / 2f ? -1 : 1);
            if (page >= 0 && page < pages.size()) {
                showPage(page);
            }
        }
        return true;
    }
}
