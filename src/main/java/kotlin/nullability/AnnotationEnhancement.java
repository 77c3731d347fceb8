/*
 * Supplies the oj.b_2 base with annotation data taken from hj.c_2 objects. a walks an annotation's
 * argument map in its iteration order and passes each constant through resolveValues, which
 * recurses into array constants. e and f return an annotation's ek.c_2 and the annotations on the
 * descriptor found by lk.c_2.d, with EmptyList.INSTANCE as the fallback.
 */
package kotlin.nullability;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationEnhancement extends oj.b_2 {
    public AnnotationEnhancement(oj.z_2 javaTypeEnhancementState) {
        super(javaTypeEnhancementState);
        // The null check runs after super, so the base constructor receives the argument first.
        Intrinsics.checkNotNullParameter(javaTypeEnhancementState, "javaTypeEnhancementState");
    }

    // Array values are flattened; enum values give one entry; anything else gives none
    public static List resolveValues(jk.g_2 constantValue) {

        // Each element recurses, so arrays nested at any depth are walked.
        if (constantValue instanceof jk.b_2) {
            Iterable elemValues = (Iterable) ((jk.b_2) constantValue).a;
            List result = new ArrayList<>();
            for (jk.g_2 elem : (Iterable<jk.g_2>) elemValues) {
                gi.x_2.R0((Iterable) resolveValues(elem), result);
            }
            return result;
        } else if (constantValue instanceof jk.i_2) {
            return o7.c_2.h0(((jk.i_2) constantValue).c.f());
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final ArrayList a(Object o, boolean forceAddNotNull) {
        hj.c_2 $this$collectAnnotations = (hj.c_2) o;
        Intrinsics.checkNotNullParameter($this$collectAnnotations, "<this>");
        Map arguments = $this$collectAnnotations.a();
        // A new list per call; an annotation with no arguments gives an empty list.
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
            ek.f_2 key = (ek.f_2) entry.getKey();
            jk.g_2 constantValue = (jk.g_2) entry.getValue();
            // With forceAddNotNull, only arguments whose key passes the check against oj.d0_2.b
            // contribute values. The rest append EmptyList.INSTANCE instead.
            if (!forceAddNotNull || Intrinsics.areEqual(key, oj.d0_2.b)) {
                gi.x_2.R0((Iterable) resolveValues(constantValue), arrayList);
            } else {
                gi.x_2.R0((Iterable) EmptyList.INSTANCE, arrayList);
            }
        }
        return arrayList;
    }

    @Override
    public final ek.c_2 e(Object obj) {
        hj.c_2 annotatedDescriptor = (hj.c_2) obj;
        Intrinsics.checkNotNullParameter(annotatedDescriptor, "<this>");
        return annotatedDescriptor.b();
    }

    @Override
    public final Iterable f(Object annotationWithTarget) {
        hj.c_2 $this$getAnnotations = (hj.c_2) annotationWithTarget;
        Intrinsics.checkNotNullParameter($this$getAnnotations, "<this>");
        hj.a_2 descriptor = lk.c_2.d($this$getAnnotations);
        // A null descriptor and null annotations both fall back to EmptyList.INSTANCE.
        if (descriptor != null) {
            Iterable annotations = descriptor.getAnnotations();
            if (annotations != null) {
                return annotations;
            }
        }
        return EmptyList.INSTANCE;
    }
}
