/*
 * Resumable state for DrataNiaDao.query: invokeSuspend saves the resume value, flags label and
 * re-enters query with three null arguments and this object as the continuation.
 */
package app.network.requests;

import app.data.prompt_history.DrataNiaDao;
import helpers.ResultBoxing;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DrataNiaDao this$0;

    public QueryContinuation(DrataNiaDao dao, Continuation completion) {
        super(completion);
        this.this$0 = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this$0.query(null, null, null, this);
        // A suspension marker is passed back unchanged so the caller still sees the suspension;
        // any other value is wrapped by ResultBoxing.box.
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : ResultBoxing.box(value);
    }
}
