package app.core;

import android.net.Uri;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;
import java.util.List;

public abstract class ComposeUtils {
    public static boolean endComposeGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    public static boolean startModifierGroup(Modifier modifier, String str, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(modifier, str);
        composer.startReplaceableGroup(i10);
        return ComposerKt.isTraceInProgress();
    }

    public static CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(CoroutineScope coroutineScope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller =
                new CompositionScopedCoroutineScopeCanceller(coroutineScope);
        composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
        return compositionScopedCoroutineScopeCanceller;
    }

    public static SkippableUpdater setUiNodeUpdaters(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap, Composer composer3) {
        ComposeUpdaters.set(composer, measurePolicy, companion.getSetMeasurePolicy());
        ComposeUpdaters.set(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return (SkippableUpdater) ComposeUpdaters.skippable(composer3);
    }

    public static MeasurePolicy rememberBoxPolicy(Alignment.Companion companion, boolean z, Composer composer, int i10, int i11) {
        MeasurePolicy measurePolicyRememberBoxMeasurePolicy
                = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), z,
                composer, i10);
        composer.startReplaceableGroup(i11);
        return measurePolicyRememberBoxMeasurePolicy;
    }

    public static ValueElementSequence setInspectorName(InspectorInfo inspectorInfo, String str, String str2) {
        Intrinsics.checkNotNullParameter(inspectorInfo, str);
        inspectorInfo.setName(str2);
        return inspectorInfo.getProperties();
    }

    public static Object rememberedValueInGroups(Composer composer, int i10, int i11) {
        composer.startReplaceableGroup(i10);
        composer.startReplaceableGroup(i11);
        return composer.rememberedValue();
    }

    public static Object getFromEnd(List list, int i10) {
        return list.get(list.size() + i10);
    }

    public static String appendIntAndChar(String str, int i10, char c10) {
        return new StringBuilder(str).append(i10).append(c10).toString();
    }

    public static String appendUri(String str, Uri uri) {
        return new StringBuilder(str).append(uri).toString();
    }

    public static String appendObject(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendFloatAndChar(StringBuilder sb, float f, char c10) {
        sb.append(f);
        sb.append(c10);
        return sb.toString();
    }

    public static String appendLongAndChar(StringBuilder sb, long j, char c10) {
        sb.append(j);
        sb.append(c10);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c10) {
        sb.append(z);
        sb.append(c10);
        return sb.toString();
    }

    public static StringBuilder buildIntAndString(String str, int i10, String str2) {
        return new StringBuilder(str).append(i10).append(str2);
    }

    public static StringBuilder newBuilderWithStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder buildThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static void putIdsIntoMap(int i10, HashMap map, String str, int i11, String str2, int i12, String str3, int i13, String str4) {
        map.put(str, i10);
        map.put(str2, i11);
        map.put(str3, i12);
        map.put(str4, i13);
    }

    public static void invokeUpdaterAndStartGroup(int i10, Function3 function3, SkippableUpdater skippableUpdater, Composer composer, int i11) {
        function3.invoke(skippableUpdater, composer, Integer.valueOf(i10));
        composer.startReplaceableGroup(i11);
    }

    public static void invokeUpdaterAndStartGroups(int i10, Function3 function3, SkippableUpdater skippableUpdater, Composer composer, int i11, int i12) {
        function3.invoke(skippableUpdater, composer, Integer.valueOf(i10));
        composer.startReplaceableGroup(i11);
        composer.startReplaceableGroup(i12);
    }

    public static boolean invokeAndCheckTrace(int i10, Function2 function2, Composer composer) {
        function2.invoke(composer, Integer.valueOf(i10));
        return ComposerKt.isTraceInProgress();
    }

    public static boolean startSegmentGroup(Transition.Segment segment, String str, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(segment, str);
        composer.startReplaceableGroup(i10);
        return ComposerKt.isTraceInProgress();
    }

    public static float scaleAndOffset(float f, float f10, float f11, float f12) {
        return ((f * f10) + f11) * f12;
    }

    public static String regionOpName(int i10) {
        if (i10 == 1) {
            return "MERGE";
        }
        if (i10 == 2) {
            return "ADD";
        }
        if (i10 == 3) {
            return "SUBTRACT";
        }
        if (i10 == 4) {
            return "INTERSECT";
        }
        if (i10 == 5) {
            return "EXCLUDE_INTERSECTIONS";
        }
        return "null";
    }

    public static boolean isIntersectOp(int i10) {
        if (i10 == 1) {
            return false;
        }
        if (i10 == 2) {
            return false;
        }
        if (i10 == 3) {
            return false;
        }
        if (i10 == 4) {
            return true;
        }
        if (i10 == 5) {
            return true;
        }
        throw null;
    }

    public static int normalizeOp(int i10) {
        if (i10 == 1) {
            return 1;
        }
        if (i10 == 2) {
            return 2;
        }
        throw null;
    }

    public static double sinScaleOffset(double d, double d10, double d11) {
        return (Math.sin(d) * d10) + d11;
    }

    public static float scaleFromBase(float f, float f10, float f11, float f12) {
        return ((f - f10) * f11) + f12;
    }

    public static int hashFloatBits(float f, int i10, int i11) {
        return (Float.floatToIntBits(f) + i10) * i11;
    }
}
