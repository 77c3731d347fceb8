/*
 * Supplies the lazy initializer that resolves the StartupTask from the given component's Koin
 * scope.
 */
package com.mirator.drawai

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import startup.StartupTask

class LazyKoinStartupTask(
    private val callbacks: ComponentCallbacks,
) : Function0<StartupTask> {

    override fun invoke(): StartupTask = callbacks.getKoinScope().get(StartupTask::class, null, null)

}
