/*
 * Inflates the crop layout, attaches it to the parent only when asked, and wraps the root
 * FrameLayout and its UCropView child in a binding.
 */
package app.melbera.crop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.prinolix.melbera.crop_custom_view.UCropView
import com.prinolix.melbera.databinding.MelbeRaCropViewBinding
import com.mirator.drawai.R

object CropViewInflater : (LayoutInflater, ViewGroup?, Boolean) -> MelbeRaCropViewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MelbeRaCropViewBinding {
        // Inflating with false leaves attachment to the explicit step below, which needs a
        // non-null parent.
        val rootView = inflater.inflate(R.layout.photo_lab_crop_view, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        // The layout root must be a FrameLayout, or this cast throws.
        val frameLayout = rootView as FrameLayout
        val ucropView = ViewBindings.findChildViewById<UCropView>(rootView, R.id.ucropView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.ucropView)
            )
        // The root FrameLayout fills two binding slots.
        return MelbeRaCropViewBinding(frameLayout, frameLayout, ucropView)
    }
}
