package ui.brush.stroke;

/** Where the brush's touch strokes come from (the surface's gesture handler). */
public interface StrokeSource {
}
