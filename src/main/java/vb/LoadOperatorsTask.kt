/*
 * Fetches operators from the operator repository and returns its result unchanged.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

class LoadOperatorsTask(private val viewModel: CommonlyViewModel) {
    suspend operator fun invoke() =
        viewModel.operatorRepository.getOperators()
}
