/*
 * Stores the given map, then builds lazyStates from a uk.p_2 labelled "Java nullability annotation
 * states" and a SwitchLambda bound to this instance.
 */
package kotlin.nullability;

import app.lambda.SwitchLambda;
import java.util.Map;

public final class NullabilityAnnotationStates implements DefaultsProvider {
    public NullabilityAnnotationStates(Map annotationStates) {
        this.annotationStates = annotationStates;
        this.lazyStates = new uk.p_2("Java nullability annotation states").c(new SwitchLambda(this, 18));
    }

    public final uk.l_2 lazyStates;
    public final Map annotationStates;
}
