/*
 * Refreshing here only asks the view model to load operators.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

class RefreshTask(
    private val viewModel: CommonlyViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadOperators()
    }
}
