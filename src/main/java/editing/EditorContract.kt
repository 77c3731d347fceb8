package editing

import android.net.Uri
import common.BitmapSaver
import com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel
import events.MaskSelected
import ui.brush.stroke.StrokeRecorder

/**
 * The masking view model's side of the editor: it records the brush strokes, and a picture the
 * model made and saved comes back to it as the mask to paint on.
 */
interface EditorContract : StrokeRecorder {
    fun Uri.uriToPath(): String = path.orEmpty()

    fun handleAutosaveResult(path: String, saver: BitmapSaver) {
        (this as? PLMaskingViewModel)?.handleEvent(MaskSelected(path))
    }
}
