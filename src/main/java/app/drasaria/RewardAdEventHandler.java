/*
 * Coroutine body that reacts to gallery sheet events. A ClearSelection event sets the reward ad
 * placement, tags the logger and requests a rewarded ad with a HomeEventHandler. A CloseSheet
 * event sends NavigateBack to the home view model. Other events are ignored. create stores the
 * event on a fresh instance for invokeSuspend to read.
 */
package app.drasaria;

import android.app.Activity;
import app.gallery.state.ClearSelection;
import app.gallery.state.CloseSheet;
import app.logging.LogForest;
import app.logging.LogTree;
import com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import com.bumptech.glide.g_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RewardAdEventHandler  extends SuspendLambda implements Function2<Object, Object, Object> {

		public Object event;
		public final SingleSharedViewModel viewModel;
		public final DrasaRiaHomeViewModel homeViewModel;
		public final Activity activity;

		public RewardAdEventHandler(
				SingleSharedViewModel viewM, DrasaRiaHomeViewModel homeViewModel, Activity activity,
				Continuation d) { super(2, d);
			viewModel= viewM;
			this.homeViewModel= homeViewModel;
			this.activity= activity;
		}

		@Override
		public final Continuation create(Object obj, Continuation d) {
			RewardAdEventHandler b =
					new RewardAdEventHandler(viewModel, homeViewModel, activity,d);
			b.event = obj;
			return b;
		}

    @Override
    public final Object invoke(Object value, Object d) {
			return ((RewardAdEventHandler)create(
                    value, (Continuation)d)).invokeSuspend(Unit.INSTANCE);
		}

		@Override
		public final Object invokeSuspend(Object obj) {
            if ( event instanceof ClearSelection) {
                // The placement is set on the view model first because the call below reads it
                // back from viewModel.adPlacement.
                viewModel.adPlacement = "placement_generate_image_reward";
                LogForest.defaultTree.setTag("adstatus");
                LogTree.logPrimary();
                // Passes the three network managers, the activity, the placement, a configured
                // string and a HomeEventHandler over both view models.
                g_2.showRewardedAd(homeViewModel.applovinManager, homeViewModel.googleManager,
                        homeViewModel.facebookNetworkManager, activity, viewModel.adPlacement,
                        cipher.ConfigStringLambda.Companion.getStringLambda23(), new HomeEventHandler(homeViewModel, viewModel));
		     } else if (event instanceof CloseSheet)  {
                homeViewModel.onEvent(NavigateBack.instance);
		     }
			return Unit.INSTANCE;
		}
}
