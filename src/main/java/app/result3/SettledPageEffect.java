package app.result3;

import androidx.compose.foundation.pager.PagerState;
import app.editor.events.SelectCollection;

public final class SettledPageEffect extends li.l_2 implements qi.n_2 {
    public final PagerState pagerState;
    public final qi.k_2 onPageSettled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettledPageEffect effect = (SettledPageEffect) create((gl.l0_2) obj, (ji.d_2) obj2);
        fi.a0_2 unit = fi.a0_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    /**
     * Reports the page settled at the moment this runs. Later page changes are not observed here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        bn.b_2.a.e("PagerState");
        PagerState pagerState = this.pagerState;
        String.valueOf(pagerState.getSettledPage());
        bn.a_2.c();
        // The settled page is read again rather than reusing the logged value, so it may differ if
        // the pager moved in between.
        onPageSettled.invoke(new SelectCollection(pagerState.getSettledPage()));
        return fi.a0_2.a;
    }

    public SettledPageEffect(PagerState pagerState, qi.k_2 onPageSettled, ji.d_2 continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.onPageSettled = onPageSettled;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        return new SettledPageEffect(pagerState, onPageSettled, continuation);
    }
}
