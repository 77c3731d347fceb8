/*
 * Coroutine body that mirrors a material3 SheetState into a Boolean MutableState. After tagging
 * the log tree with CustomBottomSheet, it writes true unless the sheet is currently Expanded.
 * invoke makes a fresh copy for the given continuation through create and runs it straight
 * through, since nothing in invokeSuspend suspends.
 */
package app.ui2;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.logging.LogForest;
import app.logging.LogTree;

import core.CoroutineHelpers;

public final class BottomSheetStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState sheetState;
    public final MutableState visibleState;

    public BottomSheetStateEffect(SheetState sheetState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is used only for the cast; create keeps just sheetState and
        // visibleState.
        BottomSheetStateEffect effect = (BottomSheetStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineHelpers.throwOnFailure(obj);
        LogForest.defaultTree.setTag("CustomBottomSheet");
        SheetState sheetState = this.sheetState;
        sheetState.getCurrentValue().name();
        ModalBottomSheetValue.HalfExpanded.name();
        LogTree.initialize();
        // States are compared by enum name: Expanded gives false, while Hidden or
        // PartiallyExpanded give true.
        Boolean bool = Boxing.boxBoolean(!Intrinsics.areEqual(sheetState.getCurrentValue().name(), SheetValue.Expanded.name()));
        // The value is written every time the effect runs, even when it is unchanged.
        this.visibleState.setValue(bool);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BottomSheetStateEffect(this.sheetState, this.visibleState, continuation2);
    }
}
