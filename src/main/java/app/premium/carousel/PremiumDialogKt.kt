/*
 * Shows the premium offer in a modal bottom sheet with a white body, square top corners and no top
 * inset. It starts a load effect against the view model once on entering composition. The same
 * sheet state is shared with the sheet content.
 */
package app.premium.carousel

import ai.prinolix.premium.ui.IAPViewModel
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The opt-in is required because ModalBottomSheet and its state are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PremiumDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = UnitSupplier,
    viewModel: IAPViewModel = hiltViewModel()
) {
    // Keyed on Unit, so this runs once per entry into composition and is not relaunched by
    // recomposition.
    LaunchedEffect(Unit) { PremiumLoadEffect(viewModel).invoke(this) }

    // skipPartiallyExpanded means the sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val topShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp)
    val windowInsets = WindowInsets(top = 0.dp)
    // Dismiss requests forward to onDismiss, which is a no-op by default.
    ModalBottomSheet(
        onDismissRequest = { onDismiss.invoke() },
        sheetState = sheetState,
        shape = topShape,
        containerColor = Color.White,
        dragHandle = PreviewEffect.dragHandle,
        contentWindowInsets = { windowInsets },
        content = { PremiumSheetContent(viewModel, sheetState, onDismiss) },
    )
}
