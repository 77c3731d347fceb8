package app.result;

import java.util.List;

import actions.Function2;

import app.saving.SaveImageType;

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel;

import coroutine.Continuation2;

import helpers.CoroutineHelpers;

import intrinsics.CoroutineIntrinsics;

import kotlin.jvm.internal.Intrinsics;

import lambdas.SuspendLambda;

import app.logging.LogForest;
import app.logging.LogTree;

import units.UnitValue;

/**
 * Takes a key string and selects every save image type whose item key equals it.
 */
public final class SelectResultByKey extends SuspendLambda implements Function2 {
    public final ResultViewModel resultModel;
    public Object key;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a fresh copy. Nothing suspends, so the result is always Unit.
        SelectResultByKey selectResultByKey = (SelectResultByKey) create((String) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.instance;
        selectResultByKey.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        CoroutineHelpers.throwOnFailure(obj);
        String str = (String) this.key;
        LogForest.defaultTree.setTag("robin");
        LogTree.reset();
        ResultViewModel resultViewModel = this.resultModel;
        // Every match is selected, not just the first. With duplicate keys selectImageType runs
        // once per match, and the last one is applied last. If nothing matches, nothing changes.
        for (SaveImageType saveImageType : (List<SaveImageType>) ((SaveImageBottomSheetState) resultViewModel.selectionState.getValue()).items) {
            if (Intrinsics.areEqual(str, saveImageType.item.key)) {
                resultViewModel.selectImageType(saveImageType);
            }
        }
        return UnitValue.instance;
    }

    public SelectResultByKey(ResultViewModel resultViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.resultModel = resultViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        SelectResultByKey selectResultByKey = new SelectResultByKey(this.resultModel, continuation);
        // The key is assigned after construction. This is how each invocation receives its
        // argument.
        selectResultByKey.key = obj;
        return selectResultByKey;
    }
}
