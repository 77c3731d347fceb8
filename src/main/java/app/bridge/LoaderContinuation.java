/*
 * Resumption record for TaggedAdapter.decodeBitmapAsync. It keeps the adapter, saves the value it
 * is resumed with and sets labelState's sign bit. It then re-enters decodeBitmapAsync with a null
 * first argument and itself as the continuation.
 */
package app.bridge;

import app.media.TaggedAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public final TaggedAdapter helper;
    public int labelState;
    public Object result;

    public LoaderContinuation(TaggedAdapter taggedAdapter, Continuation continuation) {
        super(continuation);
        this.helper = taggedAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.helper.decodeBitmapAsync(null, this);
    }
}
