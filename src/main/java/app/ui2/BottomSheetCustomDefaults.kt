package app.ui2

import androidx.compose.runtime.Composable

/** Default header of BottomSheetCustom: none; the sheet body draws its own title row and handle. */
val primaryLambda: @Composable (onBackLambda: () -> Unit) -> Unit = {}

/** Default animation callback of BottomSheetCustom: does nothing. */
val emptyAction: () -> Unit = {}

/** Drag handle of BottomSheetCustom's ModalBottomSheet: empty, as in BottomSheetCustomWithoutDivider. */
val secondaryLambda: @Composable () -> Unit = {}
