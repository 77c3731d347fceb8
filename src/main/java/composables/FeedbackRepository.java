/*
 * Sends two kinds of POST request through the injected HttpClient: feedback built from a
 * FeedbackModel, and a file upload to the /codeformer path. Each method passes its input, wrapped
 * in FormBlock or ModelUploadRequest, to f_2.formParts and sets the resulting list as the body
 * inside a ListTransformation. It then sets the URL and runs a new HttpStatement with the caller's
 * Continuation, returning whatever execute returns. process is the Pipeline entry point and
 * forwards to submitFeedback unchanged.
 */
package composables;

import app.imagegen.FeedbackModel;
import forms.FormBlock;
import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpMethod;
import ch.ListTransformation;
import com.bumptech.glide.f_2;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.ArrayList;

/**
 * Sends feedback and restoration requests through the API client.
 */
public final class FeedbackRepository implements FeedbackApi, callbacks.Pipeline {
    public final HttpClient client;

    public FeedbackRepository(HttpClient apiClient) {
        client = apiClient;
    }

    public final Object submitFeedback(FeedbackModel feedbackModel, Continuation saveContinuation) {
        ArrayList payload = f_2.formParts(new FormBlock(feedbackModel, 2));
        HttpMethod msgHolder = HttpMethod.Companion.getPost();
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.setMethod(msgHolder);
        builder.setBody(new ListTransformation(payload));
        // The body type is left null, so no type information goes with the ListTransformation
        // body.
        builder.setBodyType(null);
        // This is an absolute URL (the feedback setting), while submitRestoration passes only a path to setUrl.
        HttpRequestKt.url(builder, (String) cipher.ConfigStore.feedbackUrl.getValue());
        // Each call builds its own builder and HttpStatement, so concurrent calls share no request
        // state.
        return new HttpStatement(builder, client).execute(saveContinuation);
    }

    /** The graph's feedback pipeline step (SwitchingProvider case 31) sends through this repository. */
    public final Object process(FeedbackModel feedbackModel, Continuation continuation) {
        return submitFeedback(feedbackModel, continuation);
    }

    public final Object submitRestoration(File file, Continuation loaderContinuation) {
        ArrayList payload = f_2.formParts(new ModelUploadRequest(file, 0));
        HttpMethod msgHolder = HttpMethod.Companion.getPost();
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.setMethod(msgHolder);
        builder.setBody(new ListTransformation(payload));
        builder.setBodyType(null);
        HttpRequestKt.url(builder, "/codeformer");
        return new HttpStatement(builder, client).execute(loaderContinuation);
    }
}
