/*
 * Applies each queued change to the equipment repository, then clears the queue, reloads
 * parameters and rebuilds the display. Status is reported through the passed-in saveStatus, which
 * shadows the view model's own.
 */
package velsaren.edit

import androidx.lifecycle.MutableLiveData
import app.support.ProfileUtils
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.StatusCode

suspend fun LandeVelViewModel.saveChanges(saveStatus: MutableLiveData<NetworkResult<Unit?>>) {
    saveStatus.loading("SaveChanges")
    // INSERT and MODIFY both go through updateAiParameter; a DELETE without a pkId is skipped.
    pendingChanges.forEach { change ->
        when (change.action) {
            ChangeAction.MODIFY,
            ChangeAction.INSERT ->
                ProfileUtils.toEquipmentParameter(change, deviceInfo?.deviceId).also { param ->
                    equipmentRepository.updateAiParameter(param)
                }

            // A DELETE whose pkId is null is dropped without any call.
            ChangeAction.DELETE -> change.pkId?.let { equipmentRepository.deleteAiParameters(it) }
        }
    }

    // This line is reached only after every write returns; an exception inside the loop leaves the
    // queue intact and no success is posted.
    pendingChanges.clear()
    loadParameters()
    // Recalculate UI
    recalculateDisplayList()

    saveStatus.postResultThenFinish(
        NetworkResult.success(
            "SaveChanges", StatusCode.SUCCESS.code, Unit
        )
    )
}
