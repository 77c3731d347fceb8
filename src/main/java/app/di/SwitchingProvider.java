/*
 * Builds each singleton binding on demand: get switches on the id fixed at construction and
 * returns the object for that id, reading the component's context, its other provider fields and
 * its create and build helpers. It keeps no state beyond the component and the id, so any reuse of
 * results is up to whatever wraps it. The network cases form a small graph: the okHttpClient field
 * feeds cases 21, 23 and 25, the moshi field feeds 23 and 25, and the two Ktor clients tie their
 * engine's lifetime to the client's Job. Ids outside 0 to 45 throw AssertionError.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.renlalio.data.local_db.ImagineDatabase;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsTracker;
import app.art.repository.PromptImageBatcher;
import app.collection.DownloadQueue;
import app.config.CategoriesLoader;
import app.config.FiltersLoader;
import app.config.DrasaRiaModelsProvider;
import app.config.InspirationsLoader;
import app.config.LanguageIdentifyFn;
import app.config.LanguageIdentifyOp;
import app.config.ModelsLoader;
import app.config.PipelineStep;
import app.config.PromptDemoImagesLoader;
import app.config.PromptImageSink;
import app.config.PromptImageSource;
import app.config.RemixModesLoader;
import app.config.RemixStylesLoader;
import app.config.SamplesLoader;
import app.config.SaveImageTypesUseCase;
import app.config.ScenesLoader;
import app.config.SettingsLoader;
import app.config.StylesProvider;
import app.config.TaskLoader;
import app.config.TaskLoaderAlt;
import app.config.TextToImageAspectRatiosProvider;
import app.config.TextToImageModelsLoader;
import app.config.TextToImageStylesLoader;
import app.core.ActivityHolder;
import app.core.AdsManager;
import app.core.ServiceHolder;
import app.image.BitmapRotator;
import app.image.PngBitmapSaver;
import app.scaling.batch.AppStartup;
import app.settings2.AppSettings;
import app.zip.ZipSource;
import app.batch.ZipRepository;
import cipher.ConfigStore;
import cipher.RemoteConfigLoader;
import clientsetup.ClientSetup;
import clock.ClockProvider;
import composables.FeedbackApi;
import composables.FeedbackRepository;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import deviant.DeviantArtApi;
import deviant.DeviantNonAuthApi;
import kotlinx.coroutines.CoroutineDispatcher;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import events.ViewEventEmitter;
import flow.BillingClientWrapper;
import flow.PurchaseRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import headers.HeaderInterceptor;
import okhttp3.OkHttpClient;
import kotlinx.coroutines.Job;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import lambdas.IndexedAction;
import okhttp3.logging.HttpLoggingInterceptor;
import modules.ModuleProviders;
import retrofit2.converter.moshi.MoshiConverterFactory;
import net.brimeza.AccessTokenInterceptor;
import net.brimeza.RetryInterceptor;
import net.brimeza.SubscriptionListener;
import provision.ValueProvider;
import kotlin.coroutines.CoroutineContext;
import search.FallbackApi;
import app.attest.SignatureTokenFetcher;
import unsplash.UnsplashApi;
import upscale.UpscaleRepository;

public final class SwitchingProvider implements ValueProvider {
    /**
     * Component whose appModule, provider fields and helpers every case reads; it is read at get
     * time, not when the provider is created.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Chooses the case in get; it is final, so one provider instance always builds the same
     * binding.
     */
    public final int switchId;

    /**
     * The id is not checked here, so an unknown one fails only when get runs.
     */
    public SwitchingProvider(SingletonComponent singletonComponent, int i) {
        this.singletonComponent = singletonComponent;
        this.switchId = i;
    }

    // Builds the binding registered under switchId.
    @Override
    public final Object get() {
        // Key the Ktor cases 15 and 30 use to pull the client's Job out of its coroutine context.
        Job.Key jobKey = Job.Key;
        switch (this.switchId) {
            // Case 0: RemoteConfigLoader on the application context.
            case 0:
                SingletonComponent singletonComponent = this.singletonComponent;
                PngBitmapSaver bitmapSaver2 = singletonComponent.appModule;
                Context context = bitmapSaver2.context;
                Preconditions.checkNotNullFromProvides(context);
                return new RemoteConfigLoader(context);
            case 1:
                return new ClockProvider();
            // Case 2: the PurchaseRepository gets the context and a BillingClientWrapper holding
            // the BillingRepository from createGlideRequestManager. That object is the one kept in
            // the static d_2.b, so every PurchaseRepository built here shares it.
            case 2:
                PngBitmapSaver bitmapSaver22 = this.singletonComponent.appModule;
                Context context2 = bitmapSaver22.context;
                Preconditions.checkNotNullFromProvides(context2);
                SingletonComponent singletonComponent2 = this.singletonComponent;
                Context context3 = singletonComponent2.appModule.context;
                Preconditions.checkNotNullFromProvides(context3);
                return new PurchaseRepository(context2, new BillingClientWrapper(context3, singletonComponent2.createGlideRequestManager()));
            // Cases 3 to 5 each get their own SubscriptionListener from createPurchaseStore, all
            // over the dataStore binding.
            case 3:
                PngBitmapSaver bitmapSaver23 = this.singletonComponent.appModule;
                Context context4 = bitmapSaver23.context;
                Preconditions.checkNotNullFromProvides(context4);
                return new AdsManager(context4, this.singletonComponent.createPurchaseStore());
            case 4:
                return new ActivityHolder(this.singletonComponent.createPurchaseStore());
            case 5:
                return new ServiceHolder(this.singletonComponent.createPurchaseStore());
            // Case 6: AppSettings with the IO dispatcher and a fresh purchase store; AppSettings
            // is the type case 20 and buildRemoteDataSource cast the preferences binding to.
            case 6:
                PngBitmapSaver bitmapSaver24 = this.singletonComponent.appModule;
                Context context5 = bitmapSaver24.context;
                Preconditions.checkNotNullFromProvides(context5);
                return new AppSettings(context5, ModuleProviders.provideIoDispatcher(), this.singletonComponent.createPurchaseStore());
            case 7:
                return new ViewEventEmitter();
            // Case 8 constructs nothing: it returns the repository binding's object cast to
            // DownloadQueue, and a null result throws with impl named in the message.
            case 8:
                DownloadQueue downloadQueue = (DownloadQueue) this.singletonComponent.repository.get();
                Intrinsics.checkNotNullParameter(downloadQueue, "impl");
                return downloadQueue;
            // Case 9: DownloadQueue takes the cloudRepository result as its source, the
            // localRepository result as its sink, and the context.
            case 9:
                PromptImageSource promptImageSource = (PromptImageSource) this.singletonComponent.cloudRepository.get();
                PromptImageSink promptImageSink = (PromptImageSink) this.singletonComponent.localRepository.get();
                Context context6 = this.singletonComponent.appModule.context;
                Preconditions.checkNotNullFromProvides(context6);
                return new DownloadQueue(promptImageSource, promptImageSink, context6);
            // Cases 10 and 11 each wrap a new PromptImageBatcher over a new ExportEnvironment, so
            // a source and a sink built here never share a batcher.
            case 10:
                return new PromptImageSource(new PromptImageBatcher(this.singletonComponent.createPurchaseSource()));
            case 11:
                return new PromptImageSink(new PromptImageBatcher(this.singletonComponent.createPurchaseSource()));
            // Case 12: one AnalyticsTracker is built on the context and passed to a second
            // AnalyticsTracker, which is the object returned.
            case 12:
                PngBitmapSaver bitmapSaver25 = this.singletonComponent.appModule;
                Context context7 = bitmapSaver25.context;
                Preconditions.checkNotNullFromProvides(context7);
                return new AnalyticsTracker(new AnalyticsTracker(context7));
            // Case 13: AppStartup gets the Application, the zipSource binding and a new
            // UpscaleRepository built from a fresh purchase store, a fresh token fetcher and the
            // httpClient binding.
            case 13:
                Application application = ModuleProviders.provideApplication(this.singletonComponent.appModule);
                ZipSource zipSource = (ZipSource) this.singletonComponent.zipSource.get();
                HttpClient configurationResult = (HttpClient) this.singletonComponent.httpClient.get();
                SignatureTokenFetcher storageHelper = this.singletonComponent.createStorageHelper();
                SubscriptionListener purchaseStore = this.singletonComponent.createPurchaseStore();
                return new AppStartup(application, zipSource, new UpscaleRepository(purchaseStore, storageHelper, configurationResult));
            // Case 14: ZipRepository on the Application from ModuleProviders.
            case 14:
                return new ZipRepository(ModuleProviders.provideApplication(this.singletonComponent.appModule));
            // Case 15 builds a Ktor client on OkHttp. The callback from ClientSetup.onDispatcher
            // runs on a fresh HttpClientConfig first; only then is the engine block read from that
            // config and run on a new OkHttpConfig, so engine settings made by the callback reach
            // the engine.
            case 15:
                CoroutineDispatcher dispatcher = ModuleProviders.provideIoDispatcher();
                Function1 configCallback = ClientSetup.onDispatcher(dispatcher);
                HttpClientConfig clientConfig = new HttpClientConfig();
                configCallback.invoke(clientConfig);
                Function1 engineBlock = clientConfig.getEngineConfig$ktor_client_core();
                Intrinsics.checkNotNullParameter(engineBlock, "block");
                OkHttpConfig engineSettings = new OkHttpConfig();
                engineBlock.invoke(engineSettings);
                OkHttpEngine clientEngine = new OkHttpEngine(engineSettings);
                HttpClient client = new HttpClient(clientEngine, clientConfig);
                // The client's context must hold a Job; checkNotNull throws if it does not.
                CoroutineContext.Element jobElement = client.getCoroutineContext().get(jobKey);
                Intrinsics.checkNotNull(jobElement);
                // Release the engine once the client's job completes.
                ((Job) jobElement).invokeOnCompletion(new IndexedAction(clientEngine, 23));
                return client;
            // Case 16: the same batcher-over-ExportEnvironment chain as cases 10 and 11, wrapped
            // in SaveImageTypesUseCase.
            case 16:
                return new SaveImageTypesUseCase(new PromptImageBatcher(this.singletonComponent.createPurchaseSource()));
            // Case 17: PromptDemoImagesLoader over a new object from createSessionStore.
            case 17:
                return new PromptDemoImagesLoader(this.singletonComponent.createSessionStore());
            // Case 18 runs buildRemoteDataSource on each get, which in turn reads httpClient,
            // preferences, languageIdentifyFn and dataStore.
            case 18:
                return new SettingsLoader(SingletonComponent.buildRemoteDataSource(this.singletonComponent));
            // Cases 19 and 28 both build on buildLocalDataSource, each get with its own DAO and
            // token fetchers.
            case 19:
                return new LanguageIdentifyFn(SingletonComponent.buildLocalDataSource(this.singletonComponent));
            // Case 20: the authenticated DeviantArtApi. The nonAuthApi and pref null checks name
            // those parameters in the thrown message. Both go into AccessTokenInterceptor, added
            // after the logger, so the logger sees each call before the token interceptor does.
            case 20:
                DeviantNonAuthApi nonAuthApi = (DeviantNonAuthApi) this.singletonComponent.deviantNonAuthApi.get();
                AppSettings pref = (AppSettings) this.singletonComponent.preferences.get();
                Intrinsics.checkNotNullParameter(nonAuthApi, "nonAuthApi");
                Intrinsics.checkNotNullParameter(pref, "pref");
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                // This client does not reuse okHttpClient, so case 22's RetryInterceptor and
                // 120-second timeout do not apply. It gets its own logger at level NONE and the
                // access-token interceptor.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(logging);
                builder.addInterceptor(new AccessTokenInterceptor(pref, nonAuthApi));
                OkHttpClient authClient = builder.build();
                Retrofit.Builder builder2 = new Retrofit.Builder();
                // Retrofit's baseUrl rejects a malformed URL and, for one with a path, requires it
                // to end in a slash; the same holds for the other Retrofit cases.
                builder2.baseUrl((String) ConfigStore.deviantApiBaseUrl.getValue());
                builder2.client(authClient);
                Gson gson = new Gson();
                builder2.addConverterFactory(GsonConverterFactory.create(gson));
                // create returns a dynamic proxy for the interface, and
                // checkNotNullExpressionValue guards that return before the cast.
                Object create = builder2.build().create(DeviantArtApi.class);
                Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(DeviantApi::class.java)");
                return (DeviantArtApi) create;
            // Case 21: the non-auth DeviantArt API on the okHttpClient binding. HeaderInterceptor
            // is registered through addCallAdapterFactory, which accepts only a
            // CallAdapter.Factory, so here it acts as a call adapter, not an OkHttp interceptor.
            case 21:
                OkHttpClient okHttpClient = (OkHttpClient) this.singletonComponent.okHttpClient.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Retrofit.Builder builder3 = new Retrofit.Builder();
                builder3.baseUrl((String) ConfigStore.deviantBaseUrl.getValue());
                builder3.client(okHttpClient);
                builder3.addCallAdapterFactory(new HeaderInterceptor());
                Gson gson2 = new Gson();
                builder3.addConverterFactory(GsonConverterFactory.create(gson2));
                Object create2 = builder3.build().create(DeviantNonAuthApi.class);
                Intrinsics.checkNotNullExpressionValue(create2, "retrofit.create(DeviantNonAuthApi::class.java)");
                return (DeviantNonAuthApi) create2;
            // Case 22: the plain OkHttpClient that cases 21, 23 and 25 read through the
            // okHttpClient field.
            case 22:
                HttpLoggingInterceptor logging2 = new HttpLoggingInterceptor();
                // Logging level NONE here, as for the authenticated client in case 20.
                logging2.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                okHttpBuilder.addInterceptor(logging2);
                // OkHttp runs application interceptors in the order added, so the logger is
                // outermost and RetryInterceptor sits inside it. Only the read timeout is changed;
                // connect and write timeouts keep OkHttp's defaults.
                okHttpBuilder.addInterceptor(new RetryInterceptor());
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // The timeout is 120 seconds; the unit is null-checked first.
                okHttpBuilder.readTimeout(120L, unit);
                return okHttpBuilder.build();
            // Case 23: Unsplash API on the okHttpClient and moshi bindings. Retrofit asks
            // converter factories in the order added, so for each body type the Moshi converter is
            // consulted before the Gson one.
            case 23:
                OkHttpClient okHttpClient2 = (OkHttpClient) this.singletonComponent.okHttpClient.get();
                Moshi moshi = (Moshi) this.singletonComponent.moshi.get();
                Intrinsics.checkNotNullParameter(okHttpClient2, "okHttpClient");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                Retrofit.Builder builder4 = new Retrofit.Builder();
                builder4.baseUrl((String) ConfigStore.unsplashBaseUrl.getValue());
                builder4.client(okHttpClient2);
                builder4.addConverterFactory(MoshiConverterFactory.create(moshi));
                Gson gson3 = new Gson();
                builder4.addConverterFactory(GsonConverterFactory.create(gson3));
                Object create3 = builder4.build().create(UnsplashApi.class);
                Intrinsics.checkNotNullExpressionValue(create3, "retrofit.create(UnSplashApi::class.java)");
                return (UnsplashApi) create3;
            // Case 24: the Moshi instance that cases 23 and 25 read through the moshi field.
            case 24:
                Moshi.Builder converterBuilder = new Moshi.Builder();
                KotlinJsonAdapterFactory converterEntry = new KotlinJsonAdapterFactory();
                // add puts the factory ahead of Moshi's built-in adapters.
                converterBuilder.add(converterEntry);
                return converterBuilder.build();
            // Case 25: the FallbackApi on the same client and Moshi bindings.
            case 25:
                OkHttpClient okHttpClient3 = (OkHttpClient) this.singletonComponent.okHttpClient.get();
                Moshi moshi2 = (Moshi) this.singletonComponent.moshi.get();
                Intrinsics.checkNotNullParameter(okHttpClient3, "okHttpClient");
                Intrinsics.checkNotNullParameter(moshi2, "moshi");
                Retrofit.Builder builder5 = new Retrofit.Builder();
                // Same converter setup as case 23, against the web-search base URL from ConfigStore.
                builder5.baseUrl((String) ConfigStore.googleBaseUrl.getValue());
                builder5.client(okHttpClient3);
                builder5.addConverterFactory(MoshiConverterFactory.create(moshi2));
                Gson gson4 = new Gson();
                builder5.addConverterFactory(GsonConverterFactory.create(gson4));
                Object create4 = builder5.build().create(FallbackApi.class);
                Intrinsics.checkNotNullExpressionValue(create4, "retrofit.create(GoogleSearchApi::class.java)");
                return (FallbackApi) create4;
            // Case 26: BitmapRotator on the Application.
            case 26:
                return new BitmapRotator(ModuleProviders.provideApplication(this.singletonComponent.appModule));
            // Case 27: a Room database file named Imagine.DB. With fallbackToDestructiveMigration,
            // a schema version change that has no migration drops and recreates the tables, losing
            // stored rows, rather than failing. Each get builds a new database object, and
            // historyRepository reads its imageDao.
            case 27:
                ImagineDatabase database = (ImagineDatabase) Room.databaseBuilder(ModuleProviders.provideApplication(this.singletonComponent.appModule),
                        ImagineDatabase.class, "Imagine.DB").fallbackToDestructiveMigration().build();
                Preconditions.checkNotNullFromProvides(database);
                return database;
            // Case 28: LanguageIdentifyOp over its own new local data source.
            case 28:
                return new LanguageIdentifyOp(SingletonComponent.buildLocalDataSource(this.singletonComponent));
            // Case 29: getClass only dereferences the component, so a null component throws here;
            // the result depends only on the IO dispatcher. Case 44 follows the same shape.
            case 29:
                this.singletonComponent.getClass();
                return new TaskLoader(ModuleProviders.provideIoDispatcher());
            // Case 30: the same build sequence as case 15, but with the CIO engine and the fixed
            // ClientSetup.cioConfig callback; the client comes back wrapped in FeedbackRepository
            // rather than bare.
            case 30:
                Function1 cioConfigCallback = ClientSetup.cioConfig;
                HttpClientConfig clientConfig2 = new HttpClientConfig();
                cioConfigCallback.invoke(clientConfig2);
                Function1 engineBlock2 = clientConfig2.getEngineConfig$ktor_client_core();
                Intrinsics.checkNotNullParameter(engineBlock2, "block");
                io.ktor.client.engine.cio.CIOEngineConfig cioSettings = new io.ktor.client.engine.cio.CIOEngineConfig();
                engineBlock2.invoke(cioSettings);
                io.ktor.client.engine.cio.CIOEngine cioEngine = new io.ktor.client.engine.cio.CIOEngine(cioSettings);
                HttpClient client2 = new HttpClient(cioEngine, clientConfig2);
                CoroutineContext.Element jobElement2 = client2.getCoroutineContext().get(jobKey);
                Intrinsics.checkNotNull(jobElement2);
                // Release the engine once the client's job completes.
                ((Job) jobElement2).invokeOnCompletion(new IndexedAction(cioEngine, 23));
                return new FeedbackRepository(client2);
            case 31:
                // feedbackApi is case 30, so FeedbackRepository has to be a Pipeline for this
                // cast to pass.
                return new PipelineStep((callbacks.Pipeline) this.singletonComponent.feedbackApi.get());
            // Cases 32 to 36 each call buildRemoteDataSource on every get, so each loader gets its
            // own two-layer SettingsHolder.
            case 32:
                return new CategoriesLoader(SingletonComponent.buildRemoteDataSource(this.singletonComponent));
            case 33:
                return new ModelsLoader(SingletonComponent.buildRemoteDataSource(this.singletonComponent));
            case 34:
                return new SamplesLoader(SingletonComponent.buildRemoteDataSource(this.singletonComponent));
            case 35:
                return new FiltersLoader(SingletonComponent.buildRemoteDataSource(this.singletonComponent));
            case 36:
                return new ScenesLoader(SingletonComponent.buildRemoteDataSource(this.singletonComponent));
            // Cases 37 to 43 and 45 each hand a new object from createSessionStore to their loader
            // or provider.
            case 37:
                return new RemixModesLoader(this.singletonComponent.createSessionStore());
            case 38:
                return new TextToImageStylesLoader(this.singletonComponent.createSessionStore());
            case 39:
                return new InspirationsLoader(this.singletonComponent.createSessionStore());
            case 40:
                return new TextToImageAspectRatiosProvider(this.singletonComponent.createSessionStore());
            case 41:
                return new RemixStylesLoader(this.singletonComponent.createSessionStore());
            case 42:
                return new TextToImageModelsLoader(this.singletonComponent.createSessionStore());
            case 43:
                return new DrasaRiaModelsProvider(this.singletonComponent.createSessionStore());
            case 44:
                this.singletonComponent.getClass();
                return new TaskLoaderAlt(ModuleProviders.provideIoDispatcher());
            case 45:
                return new StylesProvider(this.singletonComponent.createSessionStore());
            // AssertionError(Object) uses the id's string form as its message; for example, an id
            // of 46 gives the message 46.
            default:
                throw new AssertionError(this.switchId);
        }
    }
}
