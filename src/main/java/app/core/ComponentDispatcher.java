package app.core;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.impl.model.WorkSpec;

import com.applovin.exoplayer2.d.c0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import image.loader.NoOpBooleanAction;

import kotlin.jvm.internal.Intrinsics;
import pa.q_2;

import qa.k_2;

public final class ComponentDispatcher implements AppLovinSdk.SdkInitializationListener, DoubleFunction, Interpolator, Function, NoOpBooleanAction, OnPaidEventListener, p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, l_2, com.applovin.exoplayer2.g.e.g_2.a_2, pa.g_2 {
    public final int kind;

    public ComponentDispatcher(int i10) {
        this.kind = i10;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (kind) {
            case 20:
                return b0_2.a(this, uri, map);
            case 21:
                return b0_2.a(this, uri, map);
            case 22:
                return b0_2.a(this, uri, map);
            case 23:
                return b0_2.a(this, uri, map);
            case 24:
                return b0_2.a(this, uri, map);
            case 26:
                return b0_2.a(this, uri, map);
            case 27:
                return b0_2.a(this, uri, map);
            case 28:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final Object b(w7.l_2 container) {
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                q_2 hintItems = ExecutorsRegistrar.a;
                return k_2.INSTANCE;
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseMessagingRegistrar.a(container);
            default:
                Set setP = container.p(ub.a_2.class);
                // shared registrar, created once under a lock
                ub.c_2 typedHolder = ub.c_2.e;
                if (typedHolder == null) {
                    synchronized (ub.c_2.class) {
                        typedHolder = ub.c_2.e;
                        if (typedHolder == null) {
                            typedHolder = new ub.c_2(0);
                            ub.c_2.e = typedHolder;
                        }
                    }
                }
                return new ub.b_2(setP, typedHolder);
        }
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return WorkSpec.a((List) obj);
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 16:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
                return;
            case 17:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
                return;
        }
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kind) {
            case 20:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 21:
                return com.applovin.exoplayer2.e.b.b_2.d();
            case 22:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 23:
                return com.applovin.exoplayer2.e.e.d_2.i();
            case 24:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 26:
                return com.applovin.exoplayer2.e.g.e_2.e();
            case 27:
                return com.applovin.exoplayer2.e.g.g_2.g();
            case 28:
                return com.applovin.exoplayer2.e.h.c_2.b();
            default:
                return com.applovin.exoplayer2.e.i.a_2.b();
        }
    }

    @Override // com.applovin.exoplayer2.g.e.g_2.a_2
    public final boolean evaluate(int i10, int i11, int i12, int i13, int i14) {
        return com.applovin.exoplayer2.e.f.d_2.f(i10, i11, i12, i13, i14);
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.b.d_2.b(bundle);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f10) {
        switch (this.kind) {
            case 4:
                return Transition.c(f10);
            case 5:
                return Transition.d(f10);
            case 6:
                return Transition.a(f10);
            case 7:
                return Transition.b(f10);
            case 8:
                return Transition.g(f10);
            case 9:
                return Transition.h(f10);
            default:
                return Transition.e(f10);
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "adValue");
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.kind) {
            case 1:
                return ColorSpaces.a(d);
            case 2:
                return ColorSpaces.b(d);
            default:
                return Rgb.g(d);
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public final void invoke(Object obj, m_2 m_2Var) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, m_2Var);
    }

    @Override
    public final void release() {
        c0_2.a();
    }
}
