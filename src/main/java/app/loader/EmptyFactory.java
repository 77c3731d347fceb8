package app.loader;

import androidx.core.util.Pools;

import java.util.List;

/** Makes the converter that joins several matching converters into one. */
public final class EmptyFactory {
    public <M, R> MultiConverter<M, R> build(List<Converter<M, R>> converters, Pools.Pool<List<Throwable>> listPool) {
        return new MultiConverter<>(converters, listPool);
    }
}
