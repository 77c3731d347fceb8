package com.google.android.gms.internal.measurement;

import android.content.Context;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Two-value holder (d, e). Built from a context and a dispatcher it is the config session store:
 * d is the context and e the JSON format the config loaders decode with (lenient, unknown keys
 * ignored).
 */
public final class c0_2 {

    public final Object d;

    public final Object e;

    public Object dispatcher;

    public c0_2(Object d, Object e) {
        this.d = d;
        this.e = e;
    }

    public c0_2(Context context, Object dispatcher) {
        this.d = context;
        this.e = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setLenient(true);
            return kotlin.Unit.INSTANCE;
        });
        this.dispatcher = dispatcher;
    }
}
