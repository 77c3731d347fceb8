package app.util3;

import app.util2.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Event callbacks of the in-painting graph's routes. */
public final class LambdaFactory {

    private LambdaFactory() {
    }

    /** The in-painting saved screen's event callback (kind 23): as ComposeUtils.rememberCachedH2. */
    public static Function1<Object, Unit> create(Function1<? super Boolean, Unit> onBarShown, int kind) {
        return ComposeUtils.rememberCachedH2(onBarShown, kind);
    }
}
