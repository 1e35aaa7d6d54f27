package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

/**
 * The operators' part of a refresh: fetches the account's operators from the server; on success
 * they are stored and the stored list is shown (OperatorsSuccessHandler).
 */
class RefreshCommand(
    private val viewModel: CommonlyViewModel,
) {
    suspend operator fun invoke() {
        OperatorsSuccessHandler(viewModel)(LoadOperatorsTask(viewModel)())
    }
}
