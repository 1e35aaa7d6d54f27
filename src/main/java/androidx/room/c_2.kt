/*
 * Routes one-argument callbacks by an integer kind fixed at construction, with owner and payload
 * as untyped context that each kind casts to the types it needs. The single-argument invoke
 * handles kinds 4, 7 and 8 itself and passes kinds 1, 17 and every other value to onError, which
 * switches on kind again. Kind 7 turns a connection result into a device-naming dialog or a
 * disconnect, and kind 8 fills a room adapter. If owner, payload or the argument does not match a
 * kind's casts, that branch throws a ClassCastException.
 */
package androidx.room

import android.os.CancellationSignal
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import ble.BleConnection
import app.blescan.GarnoNoDialog
import app.blescan.DeviceNameDialogLambda
import blescan.DeviceRoomAdapter
import app.blescan.DialogRefreshLambda
import app.blescan.InputNameValidator
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.local.database.entity.UserRoom
import com.wellano.model.network.api.response.SimpleCommonMessage
import app.landevel.SpinnerItemListener
import java.time.DayOfWeek
import k0.z0_2
import kotlin.jvm.internal.Lambda
import n2.k_2
import od.y0_2
import pro.wellano.welnomex.R
import vd.d_2

// Several one-argument lambdas share this class; [kind] selects which behaviour runs.
class c_2(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun invoke(fragment: TextInputDialogFragment): View {
        when (kind) {
            else -> throw IllegalArgumentException("kind $kind builds no control")
        }
    }

    fun handleDialog(fragment: TextInputDialogFragment): Boolean {
        when (kind) {
            else -> throw IllegalArgumentException("kind $kind reads no dialog")
        }
    }

    /**
     * Dispatch by kind: 9 and 11 build a dialog control, 3, 5 and 10 read the
     * entered values, and 1, 17 and any unlisted kind go to onError. A cast fails if p does not
     * match the kind.
     */
    override fun invoke(p: Any?): Any? {
        // Kinds 1, 17 and the else branch all take the same path here, and they only differ inside
        // onError.
        when (kind) {
            1 -> {
                onError(p as Throwable?)
                return Unit
            }
            // The shift keeps the upper 32 bits of the packed Long: 0x0000000500000003 gives 5,
            // then 5.0f for the first state. The second value comes from k_2.b.
            4 -> {
                // The packed value holds two ints: the high half goes to the first state, the low half to the second.
                val packed = (p as k_2).a
                (owner as z0_2).f((packed shr 32).toInt().toFloat())
                (payload as z0_2).f(k_2.b(packed).toFloat())
                return Unit
            }
            7 -> {
                // A null result is only logged, and neither the dialog nor the disconnect runs.
                p as Boolean?
                Log.d("GarnoNoDialogFragment", "connectBleDevice: " + p)
                p?.let { connected ->
                    val garnoNoDialog = owner as GarnoNoDialog
                    val bleConnection = payload as BleConnection
                    // Both DeviceNameDialogLambda instances share this garnoNoDialog and
                    // bleConnection. Kind 0 backs the edit text and kind 1 is wrapped by the
                    // validator for the save button. requireContext and parentFragmentManager
                    // throw if the fragment is no longer attached.
                    if (connected) {
                        TextInputDialogFragment.newInstance(
                            garnoNoDialog.getString(R.string.add_equipment),
                            null,
                            garnoNoDialog.getString(R.string.save),
                            garnoNoDialog.getString(R.string.cancel)
                        ).addEditText(
                            garnoNoDialog.requireContext(),
                            DeviceNameDialogLambda(garnoNoDialog, bleConnection, 0)
                        ).setOnSureListener(
                            InputNameValidator(
                                garnoNoDialog,
                                DeviceNameDialogLambda(garnoNoDialog, bleConnection, 1),
                                1
                            )
                        ).setOnCancelListener(
                            DialogRefreshLambda(garnoNoDialog, 1)
                        ).show(
                            garnoNoDialog.parentFragmentManager,
                            "TextInputDialogFragment"
                        )
                    } else {
                        // On failure the user sees a toast first, and then disconnect is called on
                        // the view model.
                        garnoNoDialog.showToast("Connect to device failed.")
                        garnoNoDialog.viewModel.disconnect()
                    }
                }
                return Unit
            }
            // A null list throws a NullPointerException at the !!, and a room with a null name
            // becomes an empty entry. The two fixed labels are appended after the rooms, so three
            // rooms give five entries, with the add-room label at index 3 and the no-room label at
            // index 4.
            8 -> {
                (owner as DeviceRoomAdapter).setData(
                    (p as List<UserRoom>?)!!.map { room ->
                        room.roomName ?: ""
                    }.toMutableList().apply {
                        add((payload as GarnoNoDialog).getString(R.string.device_add_dialog_add_room))
                        add((payload as GarnoNoDialog).getString(R.string.ble_device_scan_dont_bind_room))
                    }.toList()
                )
                return Unit
            }
            17 -> {
                onError(p as Throwable?)
                return Unit
            }
            else -> {
                onError(p as Throwable?)
                return Unit
            }
        }
    }

    /**
     * The error argument is not read, and each branch acts only on owner and payload. Every kind
     * other than 1 and 17 casts owner to d_2 and passes payload to g.
     */
    fun onError(error: Throwable?) {
        when (kind) {
            // The signal is cancelled only when owner is non-null, but payload is cast to a
            // non-nullable y0_2, so a null payload throws before d(null) runs.
            1 -> {
                (owner as CancellationSignal?)?.cancel()
                (payload as y0_2).d(null)
                return Unit
            }
            // This removes any pending posts of the payload Runnable from owner's y.
            17 -> {
                (owner as pd.c_2).y.removeCallbacks(payload as Runnable)
                return Unit
            }
            else -> {
                (owner as d_2).g(payload)
                return Unit
            }
        }
    }

}
