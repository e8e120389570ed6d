/*
 * Subclasses SwipeMenuListView with just the two-argument constructor, the one that layout
 * inflation calls.
 */
package garsaro.byw.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * The swipe-menu list as the layouts name it.
 */
public class ExtraSwipeMenuListView extends SwipeMenuListView {

    public ExtraSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
