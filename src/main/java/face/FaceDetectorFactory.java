/*
 * Component factory that makes a new FaceDetector on each create call, passing it the MlKitContext
 * looked up from the given container. INSTANCE is the shared stateless instance.
 */
package face;

import app.component.ComponentFactory;
import app.container.ComponentContainer;
import app.mlkit.MlKitContext;

public final class FaceDetectorFactory implements ComponentFactory {

    public static final FaceDetectorFactory INSTANCE = new FaceDetectorFactory();

    @Override // app.component.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return new FaceDetector((MlKitContext) componentContainer.get(MlKitContext.class));
    }
}
