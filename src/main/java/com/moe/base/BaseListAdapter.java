package com.moe.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a plain list: subclasses create and bind the holders, this class keeps
 * the items (a copy of what it is given) and the context the holders inflate with.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<T> mList;

    public BaseListAdapter(Context context) {
        this(context, null);
    }

    public BaseListAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<T> getItemList() {
        return mList;
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /** Appends a page of items; null adds nothing. */
    public void addItem(List<T> items) {
        if (items == null || items.isEmpty()) return;
        int start = mList.size();
        mList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Replaces every item with the given ones. */
    public void submitList(List<T> items) {
        mList.clear();
        if (items != null) mList.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
