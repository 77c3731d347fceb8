package app.startup

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.mirator.aiart.ui.activity.ImagineActivity

/**
 * Failure of the first update check (no store on the device, no network): logged, and the app
 * goes on without an update.
 */
class UpdateFailureListener(private val activity: ImagineActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.d("UpdateResponse", "update check failed in ${activity.localClassName}: ${e.message}")
    }
}
