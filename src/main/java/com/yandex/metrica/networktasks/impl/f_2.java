/*
 * Runs one network task as a Runnable. It first checks three gates, then loops over attempts: each
 * forms the next URL, sends the request and records the response, until an attempt succeeds or a
 * gate closes. Results go back through callbacks on the task's underlying task, each guarded by a
 * call to networkTask.a with a number or by b(5, 6). The backoff policy hears about every attempt
 * and, after the loop, about the last result. If the gates are closed from the start, only
 * onShouldNotExecute can fire.
 */
package com.yandex.metrica.networktasks.impl;

import android.net.Uri;
import android.text.TextUtils;

import com.yandex.metrica.network.NetworkClient$Builder;
import com.yandex.metrica.network.Request$Builder;
import com.yandex.metrica.network.Response;
import com.yandex.metrica.networktasks.api.ExponentialBackoffPolicy;
import com.yandex.metrica.networktasks.api.FullUrlFormer;
import com.yandex.metrica.networktasks.api.IExecutionPolicy;
import com.yandex.metrica.networktasks.api.NetworkTask;
import com.yandex.metrica.networktasks.api.NetworkTask$Method;
import com.yandex.metrica.networktasks.api.RequestDataHolder;
import com.yandex.metrica.networktasks.api.ResponseDataHolder;
import com.yandex.metrica.networktasks.api.UnderlyingNetworkTask;

import text.regex.StringUtils;

import collection.CollectionOps;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class f_2 implements Runnable {
    public final d_2 e;
    public final NetworkTask c;
    public final c_2 d;

    public f_2(NetworkTask networkTask, c_2 rootThreadStateSource, d_2 attemptHelper) {
        Intrinsics.checkNotNullParameter(rootThreadStateSource, "rootThreadStateSource");
        this.c = networkTask;
        this.d = rootThreadStateSource;
        this.e = attemptHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean canContinue;
        boolean succeeded;
        boolean requestComplete;
        Boolean lastResult = null;
        int canExecute = 1;
        NetworkTask networkTask = this.c;
        ExponentialBackoffPolicy exponentialBackoffPolicy = networkTask.d;
        Intrinsics.checkNotNullExpressionValue(exponentialBackoffPolicy, "networkTask.exponentialBackoffPolicy");
        IExecutionPolicy executionPolicy = networkTask.c;
        Intrinsics.checkNotNullExpressionValue(executionPolicy, "networkTask.connectionExecutionPolicy");
        int shouldNotExecute = 0;
        // All three must return true to proceed: this.d.a(), the connection policy, and the
        // backoff policy checked against the retry config. For example, a refusal from the backoff
        // policy alone sets canExecute to 0 and leads straight to onShouldNotExecute.
        if (true != this.d.a() || true != executionPolicy.canBeExecuted() || true != exponentialBackoffPolicy.canBeExecuted(this.c.e_4.getRetryPolicyConfig())) {
            canExecute = 0;
        }
        if (canExecute != 0) {
            canContinue = false;
            // onCreateTask runs only if networkTask.a(3) returns true. Otherwise canContinue stays
            // false, the loop breaks on its first check, lastResult stays null and
            // onAllHostsAttemptsFinished is never called.
            if (networkTask.a(3)) {
                canContinue = networkTask.e_4.onCreateTask();
            }
            // Tries the hosts one after another until a request succeeds or the task may no longer run.
            while (true) {
                // These checks are repeated before each attempt, so this.d.a() or the backoff
                // policy can end the loop between attempts.
                if (true != this.d.a() || true != canContinue || true != exponentialBackoffPolicy.canBeExecuted(this.c.e_4.getRetryPolicyConfig())) {
                    break;
                }
                Intrinsics.checkNotNullParameter(networkTask, "task");
                boolean performing = networkTask.a(4);
                if (performing) {
                    UnderlyingNetworkTask underlyingNetworkTask = networkTask.e_4;
                    // The counter is advanced before the lookup, so each performing attempt reads
                    // the next entry of the host list. The URL built from that entry, with params
                    // appended, is stored in c for the send below.
                    underlyingNetworkTask.getFullUrlFormer().b++;
                    FullUrlFormer fullUrlFormer = underlyingNetworkTask.getFullUrlFormer();
                    Uri.Builder uriBuilder = Uri.parse((String) fullUrlFormer.a.get(fullUrlFormer.b)).buildUpon();
                    Object config = fullUrlFormer.e.getConfig();
                    fullUrlFormer.d.appendParams(uriBuilder, config);
                    fullUrlFormer.c = uriBuilder.build().toString();
                    underlyingNetworkTask.onPerformRequest();
                }
                if (performing) {
                    FullUrlFormer urlFormer = networkTask.e_4.getFullUrlFormer();
                    // HttpsUrl upgrades http to https; a null or blank result is reported through
                    // onRequestError, never thrown.
                    final String url = new HttpsUrl(urlFormer.c).url;
                    if (url != null && !TextUtils.isEmpty(StringUtils.trim(url).toString())) {
                        Request$Builder requestBuilder = new Request$Builder(url);
                        requestBuilder.a("Accept", "application/json");
                        requestBuilder.a("User-Agent", networkTask.g);
                        RequestDataHolder requestDataHolder = networkTask.e_4.getRequestDataHolder();
                        Intrinsics.checkNotNullExpressionValue(requestDataHolder, "task.requestDataHolder");
                        HashMap<String, List<String>> headers = requestDataHolder.b;
                        Intrinsics.checkNotNullExpressionValue(headers, "requestDataHolder.headers");
                        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                            // Each header name from the request data holder is added once, with
                            // its value list passed to joinToString using a comma separator.
                            requestBuilder.a(entry.getKey(), CollectionOps.joinToString(entry.getValue(), ",", null, null, null, 62));
                        }
                        if (NetworkTask$Method.POST == requestDataHolder.a) {
                            byte[] body = requestDataHolder.c;
                            // Body and POST method are set only for a POST with a non-empty body.
                            // For any other method, or an empty body, the builder keeps its own
                            // defaults and no Send-Timestamp or Send-Timezone header is added.
                            int hasBody = (body == null || (body.length == 0)) ? 0 : 1;
                            if (hasBody == 1) {
                                requestBuilder.c = body;
                                requestBuilder.b = "POST";
                                Long sendTimestamp = requestDataHolder.d;
                                if (sendTimestamp != null) {
                                    long longValue = sendTimestamp.longValue();
                                    // The stored millisecond value is sent as whole seconds,
                                    // truncated: 90500 becomes 90.
                                    requestBuilder.a("Send-Timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(longValue)));
                                }
                                Integer timezone = requestDataHolder.e;
                                if (timezone != null) {
                                    int intValue = timezone.intValue();
                                    requestBuilder.a("Send-Timezone", String.valueOf(intValue));
                                }
                            }
                        }
                        NetworkClient$Builder clientBuilder = new NetworkClient$Builder();
                        int timeout = a_2.a;
                        clientBuilder.a = timeout;
                        clientBuilder.b = timeout;
                        clientBuilder.c = networkTask.e_4.getSslSocketFactory();
                        final Response response = clientBuilder.a().a(requestBuilder.b()).b();
                        final int responseCode = response.b;
                        ResponseDataHolder responseDataHolder = networkTask.e_4.getResponseDataHolder();
                        Intrinsics.checkNotNullExpressionValue(responseDataHolder, "task.responseDataHolder");
                        responseDataHolder.a = responseCode;
                        responseDataHolder.c = response.e;
                        // The response code and response.e are recorded on every send, but the
                        // body field is filled only when the holder's validator accepts the code.
                        if (responseDataHolder.d.isResponseValid(responseCode)) {
                            responseDataHolder.b = response.c;
                        }
                        if (response.a) {
                            boolean stateChanged;
                            // Under the task's lock, a passing b(5, 6) check leads to
                            // onRequestComplete, and its result picks the value written: true
                            // stores 5, false stores 6. onPostRequestComplete then runs outside
                            // the lock with that same result.
                            synchronized (networkTask) {
                                if (networkTask.b(5, 6)) {
                                    requestComplete = networkTask.e_4.onRequestComplete();
                                    if (requestComplete) {
                                        networkTask.a = 5;
                                    } else {
                                        networkTask.a = 6;
                                    }
                                    stateChanged = true;
                                } else {
                                    requestComplete = false;
                                    stateChanged = false;
                                }
                            }
                            if (stateChanged) {
                                networkTask.e_4.onPostRequestComplete(requestComplete);
                            }
                            // An attempt counts as successful only when response.a was true and
                            // onRequestComplete returned true; a failed b(5, 6) check also counts
                            // as failure.
                            succeeded = requestComplete;
                        } else {
                            final Throwable error = response.f;
                            if (networkTask.a(6)) {
                                networkTask.e_4.onRequestError(error);
                            }
                            succeeded = false;
                        }
                    } else {
                        // The message names the task description, the rejected url and the whole
                        // host list, so the error shows which hosts were configured.
                        StringBuilder message = new StringBuilder("Task ");
                        message.append(networkTask.e_4.description());
                        message.append(" url is `");
                        message.append(url);
                        message.append("`. All hosts = ");
                        UnderlyingNetworkTask underlyingTask = networkTask.e_4;
                        Intrinsics.checkNotNullExpressionValue(underlyingTask, "task.underlyingTask");
                        FullUrlFormer hostsFormer = underlyingTask.getFullUrlFormer();
                        Intrinsics.checkNotNullExpressionValue(hostsFormer, "task.underlyingTask.fullUrlFormer");
                        List<String> hosts = hostsFormer.a;
                        message.append(hosts != null ? hosts.toString() : null);
                        final IllegalArgumentException illegalArgumentException = new IllegalArgumentException(message.toString());
                        if (networkTask.a(6)) {
                            networkTask.e_4.onRequestError(illegalArgumentException);
                        }
                        succeeded = false;
                    }
                } else {
                    // Reached when networkTask.a(4) returned false: no URL is formed and no
                    // request is sent, and the error passed on is null.
                    if (networkTask.a(6)) {
                        networkTask.e_4.onRequestError(null);
                    }
                    succeeded = false;
                }
                boolean attemptResult = succeeded;
                // A success ends the loop. After a failure, another attempt follows only if the
                // task's e() returns true and the checks at the top still pass.
                canContinue = !succeeded && this.c.e();
                // Every attempt, successful or not, is reported to the backoff policy, and
                // lastResult keeps the latest outcome for the summary call below.
                exponentialBackoffPolicy.onHostAttemptFinished(attemptResult);
                lastResult = Boolean.valueOf(attemptResult);
            }
            if (lastResult != null) {
                // Called at most once per run, only when at least one attempt was made, with the
                // final attempt's outcome.
                exponentialBackoffPolicy.onAllHostsAttemptsFinished(lastResult.booleanValue());
            }
        } else {
            shouldNotExecute = 1;
        }
        // Only reached when a gate was closed before any attempt; onShouldNotExecute then runs if
        // skippedTask.a(7) returns true.
        if (shouldNotExecute != 0) {
            NetworkTask skippedTask = this.c;
            if (skippedTask.a(7)) {
                skippedTask.e_4.onShouldNotExecute();
            }
        }
    }
}
