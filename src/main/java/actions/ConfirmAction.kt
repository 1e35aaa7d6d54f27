/*
 * Runs the action behind a confirmed alert as a no-argument function, and any kind other than 19
 * returns without doing anything. For kind 19 the view model's network helper is given the delete
 * request and the view model's detail LiveData. The fragment then watches that same LiveData with
 * its loading display. On success the stored row is removed and the operator list is loaded again.
 */
package actions

import app.commonly.CommonlyFragment
import com.wellano.extension.executeNetworkRequest
import com.wellano.extension.onSuccess
import vb.CommonlyOperatorDto
import vb.DeleteOperator

/**
 * What a confirmed alert does. Kind 19 deletes the operator on the server (DELETE
 * user/operators/{id}), then from Room, and shows the list without it.
 */
class ConfirmAction(
    private val fragment: CommonlyFragment,
    private val kind: Int,
    private val payload: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> {
                // The payload must be a CommonlyOperatorDto with a non-null id, or the cast or the
                // !! throws before any request is made.
                val operatorId = (payload as CommonlyOperatorDto).id!!
                val viewModel = fragment.viewModel
                val liveData = viewModel.detailLiveData
                viewModel.executeNetworkRequest(
                    "OperatorService/deleteOperator",
                    liveData,
                    request = { viewModel.DeleteOperator(operatorId) },
                    onSuccess = { result ->
                        result.onSuccess {
                            // The local delete is skipped when no stored operator has this id, but
                            // the list is reloaded either way once the request succeeds.
                            viewModel.operatorRepository.getOperatorFromLocalById(operatorId)
                                ?.let { viewModel.operatorRepository.deleteOperatorFromLocal(it) }
                            viewModel.loadOperators()
                        }
                    }
                )
                // Observing starts right after the request is handed off, on the LiveData that was
                // passed to executeNetworkRequest.
                fragment.observeWithLoading(liveData)
            }
        }
    }
}
