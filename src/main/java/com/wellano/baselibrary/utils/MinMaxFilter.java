package com.wellano.baselibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class MinMaxFilter implements InputFilter {
    private int mIntMin;
    private int mIntMax;
    
    public MinMaxFilter(int intMin, int intMax) {
        this.mIntMin = intMin;
        this.mIntMax = intMax;
    }
    
    public MinMaxFilter(String minValue, String maxValue) {
        Intrinsics.checkNotNullParameter(minValue, "minValue");
        Intrinsics.checkNotNullParameter(maxValue, "maxValue");
        this.mIntMin = Integer.parseInt(minValue);
        this.mIntMax = Integer.parseInt(maxValue);
    }
    
    /**
     * Bounds may be given in either order, and both ends are inclusive, so (10, 1) accepts 1
     * through 10.
     */
    private final boolean isInRange(int min, int max, int value) {
        return max > min ? min <= value && value <= max : max <= value && value <= min;
    }
    
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        Integer input = null;
        try {
            // The text as it would read after the edit is tested, so dest "1" plus source "5" at
            // the end is 15. A deletion tests the old text, so it is kept. Returning null keeps
            // the edit.
            input = Integer.parseInt(start == end ? "" + dest : "" + dest.subSequence(0, dstart)
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            if (this.isInRange(this.mIntMin, this.mIntMax, input)) {
                return null;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The edit is dropped when the value is out of range or is not an int, such as empty text,
        // a lone "-", or an overflowing number.
        return "";
    }
}
