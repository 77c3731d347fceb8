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
 * Effect that writes the sheet's visibility into visibleState; nothing in its body suspends.
 */
public final class SheetVisibilityEffect extends SuspendLambda2 implements Function2 {
    public final SheetState sheetState;
    public final MutableState visibleState;

    public SheetVisibilityEffect(SheetState sheetState, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh copy and runs its body immediately with Unit, always returning
        // Unit.
        SheetVisibilityEffect effect = (SheetVisibilityEffect) create((CoroutineScope) obj, (Continuation2) obj2);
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
        // Only the enum name is compared: Expanded sets the flag to false, while Hidden or
        // PartiallyExpanded set it to true.
        Boolean bool = Boxing.boxBoolean(!Intrinsics.areEqual(sheetState.getCurrentValue().name(), SheetValue.Expanded.name()));
        this.visibleState.setValue(bool);
        return UnitValue.instance;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // A new instance keeps the same sheet and state holder but takes the given continuation.
        return new SheetVisibilityEffect(this.sheetState, this.visibleState, continuation2);
    }
}
