package app.bridge;

import android.util.Log;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Locale;

import ad.webview.AppSetStore;

import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1 forward the result to a function. Any other kind treats the result as
 * AppSetIdInfo.
 */
public final class TaskSuccessListener implements OnSuccessListener {
    public final Object callback;
    public final int kind;

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke(obj);
                return;
            case 1:
                ((Function1) this.callback).invoke(obj);
                return;
            default:
                // Only reached through the single-argument constructor, which stores a c_2
                // callback.
                AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
                int scope  = appSetIdInfo.getScope();
                String id  = appSetIdInfo.getId();
                Log.println(3, "TJAppSetId",
                        String.format(Locale.ENGLISH, "Scope: %d. AppSetId: %s", Integer.valueOf(scope), id));
                Object delegate = this.callback;
                // Set before the thread starts, so it is already stored when BackgroundTask runs.
                AppSetStore.appSetId = id;
                // The ad SDK's connect task (tapjoy.core.BackgroundTask, kind 0, on delegate) stays
                // out of the build with the SDK; only that SDK builds this kind of listener.
                return;
        }
    }

    public TaskSuccessListener(Object delegate) {
        this.kind     = 2;
        this.callback = delegate;
    }

    /**
     * i must be 0 or 1. Any other value takes the AppSetIdInfo branch and fails the Function1-to-c_2
     * cast.
     */
    public TaskSuccessListener(Function1 function1, int i) {
        this.kind = i;
        if (i != 1) {
            this.callback = function1;
        } else {
            this.callback = function1;
        }
    }
}
