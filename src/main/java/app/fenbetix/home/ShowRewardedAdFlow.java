/*
 * Coroutine body that reacts to a sheet action. On ClearSelection it records the rewarded-ad
 * placement on the shared view model and logs under the adstatus tag. It then passes
 * showRewardedAd the three ad managers held by the FenbeTix view model, the activity, that
 * placement and a HomeEventHandler built from both view models. On CloseSheet it sends
 * DismissDialog to the FenbeTix view model, and other actions do nothing. create stores the action
 * in latestResult before invokeSuspend reads it, and invoke runs both at once without suspending.
 */
package app.fenbetix.home;

import android.app.Activity;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel;

import app.core.ActivityHolder;
import app.core.AdsManager;
import app.core.ServiceHolder;
import app.gallery.state.ClearSelection;
import app.gallery.state.CloseSheet;
import app.gallery.state.DefaultLambdas;
import cipher.ConfigStringLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import launching.CoroutineHelpers;
import app.logging.LogTree;
import app.logging.LogForest;

public final class ShowRewardedAdFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Activity activity;
   public final FenbeTixHomeViewModel fenbeTixViewModel;
   /**
    * Set by create to the action this instance handles.
    */
   public Object latestResult;
   public final SingleSharedViewModel sharedViewModel;

   public ShowRewardedAdFlow(SingleSharedViewModel sharedViewModel, FenbeTixHomeViewModel fenbeTixViewModel, Activity activity, Continuation continuation) {
      super(2, continuation);
      this.sharedViewModel = sharedViewModel;
      this.fenbeTixViewModel = fenbeTixViewModel;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object result, Continuation continuation) {
      FenbeTixHomeViewModel fenbeTixViewModel = this.fenbeTixViewModel;
      ShowRewardedAdFlow flow = new ShowRewardedAdFlow(this.sharedViewModel, fenbeTixViewModel, this.activity, continuation);
      flow.latestResult = result;
      return flow;
   }

   @Override
   public final Object invoke(Object result, Object continuation) {
      // The cast throws ClassCastException for values that are not DefaultLambdas.
      ShowRewardedAdFlow flow = (ShowRewardedAdFlow)this.create((DefaultLambdas)result, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      flow.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume result is rethrown before any action is taken.
      CoroutineHelpers.throwOnFailure(result);
      DefaultLambdas action = (DefaultLambdas)this.latestResult;
      FenbeTixHomeViewModel fenbeTixViewModel = this.fenbeTixViewModel;
      if (action instanceof ClearSelection) {
         SingleSharedViewModel sharedViewModel = this.sharedViewModel;
         // Written before the placement is read back below, so the ad call receives exactly this
         // string.
         sharedViewModel.adPlacement = "placement_generate_image_reward";
         LogForest.tag("adstatus");
         LogTree.logPrimary();
         ActivityHolder applovinManager = fenbeTixViewModel.applovinManager;
         AdsManager googleManager = fenbeTixViewModel.googleManager;
         ServiceHolder facebookNetworkManager = fenbeTixViewModel.facebookNetworkManager;
         Activity activity = this.activity;
         String placement = sharedViewModel.adPlacement;
         // Built fresh for each ClearSelection from both view models and passed as the last
         // argument.
         HomeEventHandler handler = new HomeEventHandler(fenbeTixViewModel, sharedViewModel);
         com.bumptech.glide.g_2.showRewardedAd(applovinManager, googleManager, facebookNetworkManager, activity, placement, ConfigStringLambda.Companion.getStringLambda23(), handler);
      } else if (action instanceof CloseSheet) {
         fenbeTixViewModel.handleEvent(DismissDialog.instance);
      }

      return Unit.INSTANCE;
   }
}
