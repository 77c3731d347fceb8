/*
 * Coroutine body that receives a name key and selects each save-image type in the result model
 * whose name equals the key. Each invocation first sets the default log tree's tag and calls
 * LogTree.reset. It then walks the items list of the current SaveImageBottomSheetState. invoke
 * gets a fresh instance from create, with the key attached, and runs it directly.
 */
package app.result;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.imagegen.SaveImageType;

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel;

import helpers.CoroutineHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.logging.LogForest;
import app.logging.LogTree;

public final class SelectResultByKey extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModel resultModel;
    public Object key;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectResultByKey selectResultByKey = (SelectResultByKey) create((String) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        selectResultByKey.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineHelpers.throwOnFailure(obj);
        String str = (String) this.key;
        // The tag and reset run on every invocation, before the lookup.
        LogForest.defaultTree.setTag("robin");
        LogTree.reset();
        ResultViewModel resultViewModel = this.resultModel;
        // The cast needs the selection state's value to be a SaveImageBottomSheetState. Names are
        // compared with areEqual, so a null key matches only null names. selectImageType runs once
        // per match, in list order. When nothing matches, nothing is selected.
        for (SaveImageType saveImageType : (List<SaveImageType>) ((SaveImageBottomSheetState) resultViewModel.getSelectionState().getValue()).items) {
            if (Intrinsics.areEqual(str, saveImageType.getName())) {
                resultViewModel.selectImageType(saveImageType);
            }
        }
        return Unit.INSTANCE;
    }

    public SelectResultByKey(ResultViewModel resultViewModel, Continuation continuation) {
        super(2, continuation);
        this.resultModel = resultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation has its own key and shares one model.
        SelectResultByKey selectResultByKey = new SelectResultByKey(this.resultModel, continuation);
        selectResultByKey.key = obj;
        return selectResultByKey;
    }
}
