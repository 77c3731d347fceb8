/*
 * Coroutine body that takes the image paths from an UpdateEditSheetFenbeTixImages event and
 * decodes them with BitmapFactory. It writes the bitmaps into the result model's pending
 * EditBottomSheetState. The new state is a copy of the current state with the remix bitmap and
 * path replaced, and the mask bitmap and path replaced too. invoke makes a fresh instance through
 * create, which carries the same event and model, and runs the body directly. The decoding runs on
 * whatever thread executes the body.
 */
package app.result;

import android.graphics.BitmapFactory;

import androidx.compose.runtime.MutableState;

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.editor.events.EditBottomSheetState;
import app.editor.events.EditEvent;
import app.editor.events.UpdateEditSheetFenbeTixImages;

import helpers.CoroutineHelpers;

public final class LoadImageBitmaps extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditEvent paths;
    public final ResultViewModel resultModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadImageBitmaps loadImageBitmaps = (LoadImageBitmaps) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        loadImageBitmaps.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineHelpers.throwOnFailure(obj);
        // paths must actually be an UpdateEditSheetFenbeTixImages, or this cast throws
        // ClassCastException.
        UpdateEditSheetFenbeTixImages images = (UpdateEditSheetFenbeTixImages) this.paths;
        String absolutePath = new File(images.remixImageUri).getAbsolutePath();
        // An empty maskImageUri means no mask, so the mask path passed to the copy becomes null.
        boolean hasMask = images.maskImageUri.length() > 0;
        EditBottomSheetState editBottomSheetState = null;
        String absolutePath2;
        if (hasMask) {
            absolutePath2 = new File(images.maskImageUri).getAbsolutePath();
        } else {
            absolutePath2 = null;
        }
        // The pending state is read and written through the same MutableState. Observers therefore
        // see one replacement value rather than separate field updates.
        MutableState mutableState = this.resultModel.getPendingMessage();
        EditBottomSheetState editBottomSheetState2 = (EditBottomSheetState) mutableState.getValue();
        // The copy is built only from an existing state. The copy$default bitmask picks which
        // arguments replace fields and which keep the old values.
        if (editBottomSheetState2 != null) {
            editBottomSheetState = EditBottomSheetState.copy$default(editBottomSheetState2, null, null, 0.0F, null, BitmapFactory.decodeFile(absolutePath), 0.0F, 0.0F, null, 0,
                    0, null, false, absolutePath, BitmapFactory.decodeFile(absolutePath2), absolutePath2, 8175);
        }
        // If the current value was null, null is written back, so the pending state stays empty.
        mutableState.setValue(editBottomSheetState);
        return Unit.INSTANCE;
    }

    public LoadImageBitmaps(EditEvent editEvent, ResultViewModel resultViewModel, Continuation continuation) {
        super(2, continuation);
        this.paths = editEvent;
        this.resultModel = resultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance holding the same event and model.
        return new LoadImageBitmaps(this.paths, this.resultModel, continuation);
    }
}
