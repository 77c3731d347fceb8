package app.startup

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.splash.model.SplashEvent
import com.google.android.gms.tasks.OnFailureListener
import com.mirator.aiart.ui.activity.ImagineActivity
import kotlinx.coroutines.launch

/**
 * Failure of the first update check (no store on the device, no network): logged and published,
 * and the app goes on without an update.
 */
class UpdateFailureListener(private val activity: ImagineActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.d("UpdateResponse", "update check failed in ${activity.localClassName}: ${e.message}")
        activity.lifecycleScope.launch { activity.appUpdateHandler.publish(SplashEvent.Failure(e)) }
    }
}
