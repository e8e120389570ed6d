/*
 * Filters a private copy of a list by a lowercased text query, leaving the matching rule to
 * subclasses through onFilterData.
 */
package garsaro.byw.superAdapter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能: 过滤器
 */
public abstract class BaseFilter<T> extends Filter {

    /**
     * 初始的数据
     */
    private List<T> mUnfilteredData;

    public BaseFilter(List<T> list) {
        // Copies the list so later changes to the caller's list do not change what is filtered;
        // setUnfilteredData replaces the copy the same way.
        mUnfilteredData = new ArrayList<>(list);
    }

    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();
        // An empty or null query leaves the results empty, with values null and count zero.
        if (!TextUtils.isEmpty(prefix)) {
            // The query is lowercased before matching, so subclasses compare against lowercase
            // text; for example, "BTC" arrives as "btc".
            String prefixString = prefix.toString().toLowerCase();
            List<T> filteredItems = onFilterData(prefixString, mUnfilteredData);
            ArrayList<T> filtered = (ArrayList<T>) filteredItems;
            results.values = filtered;
            results.count = filtered.size();

        }
        return results;
    }


    /**
     * 更新全部数据
     */
    public void setUnfilteredData(List<T> list) {
        mUnfilteredData = new ArrayList<>(list);
    }

    /**
     * 过滤的条件可自行设置
     */
    public abstract List<T> onFilterData(String prefixString, List<T> mUnfilteredData);
}
