package androidx.compose.foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

/** Merged pieces of inlined Row/Column layouts: measure policies, closing groups. */
public final class InlinedLayouts {

    private InlinedLayouts() {
    }

    /** Column measure policy (start alignment), then opens the group with the given key. */
    public static MeasurePolicy columnMeasurePolicyThenGroup(Alignment.Companion alignment, Arrangement.Vertical arrangement, Composer composer, int changed, int key) {
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }

    /** Row measure policy (top alignment), then opens the group with the given key. */
    public static MeasurePolicy rowMeasurePolicyThenGroup(Alignment.Companion alignment, Arrangement.Horizontal arrangement, Composer composer, int changed, int key) {
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment.getTop(), composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }

    /** Closes an inlined layout: content group, node, node group and layout group. */
    public static void endLayout(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** Closes an inlined layout and tells whether a trace section is open. */
    public static boolean endLayoutIsTracing(Composer composer) {
        endLayout(composer);
        return ComposerKt.isTraceInProgress();
    }

    /** Draws the inner content, closes the inlined layout and tells whether a trace section is open. */
    public static boolean drawContentEndLayoutIsTracing(int changed, Function2<? super Composer, ? super Integer, ?> content, Composer composer) {
        content.invoke(composer, changed);
        return endLayoutIsTracing(composer);
    }
}
