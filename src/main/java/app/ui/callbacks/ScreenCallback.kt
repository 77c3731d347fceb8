package app.ui.callbacks

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.databinding.ViewDataBinding
import app.imagegen.GeneratedImage
import app.imagegen.SaveImageType
import app.imagesettings.ImageSettingsState
import app.imagesettings.SaveImageTypeSelected
import app.nativead.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.mirator.drawai.BuildConfig
import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel

/**
 * One-argument callbacks of several screens merged into one class; [kind] picks the body and
 * [first], [second] and [third] are what it captures. The argument and result types are those the
 * place of use expects.
 */
@Suppress("UNCHECKED_CAST")
class ScreenCallback<P, R>(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val third: Any?,
) : (P) -> R {

    override fun invoke(p1: P): R {
        when (kind) {
            // A save format was tapped on the image-settings screen: on builds that lock the
            // formats a free user gets the premium dialog, anyone else picks the format.
            2 -> {
                val type = p1 as SaveImageType
                if (BuildConfig.IS_VIP_NADD_D && (first as ImageSettingsState).userState.isFree) {
                    (third as MutableState<Boolean>).value = true
                } else {
                    (second as ImageSettingViewModel).handleIntent(SaveImageTypeSelected(type))
                }
            }
            // A sheet's handle row was laid out: its height is kept for the sheet's layout.
            5 -> (first as MutableIntState).intValue = (p1 as LayoutCoordinates).size.height
            // A full-screen pager page: a view that shows the picture.
            7 -> {
                val view = ImageView(p1 as Context)
                view.scaleType = ImageView.ScaleType.FIT_CENTER
                view.setImageBitmap((first as GeneratedImage).bitmap)
                return view as R
            }
            // The native ad view was (re)composed: the ad goes into the binding made for it.
            11 -> {
                p1 as View
                val binding = (third as MutableState<ViewDataBinding?>).value
                if (binding != null) {
                    (first as NativeAdLayout).bindAd(binding, second as NativeAd)
                }
            }
        }
        return Unit as R
    }
}
