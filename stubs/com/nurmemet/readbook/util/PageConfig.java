/* Stand-in for the readbook library's PageConfig (com.nurmemet.readbook, not served here): the text size of the pages. */
package com.nurmemet.readbook.util;

import android.content.Context;

public class PageConfig {
    private final float textSize;

    public PageConfig(Context context) {
        textSize = 18;
    }

    public float getTextSize() {
        return textSize;
    }
}
