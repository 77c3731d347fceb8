package app.loader;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/** Several converters that serve the same classes, tried in registration order. */
public final class MultiConverter<M, R> implements Converter<M, R> {
    public final List<Converter<M, R>> converters;
    public final Pools.Pool<List<Throwable>> exceptionListPool;

    public MultiConverter(List<Converter<M, R>> converters, Pools.Pool<List<Throwable>> exceptionListPool) {
        this.converters = new ArrayList<>(converters);
        this.exceptionListPool = exceptionListPool;
    }
}
