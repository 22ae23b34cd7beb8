/* Stand-in for the readbook library's PageChangeListener (com.nurmemet.readbook, not served here): told of each page change. */
package com.nurmemet.readbook.listener;

public interface PageChangeListener {
    void onPageChange(int current, int max, float progress);
}
