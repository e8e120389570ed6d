// Stand-in for the com.gongwen marqueen library, which can't be had here: only what this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one single-line text view per data item for a SimpleMarqueeView.
 */
public class SimpleMF<E> {

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder);
    }

    /**
     * The tapped item: position is its index in the list given to setData.
     */
    public static class ViewHolder {
        public final int position;

        ViewHolder(int position) {
            this.position = position;
        }
    }

    private final Context context;
    private List<E> data;
    private OnItemClickListener listener;

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        this.data = data;
    }

    /**
     * Read at tap time, so it may be set after the factory was given to the view.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    List<View> createViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            TextView view = new TextView(context);
            view.setText(String.valueOf(data.get(i)));
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            int position = i;
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(new ViewHolder(position));
                }
            });
            views.add(view);
        }
        return views;
    }
}
