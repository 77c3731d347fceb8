package continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import continuation.m_2;
import continuation.w_2;
import continuation.y0_2;
import continuation.y1_2;
import va.ByteReadChannelFactory;

/**
 * Completion handler whose action is picked by mode. The target must have the type that mode casts
 * it to, or j throws ClassCastException.
 */
public final class ContinuationHandler extends y1_2 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke(Object throwable) {
        Throwable t = (Throwable) throwable;
        // Every branch runs j with the cause and then returns Unit.
        switch (this.mode) {
            case 0:
                j(t);
                return Unit.INSTANCE;
            case 1:
                j(t);
                return Unit.INSTANCE;
            case 2:
                j(t);
                return Unit.INSTANCE;
            default:
                j(t);
                return Unit.INSTANCE;
        }
    }

    // mode 0 disposes the target, 1 forwards the cause to a callback,
    // 2 resumes a continuation with the job's result, anything else resumes with Unit.
    @Override
    public final void j(Throwable throwable) {
        switch (this.mode) {
            case 0:
                ((y0_2) this.target).dispose();
                break;
            case 1:
                ((Function1) this.target).invoke(throwable);
                break;
            case 2:
                // A w_2 state carries a Throwable in a, and that cause resumes the continuation
                // through ResultKt.createFailure instead of as a plain value.
                Object state = i().U();
                m_2 continuation = (m_2) this.target;
                if (state instanceof w_2) {
                    Throwable cause = ((w_2) state).a;
                    continuation.resumeWith(ResultKt.createFailure(cause));
                    break;
                }
                // Any other state is handed on as the resumed value.
                continuation.resumeWith(ByteReadChannelFactory.resultValue(state));
                break;
            default:
                Continuation continuation2 = (Continuation) this.target;
                continuation2.resumeWith(Unit.INSTANCE);
        }
    }

    public ContinuationHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
