/*
 * Turns navigation events from picker, crop and mask screens into navigation on a shared
 * NavHostController. Each handler reads the current entry's comingFrom argument. Some results go
 * back to an earlier destination by writing into that entry's savedStateHandle and then popping to
 * it. Others navigate forward along a route that carries the URL-encoded image path and the
 * comingFrom value. Reset always navigates up, and every other event is ignored.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.event.ImagePathSelected
import app.event.MaskApplied
import app.event.NavEvent
import app.event.Reset
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class NavResultHandler(
    private val navigationController: NavHostController,
    private val backStackEntry: NavBackStackEntry
) {
    fun handleEvent(event: NavEvent) {
        when (event) {
            is ImagePathSelected -> {
                // The raw path goes into saved state. Only the route uses the encoded form,
                // because a '/' in the path would otherwise split it into extra route segments.
                val path=event.path
                val encodedPath = URLEncoder.encode(path, StandardCharsets.UTF_8.displayName())
                // A missing arguments bundle or an unlisted comingFrom value matches no branch, so
                // the selection is dropped without navigating.
                when (backStackEntry.arguments?.getString("comingFrom")) {
                    "Image_Remix_Home" -> {
                        navigationController.run {
                            // The value is written before the pop so the target entry, kept
                            // because inclusive is false, can read remixImagePath when it resumes.
                            // getBackStackEntry throws if that route is not on the stack.
                            getBackStackEntry("Image_Remix_Home").savedStateHandle["remixImagePath"] =
                                path
                            popBackStack("Image_Remix_Home", false,false)
                        }


                    }

                    "Image_Remix_Results" -> {
                        navigationController.run {
                            getBackStackEntry("Image_Remix_Results").savedStateHandle["remixImagePath"] =
                                path
                            popBackStack("Image_Remix_Results", false,false)
                        }
                    }

                    "In_Painting_Home" -> {
                        // Unlike the remix origins, this one moves forward to the masking screen.
                        // It passes the same comingFrom value as the last route segment, which
                        // MaskNavResultHandler later checks.
                        navigationController.navigate(
                            "MelbeRaMasking/$encodedPath/${
                                backStackEntry.arguments?.getString(
                                    "comingFrom"
                                )
                            }"
                        )
                    }


                }
            }


            is Reset -> {
                navigationController.navigateUp()
            }

            else -> {}
        }
    }


}

internal class CropNavResultHandler(
    private val navigationController: NavHostController,
    private val backStackEntry: NavBackStackEntry
) {
    fun handleEvent(event: NavEvent) {
        when (event) {
            is ImagePathSelected -> {
                // Here the crop route is built for every selection, whatever comingFrom holds. A
                // null value is interpolated as the text null.
                val encodedPath = URLEncoder.encode(event.path, StandardCharsets.UTF_8.displayName())
                navigationController.navigate(
                    "MelbeRaCrop/$encodedPath/${
                        backStackEntry.arguments?.getString("comingFrom")
                    }"
                )
            }

            is Reset -> {
                navigationController.navigateUp()
            }

            else -> {}
        }
    }
}

internal class MaskNavResultHandler(
    private val navigationController: NavHostController,
    private val backStackEntry: NavBackStackEntry
) {
    fun handleEvent(event: NavEvent) {
        when (event) {
            is MaskApplied -> {
                // Both the image and mask paths are stored on the origin entry before popping back
                // to it. Any other comingFrom value leaves MaskApplied unhandled.
                if (backStackEntry.arguments?.getString("comingFrom") == "In_Painting_Home") {
                    navigationController.apply {
                        getBackStackEntry("In_Painting_Home").savedStateHandle["remixImagePath"] = event.imagePath
                        getBackStackEntry("In_Painting_Home").savedStateHandle["maskImagePath"] = event.maskingPath
                        popBackStack("In_Painting_Home", false,false)
                    }
                } else if (backStackEntry.arguments?.getString("comingFrom") == "In_Painting_Results") {
                    navigationController.apply {
                        getBackStackEntry("In_Painting_Results").savedStateHandle["remixImagePath"] = event.imagePath
                        getBackStackEntry("In_Painting_Results").savedStateHandle["maskImagePath"] = event.maskingPath
                        popBackStack("In_Painting_Results", false,false)
                    }
                }
            }

            is Reset -> {
                navigationController.navigateUp()
            }

            else -> {}
        }
    }
}
