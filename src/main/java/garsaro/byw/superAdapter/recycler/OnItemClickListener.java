/*
 * Called with the tapped row view, its view type and its layout position at the moment of the tap.
 */
package garsaro.byw.superAdapter.recycler;

import android.view.View;

/**
 * Row click of a SuperAdapter shown in a RecyclerView.
 */
public interface OnItemClickListener {
    void onItemClick(View itemView, int viewType, int position);
}
