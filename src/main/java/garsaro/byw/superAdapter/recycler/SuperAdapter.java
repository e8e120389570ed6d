/*
 * Serves one list as both a RecyclerView adapter and a ListView adapter: both paths inflate the
 * same layout into a BaseViewHolder and call the subclass's onBind with the row's position and
 * item. replaceAll and remove change the list and then notify both kinds of widget: RecyclerView
 * through notifyDataSetChanged and ListView observers through the DataSetObservable.
 */
package garsaro.byw.superAdapter.recycler;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.Observable;

/**
 * One row layout bound by onBind, for a RecyclerView or a ListView. The adapter shows the list
 * object it was last given, so callers' positions index their own list.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements ListAdapter {
    protected Context mContext;
    private List<T> mData;
    private final int mLayoutResId;
    private final LayoutInflater mInflater;
    /**
     * Holds the ListView observers added through registerDataSetObserver, which are separate from
     * RecyclerView's own observers.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private OnItemClickListener mOnItemClickListener;

    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        mContext = context;
        mData = items;
        mLayoutResId = layoutResId;
        mInflater = LayoutInflater.from(context);
    }

    public abstract void onBind(int viewType, BaseViewHolder holder, int position, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The list is kept by reference, not copied. It must not be null, because getItemCount calls
     * size on it.
     */
    public void replaceAll(List<T> items) {
        mData = items;
        notifyChanged();
    }

    /**
     * Every row is bound again, so positions captured in onBind stay right.
     */
    public void remove(int position) {
        // This removes from the caller's own list, so that list must be modifiable; a position out
        // of range throws.
        mData.remove(position);
        notifyChanged();
    }

    protected Observable<Void> eventClick(View view) {
        return RxView.clicks(view);
    }

    /**
     * Both notifications are needed because the adapter can back either widget; leaving one out
     * leaves that widget showing old rows.
     */
    private void notifyChanged() {
        notifyDataSetChanged();
        mDataSetObservable.notifyChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(mInflater.inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at tap time rather than captured at creation, because a
                // holder is reused for other rows.
                mOnItemClickListener.onItemClick(v, viewType, holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBind(getItemViewType(position), holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when rows before it are removed.
        return position;
    }

    // ListAdapter: rows for a ListView, whose own item click listener handles taps.

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        // A convertView is only reused when the ListView hands back a row made here, whose tag
        // carries its holder.
        if (convertView == null) {
            holder = new BaseViewHolder(mInflater.inflate(mLayoutResId, parent, false));
            holder.itemView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        onBind(getItemViewType(position), holder, position, mData.get(position));
        return holder.itemView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
