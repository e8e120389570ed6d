/*
 * onMeasure checks isAutoMeasureEnabled: horizontal managers use the default measuring, and
 * vertical ones measure every adapter row themselves and report the summed size.
 */
package garsaro.byw.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Vertical: measures every row, so a RecyclerView inside a scroll view is as tall as all its rows.
 * Horizontal lists measure as usual.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return getOrientation() != VERTICAL;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (isAutoMeasureEnabled()) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Against an unspecified height each row takes its natural size instead of being limited
        // by the parent's bound.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < state.getItemCount(); i++) {
            View row = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) row.getLayoutParams();
            int margins = lp.leftMargin + lp.rightMargin;
            // Row width follows the parent's spec minus padding and margins; for example, an exact
            // 400 px spec with 16 px padding on each side gives a match_parent row an exact 368
            // px.
            row.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + margins, lp.width),
                    ViewGroup.getChildMeasureSpec(unspecified, 0, lp.height));
            width = Math.max(width, row.getMeasuredWidth() + margins);
            height += row.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Each row goes back to the recycler right after measuring, so layout can take it
            // again.
            recycler.recycleView(row);
        }
        // chooseSize keeps an exact spec, caps the sum at an at-most bound, and uses the sum when
        // the spec is unspecified.
        setMeasuredDimension(chooseSize(widthSpec, width + getPaddingLeft() + getPaddingRight(), getMinimumWidth()),
                chooseSize(heightSpec, height, getMinimumHeight()));
    }
}
