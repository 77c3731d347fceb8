package app.loader;

import android.content.Context;

/** Converter that reads its models through the given context; kind says which store it serves. */
public final class ResourceConverter<M, R> implements Converter<M, R> {
    public final Context context;
    public final int kind;

    public ResourceConverter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
