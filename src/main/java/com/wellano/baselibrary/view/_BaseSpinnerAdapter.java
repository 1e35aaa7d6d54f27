/*
 * Feeds a list of strings to a spinner, inflating a fresh row on every call rather than reusing
 * convertView. Each row shows the string at its position, takes an optional per-position text
 * color, and gets its height from dpToPx applied to 44 dp. A position equal to the list size
 * yields a blank row.
 */
package com.wellano.baselibrary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import com.wellano.baselibrary.R;
import com.wellano.baselibrary.extension.ContextExtKt;
import com.wellano.baselibrary.extension.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

public class _BaseSpinnerAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The caller's list is kept by reference, so changes to it appear on the next redraw.
     */
    private final List<String> dataList;
    private float sp_width = 0.15f;

    private ArrayList<Integer> textColorResource;

    public _BaseSpinnerAdapter(Context context, List<String> data) {
        mContext = context;
        dataList = data;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == dataList.size()) { // 超出数据范围时返回不带内容的条目
            return LayoutInflater.from(mContext).inflate(R.layout.adapter_spinner_base, parent, false);
        }
		convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_spinner_base, parent, false);
		final AppCompatTextView tvContent = convertView.findViewById(R.id.tv_adapter_spinner_content);
        setTextColor(tvContent, position);
        tvContent.setText(dataList.get(position));
        ViewExtKt.setViewSizeHeight(tvContent, ContextExtKt.dpToPx(mContext, 44f));
        return convertView;
    }

    public final float getSp_width() {
        return sp_width;
    }

    public final void setSp_width(float f) {
        sp_width = f;
    }

    public final ArrayList<Integer> getTextColorResource() {
        return textColorResource;
    }

    public final void setTextColorResource(ArrayList<Integer> arrayList) {
        textColorResource = arrayList;
    }

    public final void setTextColor(AppCompatTextView textView, int position) {
        try {
            // Entries map by index to color resource ids, and a null list skips coloring. A short
            // list, a null entry or an unknown id throws inside the try, and that row keeps the
            // layout's color. For example, colors [A, null] over three items color only row 0.
            ArrayList<Integer> list = textColorResource;
            if (list != null) {
                Integer num = list.get(position);
                if (num != null) {
                    textView.setTextColor(ContextCompat.getColor(mContext, num));
                }
            }
        } catch (Exception ignored) {
        }
    }

}
