/*
 * Component factory that builds a new FaceAnalyzer on each create call. It passes in the
 * FaceDetector and ConfigHolder looked up from the given container. INSTANCE is the shared
 * stateless instance.
 */
package face;

import app.component.ComponentFactory;
import app.container.ComponentContainer;
import app.mlkit.ConfigHolder;

public final class FaceAnalyzerFactory implements ComponentFactory {

    public static final FaceAnalyzerFactory INSTANCE = new FaceAnalyzerFactory();

    @Override // app.component.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return new FaceAnalyzer((FaceDetector) componentContainer.get(FaceDetector.class), (ConfigHolder) componentContainer.get(ConfigHolder.class));
    }
}
