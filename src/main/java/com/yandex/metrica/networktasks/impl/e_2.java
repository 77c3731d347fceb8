/*
 * Checks that rootThreadStateSource is not null, then wraps the task and that source, together
 * with a new d_2, in an f_2 runnable.
 */
package com.yandex.metrica.networktasks.impl;

import com.yandex.metrica.networktasks.api.NetworkTask;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    public static f_2 a(NetworkTask networkTask, c_2 rootThreadStateSource) {
        Intrinsics.checkNotNullParameter(rootThreadStateSource, "rootThreadStateSource");
        return new f_2(networkTask, rootThreadStateSource, new d_2());
    }
}
