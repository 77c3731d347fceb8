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
 * SwitchingProvider2 case over the singleton component and the view model's saved state.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ViewModelMapEntryPoint, ComponentMarker {
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final ActivityRetainedComponentImpl retained;
    public final SwitchingProvider2 avatarIapProvider;
    public final SwitchingProvider2 batchGalleryProvider;
    public final SwitchingProvider2 batchSavedProvider;
    public final SwitchingProvider2 batchUpScaleResultProvider;
    public final SwitchingProvider2 drawerProvider;
    public final SwitchingProvider2 feedbackDialogProvider;
    public final SwitchingProvider2 galleryProvider;
    public final SwitchingProvider2 globalProvider;
    public final SwitchingProvider2 iapProvider;
    public final SwitchingProvider2 imagePreviewProvider;
    public final SwitchingProvider2 drasaRiaHomeProvider;
    public final SwitchingProvider2 imageSettingProvider;
    public final SwitchingProvider2 fenbeTixHomeProvider;
    public final SwitchingProvider2 onBoardingProvider;
    public final SwitchingProvider2 plCropProvider;
    public final SwitchingProvider2 plHomeProvider;
    public final SwitchingProvider2 plMaskingProvider;
    public final SwitchingProvider2 promptGeneratorProvider;
    public final SwitchingProvider2 resultProvider;
    public final SwitchingProvider2 savedProvider;
    public final SwitchingProvider2 selectRemixModeProvider;
    public final SwitchingProvider2 selectStyleProvider;
    public final SwitchingProvider2 singleSelectionGalleryProvider;
    public final SwitchingProvider2 singleSharedProvider;
    public final SwitchingProvider2 splashProvider;
    public final SwitchingProvider2 textToImageHomeProvider;
    public final SwitchingProvider2 jalriVanProvider;
    public final SwitchingProvider2 topBarProvider;

    /** The third argument is the view model's lifecycle; nothing here reads it. */
    public ViewModelComponentImpl(SingletonComponent singletonComponent, ActivityComponent activityComponent,
            Object viewModelLifecycle, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        ActivityRetainedComponentImpl retained = new ActivityRetainedComponentImpl(singletonComponent, activityComponent, savedStateHandle);
        this.retained = retained;
        this.avatarIapProvider = new SwitchingProvider2(singletonComponent, retained, 0);
        this.batchGalleryProvider = new SwitchingProvider2(singletonComponent, retained, 1);
        this.batchSavedProvider = new SwitchingProvider2(singletonComponent, retained, 2);
        this.batchUpScaleResultProvider = new SwitchingProvider2(singletonComponent, retained, 3);
        this.drawerProvider = new SwitchingProvider2(singletonComponent, retained, 4);
        this.feedbackDialogProvider = new SwitchingProvider2(singletonComponent, retained, 5);
        this.galleryProvider = new SwitchingProvider2(singletonComponent, retained, 6);
        this.globalProvider = new SwitchingProvider2(singletonComponent, retained, 7);
        this.iapProvider = new SwitchingProvider2(singletonComponent, retained, 8);
        this.imagePreviewProvider = new SwitchingProvider2(singletonComponent, retained, 9);
        this.drasaRiaHomeProvider = new SwitchingProvider2(singletonComponent, retained, 10);
        this.imageSettingProvider = new SwitchingProvider2(singletonComponent, retained, 11);
        this.fenbeTixHomeProvider = new SwitchingProvider2(singletonComponent, retained, 12);
        this.onBoardingProvider = new SwitchingProvider2(singletonComponent, retained, 13);
        this.plCropProvider = new SwitchingProvider2(singletonComponent, retained, 14);
        this.plHomeProvider = new SwitchingProvider2(singletonComponent, retained, 15);
        this.plMaskingProvider = new SwitchingProvider2(singletonComponent, retained, 16);
        this.promptGeneratorProvider = new SwitchingProvider2(singletonComponent, retained, 18);
        this.resultProvider = new SwitchingProvider2(singletonComponent, retained, 19);
        this.savedProvider = new SwitchingProvider2(singletonComponent, retained, 20);
        this.selectRemixModeProvider = new SwitchingProvider2(singletonComponent, retained, 21);
        this.selectStyleProvider = new SwitchingProvider2(singletonComponent, retained, 22);
        this.singleSelectionGalleryProvider = new SwitchingProvider2(singletonComponent, retained, 23);
        this.singleSharedProvider = new SwitchingProvider2(singletonComponent, retained, 24);
        this.splashProvider = new SwitchingProvider2(singletonComponent, retained, 25);
        this.textToImageHomeProvider = new SwitchingProvider2(singletonComponent, retained, 26);
        this.jalriVanProvider = new SwitchingProvider2(singletonComponent, retained, 27);
        this.topBarProvider = new SwitchingProvider2(singletonComponent, retained, 28);
    }

    /** Keyed by class name, so a view model class is loaded only when it is asked for. */
    @Override
    public Map getHiltViewModelMap() {
        Map<String, Object> map = new LinkedHashMap<>();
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
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
