package app.di;

import app.AssistedCapabilityFactory;
import capability.Capability;
import capability.SurfaceProvider;
import engine.InferenceEngine;
import engine.StandInInferenceEngine;

/**
 * The masking view model's assisted factory of inference engines; it keeps the provider (and so the
 * singleton and view-model components) it was made by.
 */
public final class GenerateStateEvent implements AssistedCapabilityFactory {
    public final ViewModelSwitchingProvider provider;

    public GenerateStateEvent(ViewModelSwitchingProvider provider) {
        this.provider = provider;
    }

    @Override
    public InferenceEngine provide(Capability capability, SurfaceProvider surfaceProvider) {
        return new StandInInferenceEngine(capability, surfaceProvider);
    }
}
