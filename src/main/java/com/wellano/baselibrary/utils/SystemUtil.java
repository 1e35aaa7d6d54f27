/*
 * Reads the app's own versionName from PackageManager using the context's package name, choosing
 * the API overload that fits the running SDK level.
 */
package com.wellano.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;


import kotlin.jvm.internal.Intrinsics;

public final class SystemUtil {
    public static final SystemUtil INSTANCE = new SystemUtil();
    
    public final String getVersionName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageInfo packageInfo = null;
        try {
            // API 33+ uses the flags-object overload
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Flags of 0 request no extra package data; versionName is filled in either way.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The result is null when the lookup throws NameNotFoundException, which is swallowed
        // above, and it may also be null if versionName itself is unset.
        return packageInfo == null ? null : packageInfo.versionName;
    }
    
    private SystemUtil() {
    }
}
