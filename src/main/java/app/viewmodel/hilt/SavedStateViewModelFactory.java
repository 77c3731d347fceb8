/*
 * Builds ViewModels bound to the shared scope builder. Each create call writes the
 * SavedStateHandle and a fresh ClosableRegistry into that builder, assembles a ViewModel component
 * from the builder's singleton and activity components, and fills a map from class name to
 * provider. The requested class is then looked up by name, and its provider produces the instance.
 * The registry is then attached to the ViewModel for cleanup. The builder is shared state, so each
 * call overwrites the values left by the previous one.
 */
package app.viewmodel.hilt;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import settings.SettingsHolder;

import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.di.ViewModelSwitchingProvider;
import app.di.ViewModelComponentImpl;
import builders.ViewModelScopeBuilder;
import provision.ValueProvider;
import maps.ProviderMap;
import net.brimeza.DrawerRepository;

import inject.EntryPointLookup;

public final class SavedStateViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ViewModelScopeBuilder viewModelComponent;

    public SavedStateViewModelFactory(ViewModelScopeBuilder builder) {
        this.viewModelComponent = builder;
    }

    @Override
    public final <T extends ViewModel> T create(String str, Class<T> cls, SavedStateHandle savedStateHandle) {
        // A new registry per ViewModel keeps one instance's cleanup separate from another's.
        ClosableRegistry closableRegistry = new ClosableRegistry();
        SettingsHolder holder = (SettingsHolder) this.viewModelComponent;
        // These getClass calls act as null checks, throwing NullPointerException before any state
        // is written.
        holder.getClass();
        savedStateHandle.getClass();
        // Both values must be stored before the component is built, because the component reads
        // from this holder.
        holder.savedStateHandle = savedStateHandle;
        holder.closableRegistry = closableRegistry;
        // The new component receives the savedStateHandle directly, along with a fresh
        // DrawerRepository for this ViewModel only. The value returned by the lookup is cast back
        // to ViewModelComponentImpl to reach its provider fields.
        ViewModelComponentImpl component = (ViewModelComponentImpl) (ViewModelMapEntryPoint) EntryPointLookup.get(
                ViewModelMapEntryPoint.class,
                new ViewModelComponentImpl((SingletonComponent) holder.singletonComponent,
                        (ActivityComponent) holder.activityComponent, new DrawerRepository(), savedStateHandle));
        component.getClass();
        ProviderMap providerMap = new ProviderMap(0);
        ViewModelSwitchingProvider avatarIapProvider = component.avatarIapProvider;
        // Keys are fully qualified class names. A name missing from this list makes create fail
        // below, even if the class is routed here.
        Map map = providerMap.entries;
        map.put("ai.prinolix.premium.ui.AvatarIAPViewModel", avatarIapProvider);
        map.put("com.lanbetec.ui.batch_gallery.BatchGalleryViewModel", component.batchGalleryProvider);
        map.put("com.framework.ui.saved.BatchSavedViewModel", component.batchSavedProvider);
        map.put("com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel", component.batchUpScaleResultProvider);
        map.put("com.mirator.aiart.drawer.ui.DrawerViewModel", component.drawerProvider);
        map.put("com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel", component.feedbackDialogProvider);
        map.put("com.lanbetec.ui.avatar_me.GalleryViewModel", component.galleryProvider);
        map.put("com.framework.GlobalViewModel", component.globalProvider);
        map.put("ai.prinolix.premium.ui.IAPViewModel", component.iapProvider);
        map.put("com.garrinix.presentation.common.components.ImagePreviewViewModel", component.imagePreviewProvider);
        map.put("com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel", component.drasaRiaHomeProvider);
        map.put("com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel", component.imageSettingProvider);
        map.put("com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel", component.fenbeTixHomeProvider);
        map.put("com.renlalio.presentation.text.screens.onboarding.OnBoardingViewModel", component.onBoardingProvider);
        map.put("com.prinolix.melbera.ui.photo_lab_crop.PLCropViewModel", component.plCropProvider);
        map.put("com.prinolix.melbera.ui.photo_lab_home.PLHomeViewModel", component.plHomeProvider);
        map.put("com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel", component.plMaskingProvider);
        map.put("com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel", component.promptGeneratorProvider);
        map.put("com.garrinix.presentation.common.screens.result_screen.ResultViewModel", component.resultProvider);
        map.put("com.garrinix.presentation.common.screens.saved.SavedViewModel", component.savedProvider);
        map.put("com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel", component.selectRemixModeProvider);
        map.put("com.garrinix.presentation.common.screens.styles.SelectStyleViewModel", component.selectStyleProvider);
        map.put("com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel", component.singleSelectionGalleryProvider);
        map.put("com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel", component.singleSharedProvider);
        map.put("com.renlalio.presentation.text.screens.splash.SplashViewModel", component.splashProvider);
        map.put("com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel", component.textToImageHomeProvider);
        map.put("com.prinolix.tools.ui.jalrivan.JalriVanViewModel", component.jalriVanProvider);
        map.put("com.framework.ui.components.top_bar.TopBarViewModel", component.topBarProvider);
        // The view is read-only, and the lookup uses cls.getName(), so keys must match
        // Class.getName exactly.
        ValueProvider provider = (ValueProvider) (map.isEmpty()
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(map)).get(cls.getName());
        // A class passed on by ActivityViewModelFactory but absent from the map ends here.
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ViewModel viewModel = (ViewModel) provider.get();
        // Clearing the ViewModel calls the registry's clear, which must then happen on the main
        // thread.
        viewModel.addCloseable(closableRegistry::clear);
        return (T) viewModel;
    }
}
