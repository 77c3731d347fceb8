/*
 * Builds each of the app's view models, plus one assisted engine factory, from a fixed integer id.
 * It reads shared bindings from a SingletonComponent and per-view-model state from an
 * ActivityRetainedComponentImpl. ViewModelComponentImpl makes one instance per view model and puts
 * it in its class-name map, and ActivityRetainedComponentImpl makes one more for id 17. On each
 * get(), the switch picks the case for switchId and calls the matching constructor: singleton
 * fields are read through their own get(), create* methods and new run in place, and the
 * saved-state handle comes from the retained component. No state is kept between calls, so two
 * get() calls on one instance return two distinct objects.
 */
package app.di;

import ai.prinolix.premium.ui.AvatarIAPViewModel;
import ai.prinolix.premium.ui.IAPViewModel;

import app.collection.DownloadQueue;
import app.config.CacheRepository;
import app.config.DrawRepository;
import app.config.FavoritesRepository;
import app.config.FileRepository;
import app.config.GalleryRepository;
import app.config.HistoryRepository;
import app.config.ImageRepository;
import app.config.FenbetixRepository;
import app.config.KeyStore;
import app.config.LanguageIdentifyFn;
import app.config.LanguageIdentifyOp;
import app.config.PipelineStep;
import app.config.PromptDemoImagesLoader;
import app.config.PromptRepository;
import app.config.RemixStylesLoader;
import app.config.RemoteConfig;
import app.config.RepositoryBinding;
import app.config.SaveImageTypesUseCase;
import app.config.SearchRepository;
import app.config.ConfigValueProvider;
import app.config.StyleRepository;
import app.config.TextToImageAspectRatiosProvider;
import app.config.TextToImageModelsLoader;
import app.config.TextToImageStylesLoader;
import app.config.GeneratePromptFromImageUseCase;
import app.core.ActivityHolder;
import app.core.AdsManager;
import app.core.ServiceHolder;
import app.feedback.FeedbackSender;
import app.gallery.data.ApiDataSource;
import app.image.PngBitmapSaver;
import app.image.BitmapRotator;
import app.media.TaggedAdapter;
import modules.ModuleProviders;
import imagine.ImagineUpdateHandler;
import analytics.AnalyticsTracker;
import app.settings2.AppSettings;
import app.startup.AppInitializer;
import app.tools.ToolsRepository;
import cipher.RemoteConfigLoader;
import composables.FeedbackApi;
import deviant.DeviantArtApi;
import events.ViewEventEmitter;
import search.FallbackApi;
import flow.PurchaseRepository;
import net.brimeza.DrawerRepository;
import net.brimeza.SubscriptionListener;
import provision.ValueProvider;
import render.RenderViewModel;
import unsplash.UnsplashApi;
import com.renlalio.data.local_db.ImagineDatabase;
import com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel;
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel;
import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel;
import com.renlalio.presentation.text.screens.onboarding.OnBoardingViewModel;
import com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel;
import com.renlalio.presentation.text.screens.splash.SplashViewModel;
import com.garrinix.presentation.common.components.ImagePreviewViewModel;
import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel;
import com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel;
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel;
import com.garrinix.presentation.common.screens.saved.SavedViewModel;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import com.garrinix.presentation.common.screens.styles.SelectStyleViewModel;
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel;
import com.framework.GlobalViewModel;
import com.framework.ui.components.top_bar.TopBarViewModel;
import com.framework.ui.saved.BatchSavedViewModel;
import com.lanbetec.ui.avatar_me.GalleryViewModel;
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel;
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel;
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel;
import com.prinolix.melbera.ui.photo_lab_crop.PLCropViewModel;
import com.prinolix.melbera.ui.photo_lab_home.PLHomeViewModel;
import com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel;
import com.prinolix.tools.ui.jalrivan.JalriVanViewModel;
import com.mirator.aiart.drawer.ui.DrawerViewModel;

/**
 * Hands out the object registered under switchId, building it on each get() from the two
 * components. One instance serves one id for its whole life, since switchId is final.
 */
public final class ViewModelSwitchingProvider implements ValueProvider {
    /**
     * For every instance that the two components create, this is the same object as
     * activityRetainedCImpl.singletonComponent. Cases that reach the app context through either
     * route therefore get the same context.
     */
    public final SingletonComponent singletonCImpl;
    /**
     * Supplies the saved-state handle, the media source, imageSize() and the GenerateStateEvent
     * provider. Cases that need none of these ignore it, such as 5, 7 and 9.
     */
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final int switchId;

    /**
     * The id is not checked here; an id outside 0 to 28 only fails later, when get() is called.
     */
    public ViewModelSwitchingProvider(SingletonComponent singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.switchId = id;
    }

    /**
     * Called by the view-model factory through the map, or by case 16 through the retained
     * component. Each call runs one full constructor chain and takes no lock.
     */
    @Override
    public final Object get() {
        SingletonComponent singletonComponent = this.singletonCImpl;
        ActivityRetainedComponentImpl activityRetainedComponentImpl = this.activityRetainedCImpl;
        int id = this.switchId;
        // Case numbers are the contract with whoever built this provider. Renumbering or
        // reordering cases changes which object each id yields.
        switch (id) {
            case 0:
                // The casts name the type each constructor needs, and the component field names do
                // not match those types. A cast changes only together with the binding behind that
                // field, or get() throws ClassCastException.
                return new AvatarIAPViewModel(singletonComponent.createGlideRequestManager(), (AnalyticsTracker) singletonComponent.networkHelper.get());
            // Cases 1, 6 and 23 each call createMediaSource, which makes a new MediaSource on the
            // application context on every get(), so those view models never share one.
            case 1:
                return new BatchGalleryViewModel(ActivityRetainedComponentImpl.createMediaSource(activityRetainedComponentImpl));
            // Cases 2, 3, 12, 14, 15, 16, 23 and 26 read the handle that their own component was
            // built with, which is the saved state of the view model being made.
            case 2:
                return new BatchSavedViewModel(activityRetainedComponentImpl.savedStateHandle);
            case 3:
                // PngBitmapSaver takes the context reached through the retained component's own
                // singletonComponent, not through the singletonCImpl field.
                return new BatchUpScaleResultViewModel((AppInitializer) singletonComponent.appInitializer.get(), activityRetainedComponentImpl.savedStateHandle, ModuleProviders.provideApplication(singletonComponent.appModule), new PngBitmapSaver(activityRetainedComponentImpl.singletonComponent.appModule.context));
            // DrawerRepository, AnalyticsTrackerImpl and SubscriptionListener are made with new on
            // each call. Only the tracker and the purchase repository wrapped inside them come
            // from singleton bindings.
            case 4:
                return new DrawerViewModel(singletonComponent.createPurchaseStore(), new DrawerRepository(), new tracking.AnalyticsTrackerImpl((AnalyticsTracker) singletonComponent.networkHelper.get()), new SubscriptionListener((PurchaseRepository) singletonComponent.dataStore.get()));
            // Cases 5, 7 and 9 take no arguments, so they touch neither component.
            case 5:
                return new FeedbackDialogViewModel();
            case 6:
                return new GalleryViewModel(ActivityRetainedComponentImpl.createMediaSource(activityRetainedComponentImpl), (AdsManager) singletonComponent.localDataSource.get(), singletonComponent.createPurchaseStore());
            case 7:
                return new GlobalViewModel();
            case 8:
                return new IAPViewModel(singletonComponent.createGlideRequestManager(), (PurchaseRepository) singletonComponent.dataStore.get(), (AnalyticsTracker) singletonComponent.networkHelper.get());
            case 9:
                return new ImagePreviewViewModel();
            // Json.Default is the serialization library's shared default Json instance, not a
            // binding of either component.
            case 10:
                return new DrasaRiaHomeViewModel((ActivityHolder) singletonComponent.cacheSource.get(), (AdsManager) singletonComponent.localDataSource.get(), (ServiceHolder) singletonComponent.remoteSource.get(), singletonComponent.createPurchaseStore(), (AnalyticsTracker) singletonComponent.networkHelper.get(), kotlinx.serialization.json.Json.Default, (AppSettings) singletonComponent.preferences.get());
            // sessionRepository is read as SaveImageTypesUseCase here and in case 19, and
            // preferences is read as AppSettings in many cases. A change to either binding's type
            // therefore affects all of those cases.
            case 11:
                return new ImageSettingViewModel((SaveImageTypesUseCase) singletonComponent.sessionRepository.get(), singletonComponent.createPurchaseStore(), (AppSettings) singletonComponent.preferences.get());
            case 12:
                return new FenbeTixHomeViewModel((ActivityHolder) singletonComponent.cacheSource.get(), (AdsManager) singletonComponent.localDataSource.get(), (ServiceHolder) singletonComponent.remoteSource.get(), singletonComponent.createPurchaseStore(), (AnalyticsTracker) singletonComponent.networkHelper.get(), (AppSettings) singletonComponent.preferences.get(), activityRetainedComponentImpl.savedStateHandle);
            case 13:
                return new OnBoardingViewModel((AppSettings) singletonComponent.preferences.get());
            // Builds its PngBitmapSaver on the same context as cases 3 and 16, with a new saver on
            // each get().
            case 14:
                return new PLCropViewModel(activityRetainedComponentImpl.savedStateHandle, new PngBitmapSaver(activityRetainedComponentImpl.singletonComponent.appModule.context), singletonComponent.createPurchaseStore(), kotlinx.serialization.json.Json.Default);
            case 15:
                return new PLHomeViewModel(activityRetainedComponentImpl.savedStateHandle);
            // Traced: get() with id 16 calls retained.generateStateEventProvider.get(), the
            // ValueCache.cache wrapper around a provider with id 17 built from the same two
            // components. That provider returns a GenerateStateEvent, which is the type the cast
            // needs. imageSize() gives 1024, and StandInCapabilityProvider.INSTANCE is one shared
            // object, while RenderViewModel and PngBitmapSaver are created new on each call.
            case 16:
                // imageSize() is called twice, once for the codec and once as its own argument.
                // GenerateStateEvent comes from the retained component's provider, not from case
                // 17 of this instance.
                return new PLMaskingViewModel(activityRetainedComponentImpl.savedStateHandle, new RenderViewModel(), (GenerateStateEvent) activityRetainedComponentImpl.generateStateEventProvider.get(), engine.StandInCapabilityProvider.INSTANCE, activityRetainedComponentImpl.imageSize(), new PngBitmapSaver(activityRetainedComponentImpl.singletonComponent.appModule.context));
            // Reached only through the provider that ActivityRetainedComponentImpl creates with
            // this id. ViewModelComponentImpl has no field for id 17, so this object never appears
            // in the view model map.
            case 17:
                // Passes this provider itself, so the event holds the same singleton and retained
                // components as this provider.
                return new GenerateStateEvent(this);
            // Each get() calls buildRemoteDataSource again and passes only the remote holder
            // reached through its service to the use case.
            case 18:
                return new PromptGeneratorViewModel((AppSettings) singletonComponent.preferences.get(), singletonComponent.createPurchaseStore(), (PromptDemoImagesLoader) singletonComponent.userRepository.get(), new GeneratePromptFromImageUseCase(SingletonComponent.buildRemoteDataSource(singletonComponent).getService().getRemoteHolder()));
            // Cases 19 and 20 are the only ones that call createPurchaseSource() in addition to
            // createPurchaseStore().
            case 19:
                // SessionUseCase takes an int selector after its store. Case 26 also uses 3, while
                // case 24 uses 0, 1, 2 and 4.
                return new ResultViewModel(singletonComponent.createPurchaseSource(), (ActivityHolder) singletonComponent.cacheSource.get(), (AdsManager) singletonComponent.localDataSource.get(), (ServiceHolder) singletonComponent.remoteSource.get(), singletonComponent.createPurchaseStore(), (AnalyticsTracker) singletonComponent.networkHelper.get(), (AppSettings) singletonComponent.preferences.get(), (SaveImageTypesUseCase) singletonComponent.sessionRepository.get(), new ConfigValueProvider(singletonComponent.createSessionStore(), 3));
            case 20:
                return new SavedViewModel((AdsManager) singletonComponent.localDataSource.get(), singletonComponent.createPurchaseStore(), (AnalyticsTracker) singletonComponent.networkHelper.get(), singletonComponent.createPurchaseSource());
            // Cases 21 and 22 pass the same three bindings in the same order; only the class built
            // differs.
            case 21:
                return new SelectRemixModeViewModel((AdsManager) singletonComponent.localDataSource.get(), singletonComponent.createPurchaseStore(), (AnalyticsTracker) singletonComponent.networkHelper.get());
            case 22:
                return new SelectStyleViewModel((AdsManager) singletonComponent.localDataSource.get(), singletonComponent.createPurchaseStore(), (AnalyticsTracker) singletonComponent.networkHelper.get());
            // The three API bindings are read through the retained component's singletonComponent.
            // That is the same object as singletonCImpl, so the arguments match what the other
            // route would give.
            case 23:
                // The image search source is built per call from the three image APIs, and it gets
                // its own dispatcher() call.
                return new SingleSelectionGalleryViewModel(ActivityRetainedComponentImpl.createMediaSource(activityRetainedComponentImpl), activityRetainedComponentImpl.savedStateHandle, new ApiDataSource((DeviantArtApi) activityRetainedComponentImpl.singletonComponent.deviantArtApi.get(), (UnsplashApi) activityRetainedComponentImpl.singletonComponent.unsplashApi.get(), (FallbackApi) activityRetainedComponentImpl.singletonComponent.fallbackApi.get(), new vl.CoroutineScopeHolder()), kotlinx.serialization.json.Json.Default, ModuleProviders.provideApplication(singletonComponent.appModule), (BitmapRotator) singletonComponent.bitmapRotator.get());
            // SingleSharedViewModel takes 32 arguments, making this the costliest case per get().
            // One call runs createSessionStore() six times and createImageLoader() twice.
            // ModuleProviders.provideApplication is called twice: once for FeedbackSender and once
            // as its own argument.
            case 24:
                // Arguments are positional. The two KeyStore and the several SessionUseCase
                // instances share a type and differ only by their int, so swapping them still
                // compiles but changes which instance each parameter receives. Each create* call
                // builds its own store or loader.
                return new SingleSharedViewModel(singletonComponent.createPurchaseStore(), (AdsManager) singletonComponent.localDataSource.get(), (AppSettings) singletonComponent.preferences.get(), new ConfigValueProvider(singletonComponent.createSessionStore(), 4), new TaggedAdapter((ImagineDatabase) singletonComponent.imagineDatabase.get()), (LanguageIdentifyOp) singletonComponent.mediaRepository.get(), (LanguageIdentifyFn) singletonComponent.languageIdentifyFn.get(), (RemoteConfig) singletonComponent.remoteConfig.get(), new FeedbackSender((FeedbackApi) singletonComponent.ktorHttpClient.get(), ModuleProviders.provideApplication(singletonComponent.appModule)), (PipelineStep) singletonComponent.ratingRepository.get(), ModuleProviders.provideApplication(singletonComponent.appModule), (FavoritesRepository) singletonComponent.favoritesRepository.get(), (HistoryRepository) singletonComponent.historyRepository.get(), (ImageRepository) singletonComponent.imageRepository.get(), (FileRepository) singletonComponent.fileRepository.get(), (PromptRepository) singletonComponent.promptRepository.get(), (StyleRepository) singletonComponent.styleRepository.get(), (GalleryRepository) singletonComponent.galleryRepository.get(), (CacheRepository) singletonComponent.cacheRepository.get(), (TextToImageModelsLoader) singletonComponent.textToImageModelsLoader.get(), (SearchRepository) singletonComponent.searchRepository.get(), (DownloadQueue) singletonComponent.repository.get(), new ConfigValueProvider(singletonComponent.createSessionStore(), 2), (DrawRepository) singletonComponent.drawRepository.get(), (FenbetixRepository) singletonComponent.fenbetixRepository.get(), new RemixStylesLoader(singletonComponent.createSessionStore()), new KeyStore(singletonComponent.createImageLoader(), 0), new KeyStore(singletonComponent.createImageLoader(), 1), new ConfigValueProvider(singletonComponent.createSessionStore(), 0), new ConfigValueProvider(singletonComponent.createSessionStore(), 1), (RepositoryBinding) singletonComponent.repositoryBinding.get(), new TextToImageAspectRatiosProvider(singletonComponent.createSessionStore()));
            // ImagineUpdateHandler is made new on each get(), around the analytics binding cast to
            // ViewEventEmitter.
            case 25:
                return new SplashViewModel((RemoteConfigLoader) singletonComponent.remoteConfigLoader.get(), (AppSettings) singletonComponent.preferences.get(), new ImagineUpdateHandler((ViewEventEmitter) singletonComponent.analytics.get()));
            // The two AppSettings values go to the second and seventh parameters. Whether they are
            // one object depends on what the preferences binding returns.
            case 26:
                // The preferences provider is read twice here, once for each AppSettings
                // parameter.
                return new TextToImageHomeViewModel((ActivityHolder) singletonComponent.cacheSource.get(), (AppSettings) singletonComponent.preferences.get(), (AdsManager) singletonComponent.localDataSource.get(), (ServiceHolder) singletonComponent.remoteSource.get(), singletonComponent.createPurchaseStore(), (AnalyticsTracker) singletonComponent.networkHelper.get(), (AppSettings) singletonComponent.preferences.get(), activityRetainedComponentImpl.savedStateHandle, (TextToImageStylesLoader) singletonComponent.textToImageStylesLoader.get(), new ConfigValueProvider(singletonComponent.createSessionStore(), 3));
            // ToolsRepository is made new on each get(), on the application context reached
            // through the retained component.
            case 27:
                return new JalriVanViewModel(singletonComponent.createPurchaseStore(), new ToolsRepository(activityRetainedComponentImpl.singletonComponent.appModule.context));
            // Id 28 is the highest case, and ViewModelComponentImpl's last provider uses it.
            case 28:
                return new TopBarViewModel(singletonComponent.createPurchaseStore(), (AnalyticsTracker) singletonComponent.networkHelper.get());
            default:
                // Any id without a case ends here, with the id as the error message.
                throw new AssertionError(id);
        }
    }
}
