package com.wellano.baselibrary.extension;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import java.net.MalformedURLException;
import java.net.URL;

import strings.StringFunctions;

import builders.InvitationViewHolder;

import auth.NullChecks;

public final class StringExtKt {
    // Reified inline function: the real conversion is inlined at each call site.
    public static final <T> T toObject(String $this$toObject) {
        try {
            InvitationViewHolder builder = new InvitationViewHolder();
            builder.mode = 1;
            builder.create();
            NullChecks.throwUndefinedForReified();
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
        // Null or unparsable URLs give an empty string rather than an exception.
        if (url == null) {
            return "";
        }
        try {
            String host = new URL(url).getHost();
            NullChecks.checkNotNull(host);
            if (host.length() > 0 && StringFunctions.endsWith(url, host, false)) {
                return "";
            }
        } catch (MalformedURLException e) {
            return "";
        }

        // The name starts after the last '/'. Missing characters give -1, as the checks below rely
        // on.
        int startIndex = StringFunctions.lastIndexOf(url, '/', 0, 6) + 1;
        int endIndex = url.length();
        int queryIndex = StringFunctions.lastIndexOf(url, '?', 0, 6);
        if (queryIndex == -1) {
            queryIndex = endIndex;
        }

        int fragmentIndex = StringFunctions.lastIndexOf(url, '#', 0, 6);
        if (fragmentIndex != -1) {
            endIndex = fragmentIndex;
        }

        endIndex = Math.min(queryIndex, endIndex);
        String fileName = url.substring(startIndex, endIndex);
        NullChecks.checkExpressionNotNull("substring(...)", fileName);
        return fileName;
    }
    
    @SuppressLint({"DiscouragedApi"})
    public static final String getResourceStringByName(String name, Context context) {
        NullChecks.checkParameterNotNull("<this>", name);
        NullChecks.checkParameterNotNull("context", context);
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no string resource has this name, so null means not found.
        int resId = resources.getIdentifier(name, "string", context.getPackageName());
        return resId != 0 ? context.getString(resId) : null;
    }
}
