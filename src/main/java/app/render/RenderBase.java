/*
 * Abstract base holding what a renderer needs. A non-null Context and RenderViewModel listener
 * plus an int mode are fixed at construction. The collaborator fields stay mutable and start null,
 * since this constructor leaves them unassigned.
 */
package app.render;

import android.content.Context;

import app.image2.SizedImage;
import kotlin.jvm.internal.Intrinsics;
import ui.brush.stroke.StrokeSource;
import dimensions.Dimensions;
import graph.FilterGraph;
import render.RenderViewModel;
import ui.brush.BrushEngine;

public abstract class RenderBase {
    public final Context context;
    public final int mode;
    public final RenderViewModel renderListener;
    public StrokeSource audio;
    public FilterGraph player;
    public BrushEngine output;
    public SizedImage surface;
    public Dimensions decoder;
    public kotlin.UInt session;

    public RenderBase(Context context, int i, RenderViewModel renderViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(renderViewModel, "renderListener");
        this.context = context;
        // The mode is stored as given, without a range check.
        this.mode = i;
        this.renderListener = renderViewModel;
    }
}
