package ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import core.UnitValue;

public final class PromptStateEffect extends li.l_2 implements qi.n_2 {
    public final MutableState hasFocus;
    public final List suggestions;
    public final String text;
    public final MutableState showPlaceholder;

    public PromptStateEffect(String text, List suggestions, MutableState hasFocus, MutableState showPlaceholder, ji.d_2 completion) {
        super(2, completion);
        this.text = text;
        this.suggestions = suggestions;
        this.hasFocus = hasFocus;
        this.showPlaceholder = showPlaceholder;
    }

    /**
     * Copies the captured values so each launch runs on its own instance.
     */
    @Override
    public final ji.d_2 create(Object obj, ji.d_2 completion) {
        return new PromptStateEffect(this.text, this.suggestions, this.hasFocus, this.showPlaceholder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once on a fresh copy; nothing suspends, so Unit is returned directly.
        PromptStateEffect effect = (PromptStateEffect) create((gl.l0_2) scope, (ji.d_2) completion);
        UnitValue unit = UnitValue.instance;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        String str = this.text;
        // Focused: showPlaceholder is left unchanged. Unfocused with both text and suggestions
        // empty: set to false. Unfocused with either present: set to true.
        if (str.length() == 0 && this.suggestions.isEmpty() || (Boolean) this.hasFocus.getValue()) {
            if ((str.length() == 0 || this.suggestions.isEmpty()) && !(Boolean) this.hasFocus.getValue()) {
                PromptTextFieldKt.setStateValue(this.showPlaceholder, false);
            }
        } else {
            PromptTextFieldKt.setStateValue(this.showPlaceholder, true);
        }
        return UnitValue.instance;
    }
}
