package app.velsaren.edit

import app.velsaren.VelsaRenScene
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import velsaren.edit.AddSceneCoroutine
import velsaren.edit.ModifySceneCoroutine

/** Adds a block to the shown day of the day editor (AddSceneCoroutine). */
@Suppress("UNCHECKED_CAST")
suspend fun addSceneCoroutine(scene: VelsaRenScene, startTime: Long, endTime: Long, viewModel: LandeVelViewModel) =
    coroutineScope {
        (AddSceneCoroutine(scene, startTime, endTime, viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }

/** Changes a block of the shown day, saved ([pkId]) or queued ([tempId]) (ModifySceneCoroutine). */
@Suppress("UNCHECKED_CAST")
suspend fun modifySceneCoroutine(
    scene: VelsaRenScene,
    startTime: Long,
    endTime: Long,
    pkId: Int?,
    tempId: Long?,
    viewModel: LandeVelViewModel
) = coroutineScope {
    (ModifySceneCoroutine(scene, startTime, endTime, pkId, tempId, viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
}
