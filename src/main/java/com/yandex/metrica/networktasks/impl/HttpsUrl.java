package com.yandex.metrica.networktasks.impl;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class HttpsUrl {
    public final String url;

    // Upgrades a plain http URL to https; null, empty and other URLs pass through unchanged.
    public HttpsUrl(String str) {
        if (str != null && str.length() != 0) {
            Uri uri = Uri.parse(str);
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            if (Intrinsics.areEqual("http", uri.getScheme())) {
                str = uri.buildUpon().scheme("https").build().toString();
            }
        }
        this.url = str;
    }
}
