/*
 * Holds the application-wide bindings as ValueProvider fields, all assigned in the constructor
 * from fl_2.g, SwitchingProvider ids, ValueCache-wrapped lambdas or aliases of other fields. Every
 * Context used here comes from appModule.context, and the helper methods null-check it with
 * Preconditions.checkNotNullFromProvides before use. The create and build helpers make fresh
 * objects on each call, and SwitchingProvider cases and the lambdas here call into them. They read
 * other provider fields only when they run, so each field they touch must already be assigned,
 * which holds once the constructor has returned.
 */
package app.di;

import android.content.Context;

import app.billing.BillingRepository;
import app.config.LanguageIdentifyFn;
import app.data.prompt_history.DrataNiaDao;
import app.image.PngBitmapSaver;
import app.image.ExportEnvironment;
import app.settings.SettingsHolder;
import app.settings.SharedPrefsFactory;
import app.settings2.AppSettings;
import app.support.SupportActionLambda;
import app.util.cache.ValueCache;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.fl_2;
import com.google.android.gms.internal.measurement.c0_2;

import io.ktor.client.HttpClient;
import kotlinx.coroutines.CoroutineDispatcher;
import app.braveno.FavStylesRepository;
import flow.PurchaseRepository;
import modules.ModuleProviders;
import net.brimeza.SubscriptionListener;
import provision.ValueProvider;
import runtime.ComponentMarker;
import app.attest.SignatureTokenFetcher;
import app.config.CacheRepository;
import app.config.DrawRepository;
import app.config.FavoritesRepository;
import app.config.FenbetixRepository;
import app.config.FileRepository;
import app.config.GalleryRepository;
import app.config.HistoryRepository;
import app.config.ImageRepository;
import app.config.InspirationsLoader;
import app.config.PromptRepository;
import app.config.RemixModesLoader;
import app.config.RemoteConfig;
import app.config.SearchRepository;
import app.config.StyleRepository;
import app.config.TextToImageStylesLoader;
import com.renlalio.data.local_db.ImagineDatabase;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import settings.SettingsRepository;

public final class SingletonComponent implements ApplicationComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ComponentMarker {
    public final SingletonComponent self = this;
    /**
     * Source of the application Context and, through ModuleProviders.provideApplication, of the
     * Application; it is assigned before any provider field.
     */
    public final PngBitmapSaver appModule;
    /**
     * Each provider below does its work only when get runs, and a get that reads a field of this
     * component sees that field's value at the moment of the call.
     */
    public ValueProvider remoteConfigLoader;
    public ValueProvider clockProvider;
    public ValueProvider dataStore;
    public ValueProvider adsManager;
    public ValueProvider activityHolder;
    public ValueProvider serviceHolder;
    public ValueProvider preferences;
    public ValueProvider viewEventEmitter;
    public ValueProvider cloudRepository;
    public ValueProvider localRepository;
    public ValueProvider repository;
    public ValueProvider repositoryBinding;
    public ValueProvider analyticsTracker;
    public ValueProvider zipSource;
    public ValueProvider httpClient;
    public ValueProvider appStartup;
    public ValueProvider saveImageTypesUseCase;
    public ValueProvider promptDemoImagesLoader;
    public ValueProvider languageIdentifyFn;
    public ValueProvider settingsLoader;
    public ValueProvider okHttpClient;
    public ValueProvider deviantNonAuthApi;
    public ValueProvider deviantApi;
    public ValueProvider moshi;
    public ValueProvider unsplashApi;
    public ValueProvider googleSearchApi;
    public ValueProvider bitmapRotator;
    public ValueProvider imagineDatabase;
    public ValueProvider languageIdentifyOp;
    public ValueProvider taskLoader;
    public ValueProvider feedbackApi;
    public ValueProvider pipelineStep;
    public ValueProvider categoriesLoader;
    public ValueProvider modelsLoader;
    public ValueProvider samplesLoader;
    public ValueProvider filtersLoader;
    public ValueProvider scenesLoader;
    public ValueProvider remixModesLoader;
    public ValueProvider textToImageStylesLoader;
    public ValueProvider inspirationsLoader;
    public ValueProvider textToImageAspectRatiosProvider;
    public ValueProvider remixStylesLoader;
    public ValueProvider textToImageModelsLoader;
    public ValueProvider drasaRiaModelsProvider;
    public ValueProvider taskLoaderAlt;
    public ValueProvider stylesProvider;
    // Bindings the view models read under the names of their parameters. Most are another name
    // for a binding above; the rest are built here, each scoped to the component.
    public ValueProvider networkHelper;
    public ValueProvider appInitializer;
    public ValueProvider localDataSource;
    public ValueProvider cacheSource;
    public ValueProvider remoteSource;
    public ValueProvider sessionRepository;
    public ValueProvider userRepository;
    public ValueProvider mediaRepository;
    public ValueProvider ktorHttpClient;
    public ValueProvider ratingRepository;
    public ValueProvider analytics;
    public ValueProvider deviantArtApi;
    public ValueProvider fallbackApi;
    public ValueProvider imageDataStore;
    public ValueProvider remoteConfig;
    public ValueProvider favoritesRepository;
    public ValueProvider historyRepository;
    public ValueProvider imageRepository;
    public ValueProvider fileRepository;
    public ValueProvider promptRepository;
    public ValueProvider styleRepository;
    public ValueProvider galleryRepository;
    public ValueProvider cacheRepository;
    public ValueProvider searchRepository;
    public ValueProvider drawRepository;
    public ValueProvider fenbetixRepository;

    /**
     * Assignment order matters only for the alias fields, which copy whatever reference the source
     * field holds at that moment; providers that read fields lazily do not depend on the order.
     */
    public SingletonComponent(PngBitmapSaver bitmapSaver2) {
        this.appModule = bitmapSaver2;
        this.remoteConfigLoader = fl_2.g(this, 0);
        this.clockProvider = fl_2.g(this, 1);
        this.dataStore = fl_2.g(this, 2);
        this.adsManager = fl_2.g(this, 3);
        this.activityHolder = fl_2.g(this, 4);
        this.serviceHolder = fl_2.g(this, 5);
        this.preferences = fl_2.g(this, 6);
        this.viewEventEmitter = fl_2.g(this, 7);
        this.cloudRepository = fl_2.g(this, 10);
        this.localRepository = fl_2.g(this, 11);
        this.repository = fl_2.g(this, 9);
        this.repositoryBinding = fl_2.g(this, 8);
        this.analyticsTracker = fl_2.g(this, 12);
        // zipSource and appStartup are built directly from SwitchingProvider ids 14 and 13; id 13
        // reads zipSource and httpClient when it runs, so appStartup depends on both.
        this.zipSource = ValueCache.cache(new SwitchingProvider(this, 14));
        this.httpClient = fl_2.g(this, 15);
        this.appStartup = ValueCache.cache(new SwitchingProvider(this, 13));
        this.saveImageTypesUseCase = fl_2.g(this, 16);
        this.promptDemoImagesLoader = fl_2.g(this, 17);
        this.languageIdentifyFn = fl_2.g(this, 19);
        this.settingsLoader = fl_2.g(this, 18);
        this.okHttpClient = fl_2.g(this, 22);
        this.deviantNonAuthApi = fl_2.g(this, 21);
        this.deviantApi = fl_2.g(this, 20);
        this.moshi = fl_2.g(this, 24);
        this.unsplashApi = fl_2.g(this, 23);
        this.googleSearchApi = fl_2.g(this, 25);
        this.bitmapRotator = fl_2.g(this, 26);
        this.imagineDatabase = fl_2.g(this, 27);
        this.languageIdentifyOp = fl_2.g(this, 28);
        this.taskLoader = fl_2.g(this, 29);
        this.feedbackApi = fl_2.g(this, 30);
        this.pipelineStep = fl_2.g(this, 31);
        this.categoriesLoader = fl_2.g(this, 32);
        this.modelsLoader = fl_2.g(this, 33);
        this.samplesLoader = fl_2.g(this, 34);
        this.filtersLoader = fl_2.g(this, 35);
        this.scenesLoader = fl_2.g(this, 36);
        this.remixModesLoader = fl_2.g(this, 37);
        this.textToImageStylesLoader = fl_2.g(this, 38);
        this.inspirationsLoader = fl_2.g(this, 39);
        this.textToImageAspectRatiosProvider = fl_2.g(this, 40);
        this.remixStylesLoader = fl_2.g(this, 41);
        this.textToImageModelsLoader = fl_2.g(this, 42);
        this.drasaRiaModelsProvider = fl_2.g(this, 43);
        this.taskLoaderAlt = fl_2.g(this, 44);
        this.stylesProvider = fl_2.g(this, 45);
        // Alias fields hold the same provider object as the field they copy, so a get through
        // either name goes through one provider; for example ktorHttpClient and feedbackApi are
        // the same object.
        this.networkHelper = this.analyticsTracker;
        this.appInitializer = this.appStartup;
        this.localDataSource = this.adsManager;
        this.cacheSource = this.activityHolder;
        this.remoteSource = this.serviceHolder;
        this.sessionRepository = this.saveImageTypesUseCase;
        this.userRepository = this.promptDemoImagesLoader;
        this.mediaRepository = this.languageIdentifyOp;
        this.ktorHttpClient = this.feedbackApi;
        this.ratingRepository = this.pipelineStep;
        this.analytics = this.viewEventEmitter;
        this.deviantArtApi = this.deviantApi;
        this.fallbackApi = this.googleSearchApi;
        this.imageDataStore = this.repository;
        // RemoteConfig's no-argument constructor serves directly as the provider body.
        this.remoteConfig = ValueCache.cache(RemoteConfig::new);
        // The lambdas capture this component and call helpers or other providers only inside get;
        // favoritesRepository builds its FavStylesRepository through createImageLoader.
        this.favoritesRepository = ValueCache.cache(() -> new FavoritesRepository(createImageLoader()));
        // historyRepository casts imagineDatabase's result to ImagineDatabase and passes only its
        // imageDao on.
        this.historyRepository = ValueCache.cache(() -> new HistoryRepository(((ImagineDatabase) imagineDatabase.get()).imageDao()));
        // imageRepository, promptRepository, drawRepository and fenbetixRepository each call
        // buildRemoteDataSource separately, so each lambda run builds its own SettingsHolder
        // chain.
        this.imageRepository = ValueCache.cache(() -> new ImageRepository(buildRemoteDataSource(this)));
        // fileRepository and cacheRepository take appModule.context as is, without the
        // checkNotNullFromProvides step the helper methods apply.
        this.fileRepository = ValueCache.cache(() -> new FileRepository(appModule.context));
        this.promptRepository = ValueCache.cache(() -> new PromptRepository(buildRemoteDataSource(this)));
        // styleRepository, galleryRepository and searchRepository wrap another provider's result,
        // cast to the loader type their constructor expects; a different type fails with
        // ClassCastException at get time.
        this.styleRepository = ValueCache.cache(() -> new StyleRepository((TextToImageStylesLoader) textToImageStylesLoader.get()));
        this.galleryRepository = ValueCache.cache(() -> new GalleryRepository((RemixModesLoader) remixModesLoader.get()));
        this.cacheRepository = ValueCache.cache(() -> new CacheRepository(appModule.context));
        this.searchRepository = ValueCache.cache(() -> new SearchRepository((InspirationsLoader) inspirationsLoader.get()));
        this.drawRepository = ValueCache.cache(() -> new DrawRepository(buildRemoteDataSource(this)));
        this.fenbetixRepository = ValueCache.cache(() -> new FenbetixRepository(buildRemoteDataSource(this)));
    }

    /** Hilt's activity-retained component manager builds the retained component through this. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new ActivityRetainedCBuilder is created on each call, each bound to this component.
        return new ActivityRetainedCBuilder(this);
    }

    /** The application's version-code and watched-ads store, on the application context. */
    public final SettingsRepository createSettingsRepository() {
        Context context = this.appModule.context;
        Preconditions.checkNotNullFromProvides(context);
        return new SettingsRepository(context);
    }

    /**
     * Builds a two-layer SettingsHolder. Trace of one call: the inner holder gets httpClient,
     * purchase store A, a new SignatureTokenFetcher and preferences; the outer gets that inner
     * holder, purchase store B, the languageIdentifyFn binding and the context. Each call
     * therefore makes two SettingsHolder, two SubscriptionListener and one SignatureTokenFetcher
     * objects. It is static and takes the component as an argument, which is how SwitchingProvider
     * and the lambdas reach it.
     */
    public static SettingsHolder buildRemoteDataSource(SingletonComponent singletonComponent) {
        HttpClient httpClient = (HttpClient) singletonComponent.httpClient.get();
        SubscriptionListener purchaseStore = singletonComponent.createPurchaseStore();
        SignatureTokenFetcher storageHelper = singletonComponent.createStorageHelper();
        AppSettings preferences = (AppSettings) singletonComponent.preferences.get();
        SettingsHolder settingsHolder = new SettingsHolder(httpClient, purchaseStore, storageHelper, preferences);
        // This second createPurchaseStore call gives a SubscriptionListener distinct from the one
        // in the inner holder.
        SubscriptionListener purchaseStore2 = singletonComponent.createPurchaseStore();
        LanguageIdentifyFn languageIdentifyFn = (LanguageIdentifyFn) singletonComponent.languageIdentifyFn.get();
        Context context = singletonComponent.appModule.context;
        Preconditions.checkNotNullFromProvides(context);
        return new SettingsHolder(settingsHolder, purchaseStore2, languageIdentifyFn, context);
    }

    /**
     * Each call builds a new DrataNiaDao and two separate SignatureTokenFetcher instances:
     * one inside the DAO and one passed alongside it.
     */
    public static c0_2 buildLocalDataSource(SingletonComponent singletonComponent) {
        // Reads httpClient directly and dataStore through createPurchaseStore; the DAO's
        // constructor takes the purchase store, the token fetcher and then the HTTP client, in
        // that order.
        HttpClient httpClient = (HttpClient) singletonComponent.httpClient.get();
        SubscriptionListener purchaseStore = singletonComponent.createPurchaseStore();
        SignatureTokenFetcher storageHelper = singletonComponent.createStorageHelper();
        DrataNiaDao drataNiaDao = new DrataNiaDao(purchaseStore, storageHelper, httpClient);
        SignatureTokenFetcher storageHelper2 = singletonComponent.createStorageHelper();
        return new c0_2(drataNiaDao, storageHelper2);
    }

    /**
     * Builds a new SignatureTokenFetcher on each call from the context and a new
     * SharedPrefsFactory; the context is read and null-checked twice, both times from the same
     * appModule field.
     */
    public final SignatureTokenFetcher createStorageHelper() {
        PngBitmapSaver module = this.appModule;
        Context context = module.context;
        Preconditions.checkNotNullFromProvides(context);
        Context context2 = module.context;
        Preconditions.checkNotNullFromProvides(context2);
        SharedPrefsFactory sharedPrefsFactory = new SharedPrefsFactory(context2, 1);
        return new SignatureTokenFetcher(context, sharedPrefsFactory);
    }

    /**
     * Each call returns a new FavStylesRepository on the IO dispatcher from ModuleProviders;
     * favoritesRepository calls it.
     */
    public final FavStylesRepository createImageLoader() {
        Context context = this.appModule.context;
        Preconditions.checkNotNullFromProvides(context);
        CoroutineDispatcher dispatcher = ModuleProviders.provideIoDispatcher();
        return new FavStylesRepository(context, dispatcher);
    }

    /**
     * Fills the static d_2.b on first use with a BillingRepository over a SupportActionLambda on
     * the context. Because the field is static, later calls from this or any other
     * SingletonComponent return that first instance as long as the field keeps it.
     */
    public final BillingRepository createGlideRequestManager() {
        Context context = this.appModule.context;
        Preconditions.checkNotNullFromProvides(context);
        if (com.bumptech.glide.d_2.b == null) {
            com.bumptech.glide.d_2.b = new BillingRepository(new SupportActionLambda(context, 0));
        }
        BillingRepository billingRepository = com.bumptech.glide.d_2.b;
        Intrinsics.checkNotNull(billingRepository);
        return billingRepository;
    }

    /**
     * New object per call from the IO dispatcher and context; each session-store loader in
     * SwitchingProvider gets its own.
     */
    public final c0_2 createSessionStore() {
        CoroutineDispatcher dispatcher = ModuleProviders.provideIoDispatcher();
        Context context = this.appModule.context;
        Preconditions.checkNotNullFromProvides(context);
        return new c0_2(context, dispatcher);
    }

    /**
     * New ExportEnvironment per call, pairing the context with its own fresh purchase store; the
     * prompt-image source, sink and SaveImageTypesUseCase are built on it.
     */
    public final ExportEnvironment createPurchaseSource() {
        Context context = this.appModule.context;
        Preconditions.checkNotNullFromProvides(context);
        SubscriptionListener purchaseStore = createPurchaseStore();
        return new ExportEnvironment(context, purchaseStore);
    }

    /**
     * Every purchase store here wraps whatever dataStore.get returns, cast to PurchaseRepository.
     * A null result throws with purchasePreferences named in the message, and a new
     * SubscriptionListener is made on each call.
     */
    public final SubscriptionListener createPurchaseStore() {
        PurchaseRepository purchaseRepository = (PurchaseRepository) this.dataStore.get();
        Intrinsics.checkNotNullParameter(purchaseRepository, "purchasePreferences");
        return new SubscriptionListener(purchaseRepository);
    }
}
