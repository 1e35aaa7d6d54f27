/*
 * Runs one of the editor's scene actions, chosen by variant: 0 applies the recommended scenes, 1
 * clears the current ones, and any other value saves the changes under a loading indicator.
 */
package app.landevel

class SceneActionLambda(variant: Int, fragment0: LandeVelFragment) : () -> Unit {
    private val variant: Int = variant
    private val fragment0: LandeVelFragment = fragment0

    override operator fun invoke() {
        onActionSelected()
    }

    fun onActionSelected() {
        when (variant) {
            0 -> {
                fragment0.viewModel.useRecommended()
            }
            1 -> {
                fragment0.viewModel.clearCurrentScenes()
            }
            else -> {
                fragment0.observeWithLoading(fragment0.viewModel.saveSceneChanges(), onSuccess = {})
            }
        }
    }
}
