package com.yandex.metrica.networktasks.impl;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    public final String a;

    // Upgrades a plain http URL to https; null, empty and other URLs pass through unchanged.
    public b_2(String str) {
        if (str != null && str.length() != 0) {
            Uri uri = Uri.parse(str);
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            if (Intrinsics.areEqual("http", uri.getScheme())) {
                str = uri.buildUpon().scheme("https").build().toString();
            }
        }
        this.a = str;
    }
}
