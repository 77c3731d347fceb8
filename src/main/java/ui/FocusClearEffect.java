package ui;

import androidx.compose.ui.focus.FocusManager;

import core.UnitValue;

public final class FocusClearEffect extends li.l_2 implements qi.n_2 {
    public final FocusManager focusManager;
    public final boolean keepFocus;

    public FocusClearEffect(boolean keepFocus, FocusManager focusManager, ji.d_2 completion) {
        super(2, completion);
        this.keepFocus = keepFocus;
        this.focusManager = focusManager;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 completion) {
        return new FocusClearEffect(this.keepFocus, this.focusManager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once on a fresh copy and returns Unit; nothing suspends.
        FocusClearEffect effect = (FocusClearEffect) create((gl.l0_2) scope, (ji.d_2) completion);
        UnitValue unit = UnitValue.instance;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        // With keepFocus true this effect does nothing besides returning Unit.
        if (!this.keepFocus) {
            androidx.compose.ui.focus.b_2.a(this.focusManager, false, 1, null);
        }
        return UnitValue.instance;
    }
}
