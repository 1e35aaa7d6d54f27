package app.welnomex.observer

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
/* PENDING(ble)
import bytes.unsignedAt
import codec.readIntLE
*/
/* PENDING(login)
import com.wellano.welnomex.view.login.LoginActivity
*/
import com.wellano.model.local.database.entity.Operator
import com.wellano.model.network.api.response.NetworkResult
/* PENDING(control)
import app.devicecontrol.ui.DeviceControlFragment
*/
import ui.DialogButtonClickListener
/* PENDING(ble)
import kotlin.jvm.internal.k_2
*/
import kotlinx.coroutines.launch
/* PENDING(login)
import login.LoginResultHandler
*/
/* PENDING(adddevice)
import app.adddevice.DialogClickListener
*/
/* PENDING(ble)
import packet.RequestQueue
*/
import pro.wellano.welnomex.R
/* PENDING(ble)
import app.ble.packet.CommandResult
import app.ble.packet.WelnomexResponse
import protocol.InternetAuthMode
import protocol.InternetShareMode
import protocol.InternetType
import protocol.WifiBand
import app.ble.packet.WifiData
import app.data.welnomex.WelnomexRepository
*/
import app.session.SessionFragment
/* PENDING(login)
import app.blescan.WebViewDialogFragment
*/
/* PENDING(adddevice)
import wifisetting.WifiSettingFragment
*/

class ChangeObserver(val kind: Int, val target: Any) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                (target as MutableState<Any?>).value = value
            }

            1 -> {
                (target as (Any?) -> Any?).invoke(value)
            }

            /* PENDING(ble)
            2 -> {
                val repository = target as WelnomexRepository
                val data = value as ByteArray

                Log.d("WelnomexRepository", "onObservedNotifyValueChanged: value = ${k_2.m(data)}")

                val result = if (data.isNotEmpty()) {
                    // 0xFB marks the start of a new packet
                    if (data[0] == 0xFB.toByte()) {
                        RequestQueue.reset()
                    }
                    val queueItem = RequestQueue.buffer
                    if (queueItem != null) {
                        queueItem.addAll(data.toList())
                        val length = queueItem[2].toInt().and(0xFF)
                        // 9 bytes of header and trailer around the payload
                        val target = (9 + length)
                        if (queueItem.size >= target) {
                            val completeData = queueItem.toByteArray()
                            val response = WelnomexResponse(completeData)
                            RequestQueue.reset()
                            CommandResult(
                                complete = true,
                                failed = false,
                                commandId = response.flags,
                                response = response,
                            )
                        } else {
                            CommandResult(
                                complete = false,
                                failed = false,
                                commandId = queueItem[1].toInt().and(0xFF),
                                response = null
                            )
                        }
                    } else {
                        if (data[0] != 0xFB.toByte()) {
                            RequestQueue.reset()
                        }
                        if (data.size < 3) {
                            RequestQueue.reset()
                            CommandResult()
                        } else {
                            val commandId = data.unsignedAt(1)
                            val length = data.unsignedAt(2)
                            val target = (9 + length)
                            if (data.size >= target) {
                                val response = WelnomexResponse(data)
                                RequestQueue.reset()
                                CommandResult(
                                    complete = true,
                                    failed = false,
                                    commandId = response.flags,
                                    response = response,
                                )
                            } else {
                                RequestQueue.payloadLength = length
                                RequestQueue.buffer = ArrayList(data.toList())
                                CommandResult(
                                    complete = false,
                                    failed = false,
                                    commandId = commandId,
                                    response = null
                                )
                            }
                        }
                    }
                } else {
                    val queueItem = RequestQueue.buffer
                    if (queueItem != null && queueItem.size == (9 + RequestQueue.payloadLength)) {
                        val completeData = queueItem.toByteArray()
                        val response = WelnomexResponse(completeData)
                        RequestQueue.reset()
                        CommandResult(
                            complete = true,
                            failed = false,
                            commandId = response.flags,
                            response = response,
                        )
                    } else {
                        RequestQueue.reset()
                        CommandResult()
                    }
                }
                if (!result.complete || result.failed) return
                val response = result.response ?: return

                val commandId = result.commandId
                Log.d(
                    "WelnomexRepository",
                    "result: commandId:0x${commandId.toString(16)}, " +
                            "data: ${response.body?.let { k_2.m(it) }}"
                )
                // success
                repository.response = response
                // 更新WiFi信息
                if (commandId == 2) {
                    response.body?.takeIf { it.size >= 62 && it.unsignedAt(0) + 1 <= it.size }?.let { body ->
                        repository.wifiCallback?.let { callback ->
                            val ssidBytes = body.copyOfRange(1, body.unsignedAt(0) + 1)
                            val ssid = String(ssidBytes, Charsets.UTF_8)

                            val bssid = body.copyOfRange(34, 40).toList()
                            val authMode = (body[40].toInt() + (body[41].toInt() shl 8))
                            val internet = readIntLE(42, body).let { id ->
                                InternetType.entries.firstOrNull { it.value == id }
                            } ?: InternetType.Unknown
                            val internetSh = readIntLE(46, body).let { id ->
                                InternetShareMode.entries.firstOrNull { it.value == id }
                            } ?: InternetShareMode.UNKNOWN
                            val internetAuth = readIntLE(50, body).let { id ->
                                InternetAuthMode.entries.firstOrNull { it.value == id }
                            } ?: InternetAuthMode.Default
                            val rawValue = readIntLE(54, body)
                            val wifiBand = readIntLE(58, body).let { id ->
                                WifiBand.entries.firstOrNull { it.value == id }
                            } ?: WifiBand.Band_5GHZ
                            callback(
                                WifiData(
                                    ssid,
                                    bssid,
                                    authMode,
                                    internet,
                                    internetSh,
                                    internetAuth,
                                    rawValue,
                                    wifiBand
                                )
                            )
                        }
                    }
                }
                repository.pendingWrite?.let { handler ->
                    handler(response)
                }
            }
            */

            /* PENDING(control)
            3 -> {
                val f = target as DeviceControlFragment
                val operators = value as List<Operator>
                val items = operators.map { it.operatorName ?: "" }.toMutableList().apply {
                    add(0, f.getString(R.string.device_control_operator_advice))
                    add(0, f.getString(R.string.device_control_operator_add))
                }
                val cs = items.toList()
                val activity = f.requireContext()
                AlertDialog.Builder(activity)
                    .setTitle(f.getString(R.string.commonly_operator))
                    .setItems(cs.toTypedArray(), DialogClickListener(f, operators, 3))
                    .setNegativeButton(R.string.cancel, DialogButtonClickListener(3))
                    .create()
                    .show()
            }
            */

            4 -> {
                val f = target as SessionFragment
                value as Boolean
                val activity = f.activity
                activity?.let { a ->
                    val extras = Bundle()
                    /* PENDING(login)
                    val intent = Intent(a, LoginActivity::class.java).apply {
                        putExtras(extras)
                    }
                    a.startActivity(intent)
                    */
                    a.finish()
                }
            }

            /* PENDING(login)
            5 -> {
                val f = target as LoginActivity
                val didAgree = value as Boolean
                Log.e("LoginActivity", "checkDidAgreePrivacy: $didAgree")
                if (didAgree) return
                f.onPrivacyNotAgreed()
                val privacyPolicyUrl = "http://app.example/privacy"
                val dlg = WebViewDialogFragment.newInstance(privacyPolicyUrl, true, LoginResultHandler(f, 2))
                dlg.show(f.supportFragmentManager, "SHOW_PRIVACY")
            }
            */

            /* PENDING(adddevice)
            else -> {
                val f = target as WifiSettingFragment
                val data = value as NetworkResult
                val model = f.requireViewModel()
                model.viewModelScope.launch {
                    model.saveWifiSettings()
                }
            }
            */
        }
    }
}
