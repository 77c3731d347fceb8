package premium

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ai.prinolix.premium.ui.IAPViewModel
import app.premium.carousel.PremiumDialog
import billing.SuccessResult
import com.mirator.drawai.R

/**
 * The paywall of the prompt generator once the free tries are used: [onDismiss] when it closes,
 * [onPurchased] when a purchase went through.
 */
@Composable
fun g(onDismiss: () -> Unit, onPurchased: () -> Unit, viewModel: IAPViewModel = hiltViewModel()) {
    val purchase by viewModel.purchaseState.collectAsState()
    LaunchedEffect(purchase) {
        if (purchase is SuccessResult) {
            onDismiss()
            onPurchased()
        }
    }
    PremiumDialog(onDismiss = onDismiss, viewModel = viewModel)
}

/** Tells the user that premium is now theirs. */
@Composable
fun seePremiumDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        title = { Text(stringResource(R.string.unlock_premium)) },
    )
}
