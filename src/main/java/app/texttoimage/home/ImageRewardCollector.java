/*
 * Handles one GalleryEvent in a coroutine step. ClearSelection starts the rewarded-ad flow for the
 * "placement_generate_image_reward" placement; CloseSheet sends ResetAdvancedSettings to the home
 * view model; any other event is ignored. create copies the captured view models and activity into
 * a fresh instance and stores the event there. invoke then runs invokeSuspend on that copy
 * directly. The body never suspends, so the call always finishes synchronously and returns Unit.
 */
package app.texttoimage.home;

import android.app.Activity;

import app.gallery.state.ClearSelection;
import app.gallery.state.CloseSheet;
import app.gallery.state.GalleryEvent;
import app.drasaria.ViewModelActionLambda;
import app.logging.LogForest;
import app.logging.LogTree;

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import app.core.ActivityHolder;
import app.core.AdsManager;
import app.core.ServiceHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImageRewardCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; invokeSuspend reads it, so each event is handled on its own instance.
     */
    public Object event;

    public final SingleSharedViewModel sharedViewModel;

    public final TextToImageHomeViewModel homeViewModel;

    public final Activity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GalleryEvent galleryEvent = (GalleryEvent) obj;
        Continuation continuation = (Continuation) obj2;
        // A fresh instance per call keeps one event from overwriting another's `event` field.
        ImageRewardCollector imageRewardCollector = (ImageRewardCollector) create(galleryEvent, continuation);
        Unit unitValue = Unit.INSTANCE;
        imageRewardCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result, before any event handling.
        ResultKt.throwOnFailure(obj);
        GalleryEvent galleryEvent = (GalleryEvent) this.event;
        if (galleryEvent instanceof ClearSelection) {
            SingleSharedViewModel singleSharedViewModel = this.sharedViewModel;
            singleSharedViewModel.getClass();
            // The placement is written first because it is read back below and handed to
            // showRewardedAd.
            singleSharedViewModel.placement = "placement_generate_image_reward";
            LogTree logForest = LogForest.INSTANCE;
            logForest.e("adstatus");
            LogTree.logPrimary();
            TextToImageHomeViewModel textToImageHomeViewModel = this.homeViewModel;
            ActivityHolder activityHolder = textToImageHomeViewModel.applovinManager;
            AdsManager adsManager = textToImageHomeViewModel.googleManager;
            ServiceHolder serviceHolder = textToImageHomeViewModel.facebookNetworkManager;
            Activity activity = this.activity;
            singleSharedViewModel.adManager.d();
            String str = singleSharedViewModel.placement;
            ViewModelActionLambda viewModelActionLambda = new ViewModelActionLambda(singleSharedViewModel, 2);
            HomeEventHandler homeEventHandler = new HomeEventHandler(textToImageHomeViewModel, singleSharedViewModel);
            // Passes the three ad-network managers from the home view model, the activity, the
            // placement and two callbacks bound to the view models.
            com.bumptech.glide.g_2.showRewardedAd(activityHolder, adsManager, serviceHolder, activity, str, viewModelActionLambda, homeEventHandler);
        } else if (galleryEvent instanceof CloseSheet) {
            this.homeViewModel.onEvent(ResetAdvancedSettings.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public ImageRewardCollector(SingleSharedViewModel singleSharedViewModel, TextToImageHomeViewModel textToImageHomeViewModel, Activity activity, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke receives: the event and the continuation.
        super(2, continuation);
        this.sharedViewModel = singleSharedViewModel;
        this.homeViewModel = textToImageHomeViewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextToImageHomeViewModel textToImageHomeViewModel = this.homeViewModel;
        Activity activity = this.activity;
        ImageRewardCollector imageRewardCollector = new ImageRewardCollector(this.sharedViewModel, textToImageHomeViewModel, activity, continuation);
        imageRewardCollector.event = obj;
        return imageRewardCollector;
    }
}
