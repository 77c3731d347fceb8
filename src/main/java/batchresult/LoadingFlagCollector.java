package batchresult;

import androidx.compose.runtime.MutableState;

import ui.state.TopBarState;

/**
 * Reacts to each emitted Boolean by setting saveButtonSuccess on the top bar.
 */
public final class LoadingFlagCollector extends li.l_2 implements qi.n_2 {

    public boolean value;
    public final TopBarState store;
    public final MutableState<Boolean> shouldContinue;

    public LoadingFlagCollector(TopBarState store, MutableState<Boolean> shouldContinue, ji.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.shouldContinue = shouldContinue;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean booleanValue = (Boolean) obj;
        // Each emission runs on a fresh copy holding that value. The result of invokeSuspend is
        // discarded and unit is returned.
        LoadingFlagCollector collector = (LoadingFlagCollector) create(Boolean.valueOf(booleanValue), (ji.d_2) continuation);
        fi.a0_2 unit = fi.a0_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        LoadingFlagCollector collector = new LoadingFlagCollector(this.store, this.shouldContinue, continuation);
        collector.value = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        boolean value = this.value;
        TopBarState topBarState = this.store;
        // Only true sets shouldContinue. False leaves it untouched, so once set here it stays
        // TRUE.
        if (value) {
            topBarState.saveButtonSuccess.setValue(li.b_2.a(true));
            this.shouldContinue.setValue(Boolean.TRUE);
        } else if (!value) {
            topBarState.saveButtonSuccess.setValue(li.b_2.a(false));
        }
        return fi.a0_2.a;
    }
}
