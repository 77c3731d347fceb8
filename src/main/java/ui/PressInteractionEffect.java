package ui;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;

import core.UnitValue;

public final class PressInteractionEffect extends li.l_2 implements qi.n_2 {
    public Object interaction;
    public final MutableState pressed;

    public PressInteractionEffect(MutableState pressed, ji.d_2 completion) {
        super(2, completion);
        this.pressed = pressed;
    }

    /**
     * Each emitted interaction is stored on its own copy, so concurrent runs never share the
     * interaction field.
     */
    @Override
    public final ji.d_2 create(Object obj, ji.d_2 completion) {
        PressInteractionEffect pressInteractionEffect = new PressInteractionEffect(this.pressed, completion);
        pressInteractionEffect.interaction = obj;
        return pressInteractionEffect;
    }

    @Override
    public final Object invoke(Object interaction, Object completion) {
        PressInteractionEffect effect = (PressInteractionEffect) create((Interaction) interaction, (ji.d_2) completion);
        UnitValue unit = UnitValue.instance;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        // Press, Release and Cancel all implement PressInteraction, so any of them sets pressed to
        // true; nothing here resets it to false.
        if (((Interaction) this.interaction) instanceof PressInteraction) {
            PromptTextFieldKt.setStateValue(this.pressed, true);
        }
        return UnitValue.instance;
    }
}
