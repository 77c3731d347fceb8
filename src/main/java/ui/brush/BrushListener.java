package ui.brush;

/** What a view hands its brush touches to (the brush engine). */
public interface BrushListener {
}
