package cropresult;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Ends a crop started from the crop screen: clears the busy flag, and on success hands the saved
 * file's Uri to the caller on the screen's scope. A failed crop only clears the flag.
 */
public final class CropResultCallback implements BitmapCropCallback {
    private final CoroutineScope scope;
    private final Function1<Object, Unit> onResult;
    private final MutableState<Boolean> busy;

    public CropResultCallback(CoroutineScope scope, Function1<Object, Unit> onResult, MutableState<Boolean> busy) {
        this.scope = scope;
        this.onResult = onResult;
        this.busy = busy;
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> {
                    busy.setValue(false);
                    onResult.invoke(resultUri);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onCropFailure(Throwable t) {
        busy.setValue(false);
    }
}
