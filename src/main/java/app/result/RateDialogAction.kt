package app.result

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import app.image.RatingCallback
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import ui.rating.RatingDialog

/**
 * kind 0 offers the rating dialog or the fallback. kind 1 needs an Activity from context and
 * passes a kind 0 action to e_2.runLoggedOnUiThread together with rateKey.
 */
class RateDialogAction private constructor(
    val kind: Int,
    val context: Context,
    val sharedViewModel: SingleSharedViewModel,
    val resultViewModel: ResultViewModel,
    val onFallback: () -> Unit,
) : () -> Unit {

    constructor(
        context: Context,
        sharedViewModel: SingleSharedViewModel,
        resultViewModel: ResultViewModel,
        onFallback: () -> Unit,
    ) : this(1, context, sharedViewModel, resultViewModel, onFallback)

    /**
     * Differs from the other constructor only in parameter order, which selects kind 0. The
     * context is passed through unchanged.
     */
    constructor(
        sharedViewModel: SingleSharedViewModel,
        resultViewModel: ResultViewModel,
        activityContext: Context,
        onFallback: () -> Unit,
    ) : this(0, activityContext, sharedViewModel, resultViewModel, onFallback)

    override fun invoke(): Unit = run {
        if (kind == 0) {
            // With no images nothing happens, and neither the dialog nor the fallback runs.
            if (sharedViewModel.imagesList.isNotEmpty()) {
                val prefs: SharedPreferences = resultViewModel.pref.sharedPreferences
                // The rating dialog is offered only while the flag is still unset
                val rateUs: Boolean = prefs.getBoolean("rate_us", true)
                e_2.r("rate_us", false, prefs)
                if (rateUs) {
                    RatingDialog(
                        context,
                        onFallback,
                        RatingCallback(context, onFallback)
                    ).show()
                } else {
                    // Once the dialog has been offered, the fallback runs only when the current
                    // image is not saved yet.
                    val selected: Boolean = d_2.generatedImageAt(
                        sharedViewModel,
                        d_2.selectedImagePosition(sharedViewModel)
                    ).saved
                    if (!selected) {
                        onFallback()
                    }
                }
            }
        } else {
            // If no Activity can be resolved from the context, the action does nothing.
            val activity: Activity? = f_2.findActivity(context)
            if (activity != null) {
                e_2.runLoggedOnUiThread(
                    activity,
                    sharedViewModel.rateKey,
                    RateDialogAction(sharedViewModel, resultViewModel, context, onFallback)
                )
            }
        }
    }
}
