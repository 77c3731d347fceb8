package app.ui2;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;

import actions.Function2;

import app.logging.LogForest;
import app.logging.LogTree;

import continuation.CoroutineScope;

import coroutine.Continuation2;

import unit.UnitValue;

import suspension.SuspendMarkers;

import intrinsics.Intrinsics;

import core.CoroutineHelpers;

import suspending.Boxing;
import suspending.SuspendLambda2;

/**
 * Effect that copies the sheet state into visibleState; its body has no suspension point.
 */
public final class BottomSheetStateEffect extends SuspendLambda2 implements Function2 {
    public final SheetState sheetState;
    public final MutableState visibleState;

    public BottomSheetStateEffect(SheetState sheetState, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy and runs its body at once with Unit; the result is always Unit.
        BottomSheetStateEffect effect = (BottomSheetStateEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.instance;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers.suspendedMarker();
        CoroutineHelpers.throwOnFailure(obj);
        LogForest.defaultTree.setTag("CustomBottomSheet");
        SheetState sheetState = this.sheetState;
        sheetState.getCurrentValue().name();
        ModalBottomSheetValue.HalfExpanded.name();
        LogTree.initialize();
        // Compared by enum name: the flag is false only when the current value is named Expanded,
        // so Hidden and PartiallyExpanded both give true.
        Boolean bool = Boxing.boxBoolean(!Intrinsics.areEqual(sheetState.getCurrentValue().name(), SheetValue.Expanded.name()));
        this.visibleState.setValue(bool);
        return UnitValue.instance;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Copies the captured sheet and state holder into a new instance with the given
        // continuation.
        return new BottomSheetStateEffect(this.sheetState, this.visibleState, continuation2);
    }
}
