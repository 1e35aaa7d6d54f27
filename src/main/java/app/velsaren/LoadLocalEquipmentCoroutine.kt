/*
 * Runs a local equipment load on a view model. It marks resultLiveData2 as loading under the
 * "LoadLocalEquipment" key, binds equipment for the given id, emits the current weekday to
 * selectedDay, and then posts a success result that carries deviceInfo.
 */
package app.velsaren

import com.wellano.welnomex.viewmodel.velsaren.VelsaRenViewModel
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.model.network.api.response.NetworkResult
import java.util.Calendar
import velsaren.edit.SystemUtils
import com.wellano.model.network.api.response.StatusCode

/** Loads the local equipment for [it], emits today's day and posts the result. */
internal suspend fun VelsaRenViewModel.velsaRenLoadLocalEquipment(it: Int) {
    resultLiveData2.loading("LoadLocalEquipment")
    bindLocalEquipment(it)

    val c = Calendar.getInstance()
    // The day comes from the default calendar at the moment of the call, so it follows the
    // device's time zone and locale.
    SystemUtils.toDayOfWeek(c).let { day -> selectedDay.emit(day) }

    // deviceInfo is read only after bindLocalEquipment has returned, and the success result is
    // posted with no branch on its outcome.
    resultLiveData2.postResultThenFinish(
        NetworkResult.success(
            "LoadLocalEquipment",
            StatusCode.SUCCESS.code,
            deviceInfo,
        ),
    )
}
