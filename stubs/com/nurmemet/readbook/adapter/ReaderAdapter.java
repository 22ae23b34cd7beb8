/* Stand-in for the readbook library's ReaderAdapter (com.nurmemet.readbook, not served here): supplies the book's text and page settings to NurReaderView. */
package com.nurmemet.readbook.adapter;

import android.content.Context;

import com.nurmemet.readbook.util.PageConfig;

public abstract class ReaderAdapter {
    private PageConfig pageConfig;

    public ReaderAdapter(Context context) {
        pageConfig = new PageConfig(context);
    }

    public abstract String getContent();

    public abstract String getTitle();

    public PageConfig getPageConfig() {
        return pageConfig;
    }

    public void setPageConfig(PageConfig pageConfig) {
        this.pageConfig = pageConfig;
    }

    /** The stand-in has no options menu to enable. */
    public void setOptionEnabled(boolean optionEnabled) {
    }
}
