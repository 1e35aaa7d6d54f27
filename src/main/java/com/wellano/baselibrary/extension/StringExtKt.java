/*
 * String helpers: Gson-based conversion of a JSON string, extraction of the last path segment of a
 * URL, and lookup of a string resource by its name.
 */
package com.wellano.baselibrary.extension;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import java.net.MalformedURLException;
import java.net.URL;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class StringExtKt {
    // Reified inline function: the real conversion is inlined at each call site.
    public static final <T> T toObject(String $this$toObject) {
        try {
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            builder.create();
            Intrinsics.throwUndefinedForReified();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 從 URL 取出檔名；URL 只有主機名稱時回傳空字串
     */
    public static final String getFileNameFromURL(String url) {
        // Null, malformed URLs and host-only URLs all return "", never null.
        if (url == null) {
            return "";
        }
        try {
            String host = new URL(url).getHost();
            Intrinsics.checkNotNull(host);
            if (host.length() > 0 && url.endsWith(host)) {
                return "";
            }
        } catch (MalformedURLException e) {
            return "";
        }

        int endIndex = url.length();
        int queryIndex = url.indexOf('?');
        if (queryIndex == -1) {
            // With no '?', the query index becomes the length, so the min below ignores it.
            queryIndex = endIndex;
        }

        int fragmentIndex = url.indexOf('#');
        if (fragmentIndex != -1) {
            endIndex = fragmentIndex;
        }

        endIndex = Math.min(queryIndex, endIndex);
        // Searching back from just before the end index gives the last '/' of the path part; in
        // the example the start is after "/d/", so the result is "f.png".
        int startIndex = url.lastIndexOf('/', endIndex - 1) + 1;
        String fileName = url.substring(startIndex, endIndex);
        Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
        return fileName;
    }
    
    @SuppressLint({"DiscouragedApi"})
    public static final String getResourceStringByName(String name, Context context) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no string resource has that name, and then null is returned
        // instead of throwing.
        int resId = resources.getIdentifier(name, "string", context.getPackageName());
        return resId != 0 ? context.getString(resId) : null;
    }
}
