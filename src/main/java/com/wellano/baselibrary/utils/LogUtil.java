package com.wellano.baselibrary.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import auth.NullChecks;

/**
 * Both logD overloads only check their arguments for null. Nothing is written anywhere.
 */
public final class LogUtil {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final LogUtil INSTANCE = new LogUtil();
    
    public final void logD(Activity activity, String content) {
        NullChecks.checkParameterNotNull("activity", activity);
        NullChecks.checkParameterNotNull("content", content);
    }
    
    public final void logD(Fragment fragment, String content) {
        NullChecks.checkParameterNotNull("fragment", fragment);
        NullChecks.checkParameterNotNull("content", content);
    }
    
    private LogUtil() {
    }
}
