package ui.brush.stroke;

/** Told of the brush's draw and erase strokes (the masking view model). */
public interface StrokeRecorder {
}
