/*
 * Passes a time range tapped on the Compose screen straight to showSceneDialog, which opens the
 * edit form for it.
 */
package app.landevel

import app.velsaren.VelsaRenScene

class TimeRangeClickLambda(fragment0: LandeVelFragment) :
    (Long, Long, VelsaRenScene?, Int?, Long?) -> Unit {

    private val fragment0: LandeVelFragment = fragment0

    override operator fun invoke(startSeconds: Long, endSeconds: Long, scene: VelsaRenScene?, index: Int?, id: Long?) {
        fragment0.showSceneDialog(startSeconds, endSeconds, scene, index, id)
    }
}
