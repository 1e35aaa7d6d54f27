/*
 * Keeps a list of items for a RecyclerView and reports its size as the item count. Each bind
 * attaches a click handler that passes the tapped item and its position to a two-argument
 * callback. Subclasses supply view holder creation, and one that overrides onBindViewHolder keeps
 * click delivery only if it calls super.
 */
package com.wellano.baselibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;


public abstract class _BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    /**
     * Must not be null, because getItemCount and the click handler read it without checks.
     */
    private List<? extends T> dataList;
    private Function2 mItemClickListener;

    public _BaseRecyclerViewAdapter(Context context) {
        mContext = context;
        dataList = new ArrayList<>();
    }

    /**
     * 外部动态刷新数据，由于 Adapter 是封装基类，用户通过此方法进行刷新
     **/
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<? extends T> sources) {
        // Unlike setDataList, this also notifies the view, so the whole list is redrawn.
        dataList = sources;
        notifyDataSetChanged();
    }

    /**
     * 点击条目时回调 mItemClickListener，传入对应数据和位置
     */
    @Override
    public void onBindViewHolder(final VH viewHolder, final int index) {
        // The listener is read at click time, so a listener set after binding still fires; the
        // position is also read at click time.
        viewHolder.itemView.setOnClickListener(view -> {
            Function2 listener = mItemClickListener;
            int position = viewHolder.getAdapterPosition();
            // The size check covers a list swapped without notification: if setDataList shrinks it
            // from 5 to 3 items, a click on stale position 4 is dropped.
            if (listener != null && position != RecyclerView.NO_POSITION && position < dataList.size()) {
                listener.invoke(dataList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(Function2<? super T, ? super Integer, kotlin.Unit> listener) {
        // Writes the same field as setMItemClickListener, so the last call of either wins.
        mItemClickListener = listener;
    }

    public final Function2 getMItemClickListener() {
        return mItemClickListener;
    }

    public final void setMItemClickListener(Function2 function2) {
        mItemClickListener = function2;
    }

    public final Context getMContext() {
        return mContext;
    }

    public final List<T> getDataList() {
        return (List<T>) dataList;
    }

    public final void setDataList(List<? extends T> list) {
        dataList = list;
    }
}
