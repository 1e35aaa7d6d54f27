/*
 * Asks the view model to reload data and has the fragment observe what refreshData returns.
 */
package app.commonly

class RefreshDataFunction(
    private val binding: CommonlyFragment
) : () -> Unit {
    override fun invoke() {
        binding.observeCommon(binding.viewModel.refreshData())
    }

}
