package app.crop;

import app.crop.callback.CropCallback;
import app.crop.callback.GestureCallback;

import com.prinolix.melbera.crop_custom_view.UCropView;

/**
 * It declares both callback interfaces but defines no methods of its own.
 */
public final class CropViewCallbacks implements CropCallback, GestureCallback {

    public final UCropView cropView;

    public CropViewCallbacks(UCropView cropView) {
        this.cropView = cropView;
    }
}
