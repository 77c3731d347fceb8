/*
 * Suspend lambda that takes an HttpResponse, writes its numeric status at info level under the
 * "HTTP status:" tag, and finishes with Unit. Each invoke builds a fresh instance through create,
 * which stores the response, and then runs the body straight away.
 */
package app.http;

import app.logging.LogForest;
import app.logging.LogTree;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.ktor.client.statement.HttpResponse;

import kotlin.ResultKt;

public final class ResponseLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResponseLogger responseLogger = (ResponseLogger) create((HttpResponse) obj, (Continuation) obj2);
        Unit unitValue           = Unit.INSTANCE;
        // Runs the body synchronously and discards its result. The caller always receives
        // Unit.
        responseLogger.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the lambda is resumed with a failure, before the response is read.
        ResultKt.throwOnFailure(obj);
        HttpResponse httpResult = (HttpResponse) this.response;
        LogForest.FOREST.tag("HTTP status:");
        String.valueOf(httpResult.getStatus().getValue());
        LogTree.logInfo();
        return Unit.INSTANCE;
    }

    public ResponseLogger(Continuation continuation) {
        // Arity 2 matches Function2: the response plus the continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps one call's response from overwriting another's.
        ResponseLogger responseLogger = new ResponseLogger(continuation);
        responseLogger.response       = obj;
        return responseLogger;
    }
}
