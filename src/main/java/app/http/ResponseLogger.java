package app.http;

import app.logging.LogForest;
import app.logging.LogTree;

import coroutine.Continuation2;

import httpclient.HttpResult;

import ki.b_2;

import li.l_2;

import tapjoy.core.k_2;

import qi.n_2;

import values.UnitValue;

/**
 * A two-argument suspend body that logs the HTTP status of a response.
 */
public final class ResponseLogger extends l_2 implements n_2 {
    public Object response;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance on each call, so the captured response is never shared between
        // calls.
        ResponseLogger responseLogger = (ResponseLogger) create((HttpResult) obj, (Continuation2) obj2);
        UnitValue unitValue           = UnitValue.INSTANCE;
        // Runs the body synchronously and discards its result. The caller always receives
        // UnitValue.
        responseLogger.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.c();
        k_2.j0(obj);
        HttpResult httpResult = (HttpResult) this.response;
        LogForest.FOREST.tag("HTTP status:");
        String.valueOf(httpResult.getResponse().statusCode);
        LogTree.logInfo();
        return UnitValue.INSTANCE;
    }

    public ResponseLogger(Continuation2 continuation) {
        // Arity 2: the response and the continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ResponseLogger responseLogger = new ResponseLogger(continuation);
        // Captured here and read back in invokeSuspend.
        responseLogger.response       = obj;
        return responseLogger;
    }
}
