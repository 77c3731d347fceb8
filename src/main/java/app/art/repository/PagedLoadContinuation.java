/*
 * Resumable state for Repository.loadPage: L$0 to L$3 hold a repository, image format, string and
 * iterator across a suspension, and invokeSuspend calls loadPage again with this object.
 */
package app.art.repository;

import imaging.ImageFormat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class PagedLoadContinuation extends ContinuationImpl {
    public Repository L$0;
    public ImageFormat L$1;
    public String L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final Repository this$0;

    public PagedLoadContinuation(Repository repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because the saved values travel in the L$ fields of this object.
        return this$0.loadPage(null, null, null, this);
    }
}
