/*
 * Toolbar button action: variant 0 asks before leaving, and any other value opens showSceneDialog
 * with all nulls, which is the add-scene form.
 */
package app.landevel

class ToolbarActionLambda(fragment0: LandeVelFragment, variant: Int) : () -> Unit {
    private val variant: Int = variant
    private val fragment0: LandeVelFragment = fragment0

    override operator fun invoke() {
        when (variant) {
            0 -> LandeVelFragment.showExitConfirmation(fragment0)
            else -> fragment0.showSceneDialog(null, null, null, null, null)
        }
    }
}
