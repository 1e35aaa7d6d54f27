/*
 * Helpers that attach an adapter to a RecyclerView and give it a vertical, top-to-bottom
 * LinearLayoutManager; the two methods do the same thing.
 */
package com.wellano.baselibrary.extension;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecycleViewExtKt {
    /**
     * 初始化线性RecycleView
     */
    public static final void initialLinear(RecyclerView $this$initialLinear, RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter($this$initialLinear, "<this>");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        $this$initialLinear.setAdapter(adapter);
        $this$initialLinear.getContext();
        // A new layout manager is created on each call and replaces any earlier one, so a grid or
        // horizontal layout set before this call is lost; reverseLayout is false, so item 0 sits
        // at the top.
        $this$initialLinear.setLayoutManager(new LinearLayoutManager($this$initialLinear.getContext(), LinearLayoutManager.VERTICAL, false));
    }
    
    /**
     * 刷新資料列表
     */
    public static final void refreshData(RecyclerView $this$refreshData, RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter($this$refreshData, "<this>");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        $this$refreshData.setAdapter(adapter);
        $this$refreshData.getContext();
        // Same steps as initialLinear, so calling it resets the layout manager as well as the
        // adapter.
        $this$refreshData.setLayoutManager(new LinearLayoutManager($this$refreshData.getContext(), LinearLayoutManager.VERTICAL, false));
    }
}
