/*
 * Backs the Hilt view-model entry points for one activity component. It names the view models that
 * may be created, injects ImagineActivity from singleton bindings and hands out ViewModelCBuilder
 * objects that carry both components. getHiltInternalFactoryFactory joins the key map from
 * getViewModelKeys with a new builder into Hilt's internal factory, so both are rebuilt on every
 * call.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.startup.StartupTask;
import app.viewmodel.hilt.ViewModelComponentBuilder;
import app.viewmodel.hilt.ViewModelEntryPoint;
import collect.SetBuilder;
import runtime.ComponentMarker;

import java.util.HashMap;
import java.util.Map;

import app.core.ActivityHolder;
import app.core.AdsManager;
import app.settings2.AppSettings;
import com.mirator.aiart.ui.activity.ImagineActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import events.ViewEventEmitter;
import flow.PurchaseRepository;

public final class ViewModelRegistry implements StartupTask, ViewModelComponentBuilder, ViewModelEntryPoint, ComponentMarker {
    /**
     * The activity component passed to every ViewModelCBuilder this class makes.
     */
    public final ActivityComponent componentImpl;
    public final SingletonComponent singletonComponent;

    public ViewModelRegistry(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.componentImpl = activityComponent;
    }

    /**
     * Collects the fully qualified view-model class names through SetBuilder, then picks the set
     * form by size: an empty set for none, Collections.singleton for one, otherwise an
     * unmodifiable HashSet copy, which also drops duplicates. With the 28 names here the last
     * branch is taken, and each call builds a new set.
     */
    public final Set viewModelClassNames() {
        SetBuilder setBuilder = new SetBuilder(0);
        setBuilder.add("ai.prinolix.premium.ui.AvatarIAPViewModel");
        setBuilder.add("com.lanbetec.ui.batch_gallery.BatchGalleryViewModel");
        setBuilder.add("com.framework.ui.saved.BatchSavedViewModel");
        setBuilder.add("com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel");
        setBuilder.add("com.mirator.aiart.drawer.ui.DrawerViewModel");
        setBuilder.add("com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel");
        setBuilder.add("com.lanbetec.ui.avatar_me.GalleryViewModel");
        setBuilder.add("com.framework.GlobalViewModel");
        setBuilder.add("ai.prinolix.premium.ui.IAPViewModel");
        setBuilder.add("com.garrinix.presentation.common.components.ImagePreviewViewModel");
        setBuilder.add("com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel");
        setBuilder.add("com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel");
        setBuilder.add("com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel");
        setBuilder.add("com.renlalio.presentation.text.screens.onboarding.OnBoardingViewModel");
        setBuilder.add("com.prinolix.melbera.ui.photo_lab_crop.PLCropViewModel");
        setBuilder.add("com.prinolix.melbera.ui.photo_lab_home.PLHomeViewModel");
        setBuilder.add("com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel");
        setBuilder.add("com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel");
        setBuilder.add("com.garrinix.presentation.common.screens.result_screen.ResultViewModel");
        setBuilder.add("com.garrinix.presentation.common.screens.saved.SavedViewModel");
        setBuilder.add("com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel");
        setBuilder.add("com.garrinix.presentation.common.screens.styles.SelectStyleViewModel");
        setBuilder.add("com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel");
        setBuilder.add("com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel");
        setBuilder.add("com.renlalio.presentation.text.screens.splash.SplashViewModel");
        setBuilder.add("com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel");
        setBuilder.add("com.prinolix.tools.ui.jalrivan.JalriVanViewModel");
        setBuilder.add("com.framework.ui.components.top_bar.TopBarViewModel");
        // Only the size and contents of SetBuilder's components list decide which set form is
        // returned.
        ArrayList arrayList = setBuilder.components;
        return arrayList.isEmpty() ? Collections.emptySet()
                : arrayList.size() == 1 ? Collections.singleton(arrayList.get(0)) : Collections.unmodifiableSet(new HashSet<>(arrayList));
    }

    /** Sets the start activity's injected fields from the singleton bindings. */
    @Override
    public final void injectImagineActivity(ImagineActivity activity) {
        // Each field reads its provider at injection time and casts the result; a provider
        // yielding another type throws ClassCastException here, before the later fields are set.
        activity.navigator = (AdsManager) this.singletonComponent.adsManager.get();
        activity.preferences = (ActivityHolder) this.singletonComponent.activityHolder.get();
        activity.remoteConfig = (AppSettings) this.singletonComponent.preferences.get();
        activity.analytics = (PurchaseRepository) this.singletonComponent.dataStore.get();
        activity.appUpdateHandler = (ViewEventEmitter) this.singletonComponent.viewEventEmitter.get();
    }

    /** The view model names above, as the keys Hilt's view-model factory checks a class against. */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Every name maps to TRUE. LazyClassKeyMap.of turns the string keys into class keys
        // compared by class name, so the listed classes need not be loaded to build the map.
        Map<String, Boolean> keys = new HashMap<>();
        for (Object name : viewModelClassNames()) {
            keys.put((String) name, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder per call, given the same singleton and activity components.
        return new ViewModelCBuilder(this.singletonComponent, this.componentImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both arguments are built afresh: the keys from viewModelClassNames and a new
        // ViewModelCBuilder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
