/*
 * Coroutine body that turns an image's width and height into a size Modifier and stores it in
 * sizeState. The longer side gets 14 and the shorter side is scaled by the aspect ratio. invoke
 * builds a fresh instance through create with the same captured values and runs invokeSuspend
 * once. That method never suspends, so the size is written before invoke returns.
 */
package app.result3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import app.logging.LogForest;
import app.logging.LogTree;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageRatioSizeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int width;
    public final int height;
    public final MutableState sizeState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageRatioSizeEffect effect = (ImageRatioSizeEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Width is cast to float, so this is float division. With height 0 and width above 0 the
        // ratio is Infinity and the height becomes 0. With both 0 it is NaN, which fails the test
        // below and gives a width of 0.
        float ratio = (float) width / height;
        LogForest.defaultTree.setTag("Ratio");
        String.valueOf(ratio);
        LogTree.logSecondary();
        // The longer side is fixed at 14 dp; the other follows the ratio.
        if (ratio > 1.0f) {
            MutableState mutableState = sizeState;
            Modifier.Companion modifier = Modifier.Companion;
            mutableState.setValue(RatioSize.width(RatioSize.height(modifier, (int) (14 / ratio)), 14));
        }
        else {
            MutableState mutableState2 = sizeState;
            Modifier.Companion modifier = Modifier.Companion;
            mutableState2.setValue(RatioSize.height(RatioSize.width(modifier, (int) (ratio * 14)), 14));
        }
        return Unit.INSTANCE;
    }

    public ImageRatioSizeEffect(int width, int height, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.width = width;
        this.height = height;
        this.sizeState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageRatioSizeEffect(width, height, sizeState, continuation);
    }
}
