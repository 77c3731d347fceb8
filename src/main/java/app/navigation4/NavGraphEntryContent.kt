/*
 * Picks the composable for one navigation destination from a branch number fixed at construction.
 * Branches 0 and 2, and every value other than 0 to 2, show a full-screen image preview. Its view
 * model is taken from a home route's back stack entry, so the preview sees the same state as that
 * home screen. Branch 1 shows onboarding. Each branch calls onResult(false) on every composition,
 * after drawing its screen.
 */
package app.navigation4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.renlalio.presentation.text.screens.onboarding.OnBoardingScreen
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import navigation2.NavigateHandler
import app.event.NavigateTo
import app.event.NavEvent
import app.event.Reset
import app.preview.FullScreenImagePreview

class NavGraphEntryContent(
    private val branch: Int,
    private val navController: NavHostController,
    private val onResult: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        when (branch) {
            0 -> {
                // The view model is scoped to the graph's home entry so it is shared with that screen
                val sharedHiltEntry = remember(entry) {
                    navController.getBackStackEntry("Image_Remix_Home")
                }
                val viewModel = hiltViewModel<SingleSharedViewModel>(sharedHiltEntry)
                // Route arguments arrive as strings. An imageIndex of "3" becomes 3, and a missing
                // argument gives null. A non-numeric value makes toInt throw
                // NumberFormatException.
                fullScreenImagePreview(
                    viewModel = viewModel,
                    currentImageIndex = entry.arguments?.getString("imageIndex")?.toInt(),
                    currentCollectionIndex = entry.arguments?.getString("collectionIndex")?.toInt(),
                    moveBack = NavigationCallback(navController, 1),
                )
                // This runs after the preview is composed, so it repeats on each recomposition of
                // this entry.
                onResult(false)
            }

            1 -> {
                // Get started goes on to the text-to-image home.
                OnBoardingScreen(
                    onNext = { NavigateHandler(navController).invoke(NavigateTo("Text_to_Image_Home")) },
                )
                onResult(false)
            }
            2 -> {
                val sharedHiltEntry = remember(entry) {
                    navController.getBackStackEntry("Text_to_Image_Home")
                }
                val viewModel = hiltViewModel<SingleSharedViewModel>(sharedHiltEntry)
                fullScreenImagePreview(
                    viewModel = viewModel,
                    currentImageIndex = entry.arguments?.getString("imageIndex")?.toInt(),
                    currentCollectionIndex = entry.arguments?.getString("collectionIndex")?.toInt(),
                    moveBack = NavigationCallback(navController, 4),
                )
                onResult(false)
            }
            else -> {
                // This branch is reached for 3 and for any other value outside 0 to 2, such as 7
                // or -1. The number passed to NavigationCallback differs for each branch.
                val sharedHiltEntry = remember(entry) {
                    navController.getBackStackEntry("In_Painting_Home")
                }
                val viewModel = hiltViewModel<SingleSharedViewModel>(sharedHiltEntry)
                fullScreenImagePreview(
                    viewModel = viewModel,
                    currentImageIndex = entry.arguments?.getString("imageIndex")?.toInt(),
                    currentCollectionIndex = entry.arguments?.getString("collectionIndex")?.toInt(),
                    moveBack = NavigationCallback(navController, 6),
                )
                onResult(false)
            }
        }
    }
}

/**
 * The shared view model's full-screen preview of collection currentCollectionIndex, opened at image
 * currentImageIndex; its close button (the only event it sends) goes to moveBack as Reset.
 */
@Composable
private fun fullScreenImagePreview(
    viewModel: SingleSharedViewModel,
    currentImageIndex: Int?,
    currentCollectionIndex: Int?,
    moveBack: (NavEvent) -> Unit,
) = FullScreenImagePreview(viewModel, currentImageIndex, currentCollectionIndex) { moveBack(Reset.INSTANCE) }
