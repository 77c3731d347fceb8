package composables;

import app.imagegen.FeedbackModel;
import app.bridge.LoaderContinuation;
import app.bridge.SaveContinuation;
import app.request.RequestBuilder;
import app.lambdas.DispatchLambda;
import ch.ListTransformation;
import com.bumptech.glide.f_2;
import config.ApiClient;
import dh.HttpCall;
import fh.StringHolder;
import va.ByteReadChannelFactory;

import java.io.File;
import java.util.ArrayList;

/**
 * Sends feedback and restoration requests through the API client.
 */
public final class FeedbackRepository implements FeedbackApi {
    public final ApiClient client;

    public FeedbackRepository(ApiClient apiClient) {
        client = apiClient;
    }

    public final Object submitFeedback(FeedbackModel feedbackModel, SaveContinuation saveContinuation) {
        ArrayList payload = f_2.p(new DispatchLambda(feedbackModel, 2));
        StringHolder msgHolder = StringHolder.INSTANCE;
        RequestBuilder builder = new RequestBuilder();
        builder.setSizeMode(msgHolder);
        builder.body = new ListTransformation(payload);
        // The builder is fully configured, URL included, before HttpCall is created from it.
        builder.setCallback(null);
        // This is an absolute URL (the feedback setting), while submitRestoration passes only a path to setUrl.
        ByteReadChannelFactory.setUrl(builder, (String) cipher.ConfigStore.feedbackUrl.getValue());
        // Returns the result of execute unchanged to the caller.
        return new HttpCall(builder, client).execute(saveContinuation);
    }

    public final Object submitRestoration(File file, LoaderContinuation loaderContinuation) {
        // The file goes into ModelUploadRequest; this method does not read it itself.
        ArrayList payload = f_2.p(new ModelUploadRequest(file, 0));
        StringHolder msgHolder = StringHolder.INSTANCE;
        RequestBuilder builder = new RequestBuilder();
        builder.setSizeMode(msgHolder);
        builder.body = new ListTransformation(payload);
        builder.setCallback(null);
        // This is a relative path; how it is resolved depends on setUrl and the client.
        ByteReadChannelFactory.setUrl(builder, "/codeformer");
        return new HttpCall(builder, client).execute(loaderContinuation);
    }
}
