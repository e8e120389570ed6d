// Stand-in for the com.baoyz swipemenulistview library, which can't be had here: only what this app calls.
package com.baoyz.swipemenulistview;

/**
 * Fills the menu of each new row.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
