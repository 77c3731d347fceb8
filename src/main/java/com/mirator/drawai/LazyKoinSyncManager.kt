/*
 * Supplies the lazy initializer that resolves the SyncManager from the given component's Koin
 * scope.
 */
package com.mirator.drawai

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import sync.SyncManager

class LazyKoinSyncManager(
    private val callbacks: ComponentCallbacks,
) : Function0<SyncManager> {

    override fun invoke(): SyncManager = callbacks.getKoinScope().get(SyncManager::class, null, null)

}
