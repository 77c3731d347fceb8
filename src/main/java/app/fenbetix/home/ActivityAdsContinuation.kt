/*
 * Suspends while collecting the shared ad status flow, handing each status to an
 * OnPositionedLambda built from both view models and the activity.
 */
package app.fenbetix.home

import android.app.Activity
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel

suspend fun collectActivityAds(
    sharedViewModel: SingleSharedViewModel,
    viewModel: FenbeTixHomeViewModel,
    activity: Activity,
) {
    sharedViewModel.adStatusFlow.collect(OnPositionedLambda(sharedViewModel, viewModel, activity))
}
