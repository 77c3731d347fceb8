/*
 * Sends one fixed action to the view model: an actionId of 0 sends ResultAction.Dismiss, and any
 * other value sends ResultAction.Share.
 */
package batchresult

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel

class ViewModelActionLambda(
    private val viewModel: BatchUpScaleResultViewModel,
    private val actionId: Int
) {
    operator fun invoke() {
        when (actionId) {
            0 -> viewModel.onAction(ResultAction.Dismiss)
            else -> viewModel.onAction(ResultAction.Share)
        }
    }
}
