/*
 * Singleton whose logD overloads take an Activity or Fragment with text; the bodies only reject
 * null arguments and output nothing.
 */
package com.wellano.baselibrary.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();
    
    public final void logD(Activity activity, String content) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(content, "content");
    }
    
    public final void logD(Fragment fragment, String content) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(content, "content");
    }
    
    private LogUtil() {
    }
}
