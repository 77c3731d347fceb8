/*
 * Turns a failed Play services task into a coroutine resumption, with the behaviour chosen by kind
 * at construction. Kind 0 logs an error under the "milo" tag and then resumes with the exception
 * as a failure. Every other kind first resumes with a null value and only then logs under
 * "LanguageIdentifier". So the awaiting code sees an exception only for kind 0, and a plain null
 * result for every other kind.
 */
package app.bridge;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

import app.logging.LogForest;
import app.logging.LogTree;

import kotlin.ResultKt;

public final class TaskFailureListener implements OnFailureListener {
    public final int kind;
    public final Continuation continuation;

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 0:
                LogForest.FOREST.tag("milo");
                e.toString();
                LogTree.logError();
                // Kind 0 resumes with ResultKt.createFailure(e) instead of null, so the exception reaches the
                // awaiting code.
                this.continuation.resumeWith(ResultKt.createFailure(e));
                return;
            case 1:
                this.continuation.resumeWith(null);
                LogForest.FOREST.tag("LanguageIdentifier");
                e.toString();
                LogTree.logError();
                return;
            default:
                this.continuation.resumeWith(null);
                LogForest.FOREST.tag("LanguageIdentifier");
                e.toString();
                LogTree.logError();
                return;
        }
    }

    public TaskFailureListener(int i, Continuation continuation) {
        this.kind = i;
        this.continuation = continuation;
    }
}
