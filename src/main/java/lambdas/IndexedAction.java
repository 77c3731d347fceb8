package lambdas;

import java.io.Closeable;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handlers that share one class; index selects the body. 23 closes the captured
 * engine once its client's job completes.
 */
public final class IndexedAction implements Function1<Throwable, Unit> {
    public final Object target;
    public final int index;

    public IndexedAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (index == 23) {
            try {
                ((Closeable) target).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
