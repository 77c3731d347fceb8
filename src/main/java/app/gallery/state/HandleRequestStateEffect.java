/*
 * Reacts to a request state by comparing it with two singleton instances, ModeDrasaRia.instance
 * and ModeRegular.instance. When either one matches, it calls selectMode(0) on the shared view
 * model. create rebuilds the lambda with the same state and view model for a new continuation, and
 * invoke runs it at once with Unit. No step reports a suspension; the body returns Unit.
 */
package app.gallery.state;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import app.result.ModeDrasaRia;
import app.result.ModeRegular;
import com.bumptech.glide.e_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HandleRequestStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final e_2 $requestState;
    public final SingleSharedViewModel $viewModel;

    public HandleRequestStateEffect(e_2 mode, SingleSharedViewModel singleSharedViewModel, Continuation continuation) {
        super(2, continuation);
        this.$requestState = mode;
        this.$viewModel = singleSharedViewModel;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation2) {
        return new HandleRequestStateEffect(this.$requestState, this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleRequestStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Intrinsics.areEqual does a null-safe equals, so a null state matches neither instance.
        // Both branches call selectMode with 0. Any other state leaves the view model untouched.
        if (Intrinsics.areEqual(this.$requestState, ModeDrasaRia.instance)) {
            this.$viewModel.selectMode(0);
        } else if (Intrinsics.areEqual(this.$requestState, ModeRegular.instance)) {
            this.$viewModel.selectMode(0);
        }
        return Unit.INSTANCE;
    }
}
