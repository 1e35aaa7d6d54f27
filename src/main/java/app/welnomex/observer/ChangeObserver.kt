/*
 * Handles an observed value according to an integer kind fixed at construction, casting the stored
 * target to the type that kind expects and acting on it. Kinds 0 and 1 pass the value to a state
 * holder or callback, while 3, 4 and 5 drive fragment or activity UI. Any other kind, 2 included,
 * goes to the Wi-Fi settings branch. Pairing a kind with the wrong target or value type throws
 * ClassCastException at the cast.
 */
package app.welnomex.observer

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.wellano.welnomex.view.login.LoginActivity
import com.wellano.model.local.database.entity.Operator
import com.wellano.model.network.api.response.NetworkResult
import app.devicecontrol.ui.DeviceControlFragment
import ui.DialogButtonClickListener
import kotlinx.coroutines.launch
import login.LoginResultHandler
import app.adddevice.DialogClickListener
import pro.wellano.welnomex.R
import app.session.SessionFragment
import app.blescan.WebViewDialogFragment
import wifisetting.WifiSettingFragment
import com.wellano.welnomex.viewmodel.wifisetting.saveWifiSettings

/**
 * The target must have the type that the branch selected by kind casts it to.
 */
class ChangeObserver(val kind: Int, val target: Any) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            // Writing into the Compose state makes its readers recompose.
            0 -> {
                (target as MutableState<Any?>).value = value
            }

            1 -> {
                (target as (Any?) -> Any?).invoke(value)
            }

            3 -> {
                val f = target as DeviceControlFragment
                val operators = value as List<Operator>
                // Both entries are inserted at index 0, so the add entry ends up first and the
                // advice entry second, and operator names start at position 2. A null name shows
                // as an empty string.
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

            4 -> {
                val f = target as SessionFragment
                // A false value does nothing, and only true opens LoginActivity and finishes the
                // current activity.
                if (!(value as Boolean)) return
                val activity = f.activity
                // A detached fragment has a null activity, so the branch is skipped.
                activity?.let { a ->
                    val extras = Bundle()
                    val intent = Intent(a, LoginActivity::class.java).apply {
                        putExtras(extras)
                    }
                    a.startActivity(intent)
                    a.finish()
                }
            }

            5 -> {
                val f = target as LoginActivity
                val didAgree = value as Boolean
                Log.e("LoginActivity", "checkDidAgreePrivacy: $didAgree")
                // The privacy dialog opens only when the user has not agreed.
                if (didAgree) return
                f.onPrivacyNotAgreed()
                val privacyPolicyUrl = "http://app.example/privacy"
                val dlg = WebViewDialogFragment.newInstance(privacyPolicyUrl, true, LoginResultHandler(f, 2))
                dlg.show(f.supportFragmentManager, "SHOW_PRIVACY")
            }

            else -> {
                val f = target as WifiSettingFragment
                val data = value as NetworkResult<*>
                val model = f.requireViewModel()
                // Saving runs in the view model's scope, so it is cancelled when that view model
                // is cleared.
                model.viewModelScope.launch {
                    model.saveWifiSettings()
                }
            }
        }
    }
}
