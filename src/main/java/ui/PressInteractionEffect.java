/*
 * A coroutine body that takes an Interaction and sets the shared pressed state to true when it is
 * a press-type one. create stores the incoming Interaction on a new instance next to the captured
 * state, and invoke runs that instance's body at once with Unit.
 */
package ui;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PressInteractionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object interaction;
    public final MutableState pressed;

    public PressInteractionEffect(MutableState pressed, Continuation completion) {
        super(2, completion);
        this.pressed = pressed;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PressInteractionEffect pressInteractionEffect = new PressInteractionEffect(this.pressed, completion);
        // Each call gets its own instance, so every interaction is checked on its own copy.
        pressInteractionEffect.interaction = obj;
        return pressInteractionEffect;
    }

    @Override
    public final Object invoke(Object interaction, Object completion) {
        PressInteractionEffect effect = (PressInteractionEffect) create((Interaction) interaction, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Press, Release and Cancel all implement PressInteraction, so any of them sets pressed to
        // true; this body never sets it to false.
        if (((Interaction) this.interaction) instanceof PressInteraction) {
            PromptTextFieldKt.setStateValue(this.pressed, true);
        }
        return Unit.INSTANCE;
    }
}
