// Stand-in for the com.baoyz swipemenulistview library, which can't be had here: only what this app calls.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu. Width and title size are in pixels.
 */
public class SwipeMenuItem {
    Drawable background;
    int width;
    int titleColor;
    String title;
    int titleSize;

    public SwipeMenuItem(Context context) {
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Pixels here; the library passes it to TextView.setTextSize, read as sp.
     */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }
}
