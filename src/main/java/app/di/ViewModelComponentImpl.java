/*
 * Maps each view model's class name to a ViewModelSwitchingProvider so that a view-model factory
 * can build whichever view model a screen asks for. The constructor makes one
 * ActivityRetainedComponentImpl around the given saved state. It hands that, with the singleton
 * component, to 28 providers with ids 0 to 28, leaving out 17. getHiltViewModelMap() then pairs
 * each provider with a class-name key. A provider builds a new view model on every get(), so the
 * component creates no view model until a key is looked up and its provider called. All providers
 * of one instance share its saved state and retained component, and every field is final.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import app.viewmodel.hilt.ViewModelMapEntryPoint;
import runtime.ComponentMarker;

/**
 * The component of one view model: one provider per view model the graph knows, each a
 * ViewModelSwitchingProvider case over the singleton component and the view model's saved state.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ViewModelMapEntryPoint, ComponentMarker {
    /**
     * The same object that retained holds as its singletonComponent, so providers reach the same
     * singleton bindings by either route.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Kept here and passed into the retained component. No method in this class reads it
     * otherwise.
     */
    public final ActivityComponent activityComponent;
    /**
     * Built once per component, so its saved-state handle and generateStateEventProvider belong to
     * this component alone and are not shared across the activity.
     */
    public final ActivityRetainedComponentImpl retained;
    public final ViewModelSwitchingProvider avatarIapProvider;
    public final ViewModelSwitchingProvider batchGalleryProvider;
    public final ViewModelSwitchingProvider batchSavedProvider;
    public final ViewModelSwitchingProvider batchUpScaleResultProvider;
    public final ViewModelSwitchingProvider drawerProvider;
    public final ViewModelSwitchingProvider feedbackDialogProvider;
    public final ViewModelSwitchingProvider galleryProvider;
    public final ViewModelSwitchingProvider globalProvider;
    public final ViewModelSwitchingProvider iapProvider;
    public final ViewModelSwitchingProvider imagePreviewProvider;
    public final ViewModelSwitchingProvider drasaRiaHomeProvider;
    public final ViewModelSwitchingProvider imageSettingProvider;
    public final ViewModelSwitchingProvider fenbeTixHomeProvider;
    public final ViewModelSwitchingProvider onBoardingProvider;
    public final ViewModelSwitchingProvider plCropProvider;
    public final ViewModelSwitchingProvider plHomeProvider;
    /**
     * Id 16. Its view model gets a GenerateStateEvent from retained rather than from a provider
     * field here, which is why no field uses id 17.
     */
    public final ViewModelSwitchingProvider plMaskingProvider;
    public final ViewModelSwitchingProvider promptGeneratorProvider;
    public final ViewModelSwitchingProvider resultProvider;
    public final ViewModelSwitchingProvider savedProvider;
    public final ViewModelSwitchingProvider selectRemixModeProvider;
    public final ViewModelSwitchingProvider selectStyleProvider;
    public final ViewModelSwitchingProvider singleSelectionGalleryProvider;
    public final ViewModelSwitchingProvider singleSharedProvider;
    public final ViewModelSwitchingProvider splashProvider;
    public final ViewModelSwitchingProvider textToImageHomeProvider;
    public final ViewModelSwitchingProvider jalriVanProvider;
    public final ViewModelSwitchingProvider topBarProvider;

    /** The third argument is the view model's lifecycle; nothing here reads it. */
    public ViewModelComponentImpl(SingletonComponent singletonComponent, ActivityComponent activityComponent,
            Object viewModelLifecycle, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        // Built before the providers because each of them takes it. Making it once here, rather
        // than per provider, gives all 28 providers the same saved-state handle.
        ActivityRetainedComponentImpl retained = new ActivityRetainedComponentImpl(singletonComponent, activityComponent, savedStateHandle);
        this.retained = retained;
        // Each field's id must match the switch case that builds the class its map key names; for
        // example, avatarIapProvider uses id 0, which builds AvatarIAPViewModel. A wrong id still
        // compiles, and the lookup then returns an object of the wrong class.
        this.avatarIapProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 0);
        this.batchGalleryProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 1);
        this.batchSavedProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 2);
        this.batchUpScaleResultProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 3);
        this.drawerProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 4);
        this.feedbackDialogProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 5);
        this.galleryProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 6);
        this.globalProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 7);
        this.iapProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 8);
        this.imagePreviewProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 9);
        this.drasaRiaHomeProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 10);
        this.imageSettingProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 11);
        this.fenbeTixHomeProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 12);
        this.onBoardingProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 13);
        this.plCropProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 14);
        this.plHomeProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 15);
        this.plMaskingProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 16);
        // Id 17 is skipped. That case yields a GenerateStateEvent rather than a view model, and
        // ActivityRetainedComponentImpl makes its own provider for it.
        this.promptGeneratorProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 18);
        this.resultProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 19);
        this.savedProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 20);
        this.selectRemixModeProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 21);
        this.selectStyleProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 22);
        this.singleSelectionGalleryProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 23);
        this.singleSharedProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 24);
        this.splashProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 25);
        this.textToImageHomeProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 26);
        this.jalriVanProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 27);
        this.topBarProvider = new ViewModelSwitchingProvider(singletonComponent, retained, 28);
    }

    /** Keyed by class name, so a view model class is loaded only when it is asked for. */
    @Override
    public Map getHiltViewModelMap() {
        // A new map is built on each call and filled in provider-id order. LinkedHashMap keeps
        // that order, and all 28 keys are distinct, so no put() replaces another entry.
        Map<String, Object> map = new LinkedHashMap<>();
        // Keys are plain strings that the compiler never checks. Moving or renaming a view model
        // class needs the same change here, or its lookup finds no entry.
        map.put("ai.prinolix.premium.ui.AvatarIAPViewModel", avatarIapProvider);
        map.put("com.lanbetec.ui.batch_gallery.BatchGalleryViewModel", batchGalleryProvider);
        map.put("com.framework.ui.saved.BatchSavedViewModel", batchSavedProvider);
        map.put("com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel", batchUpScaleResultProvider);
        map.put("com.mirator.aiart.drawer.ui.DrawerViewModel", drawerProvider);
        map.put("com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel", feedbackDialogProvider);
        map.put("com.lanbetec.ui.avatar_me.GalleryViewModel", galleryProvider);
        map.put("com.framework.GlobalViewModel", globalProvider);
        map.put("ai.prinolix.premium.ui.IAPViewModel", iapProvider);
        map.put("com.garrinix.presentation.common.components.ImagePreviewViewModel", imagePreviewProvider);
        map.put("com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel", drasaRiaHomeProvider);
        map.put("com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel", imageSettingProvider);
        map.put("com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel", fenbeTixHomeProvider);
        map.put("com.renlalio.presentation.text.screens.onboarding.OnBoardingViewModel", onBoardingProvider);
        map.put("com.prinolix.melbera.ui.photo_lab_crop.PLCropViewModel", plCropProvider);
        map.put("com.prinolix.melbera.ui.photo_lab_home.PLHomeViewModel", plHomeProvider);
        map.put("com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel", plMaskingProvider);
        map.put("com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel", promptGeneratorProvider);
        map.put("com.garrinix.presentation.common.screens.result_screen.ResultViewModel", resultProvider);
        map.put("com.garrinix.presentation.common.screens.saved.SavedViewModel", savedProvider);
        map.put("com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel", selectRemixModeProvider);
        map.put("com.garrinix.presentation.common.screens.styles.SelectStyleViewModel", selectStyleProvider);
        map.put("com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel", singleSelectionGalleryProvider);
        map.put("com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel", singleSharedProvider);
        map.put("com.renlalio.presentation.text.screens.splash.SplashViewModel", splashProvider);
        map.put("com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel", textToImageHomeProvider);
        map.put("com.prinolix.tools.ui.jalrivan.JalriVanViewModel", jalriVanProvider);
        map.put("com.framework.ui.components.top_bar.TopBarViewModel", topBarProvider);
        // LazyClassKeyMap lets callers look entries up by Class while the keys stay strings. The
        // providers go in as they are, so a lookup returns a provider, and the view model is built
        // only when its get() is called.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty, so the factory finds an assisted entry for no class. Collections.emptyMap() is
        // immutable, so callers cannot add one.
        return Collections.emptyMap();
    }
}
