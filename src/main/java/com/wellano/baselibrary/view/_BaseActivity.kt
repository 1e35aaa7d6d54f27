package com.wellano.baselibrary.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.wellano.baselibrary.databinding.PopupwindowDisplaylongtextBinding
import com.wellano.baselibrary.extension.ContextExtKt
import com.wellano.baselibrary.view.dialogfragment.LoadingDialogFragment
import com.wellano.baselibrary.view.dialogfragment.MessageAlertDialogFragment

/**
 * Base of the app's activities: one loading dialog at a time, message alerts, one reused toast,
 * a popup for text too long for its view, and the camera permission asked before a camera job.
 */
open class _BaseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialogFragment? = null

    private var toast: Toast? = null

    /** The job that waits for the camera permission. */
    private var onCameraPermitted: () -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ActivityCallbackDispatcher(this, 0) as ActivityResultCallback<Boolean>
    )

    @Suppress("UNCHECKED_CAST")
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityCallbackDispatcher(this, 1) as ActivityResultCallback<ActivityResult>
    )

    fun showLoading(content: String) {
        showLoading(content) {}
    }

    /**
     * A loading dialog already shown only takes the new message; [dismissMeathod] runs when the
     * dialog closes.
     */
    fun showLoading(message: String, dismissMeathod: () -> Unit) {
        val shown = loadingDialog
        if (shown != null) {
            shown.setLoadingMessage(message)
            return
        }
        loadingDialog = LoadingDialogFragment.newInstance(message, dismissMeathod).also {
            it.show(supportFragmentManager, LoadingDialogFragment.TAG)
        }
    }

    fun closeLoading() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    fun showToast(content: String) {
        val shown = toast ?: Toast.makeText(this, "", Toast.LENGTH_SHORT).also { toast = it }
        shown.setText(content)
        shown.show()
    }

    fun messageAlert(title: String?, message: String?) {
        messageAlert(title, message, false)
    }

    /**
     * A [cancelable] alert has a sure button (onSure) and a cancel button (onCancel); otherwise its
     * one button runs onCancel.
     */
    fun messageAlert(
        title: String?,
        message: String?,
        cancelable: Boolean,
        onSure: () -> Unit = {},
        onCancel: () -> Unit = {},
    ) {
        MessageAlertDialogFragment.newInstance(title, message, cancelable, onSure, onCancel)
            .show(supportFragmentManager, MessageAlertDialogFragment.TAG)
    }

    /** Shows the text of a TextView that is too long for it. */
    fun displayLongText(view: View) {
        displayLongText(view, (view as? TextView)?.text?.toString() ?: "")
    }

    /** Shows [longText] in a popup under [view]; a touch anywhere closes it. */
    fun displayLongText(view: View, longText: String) {
        val binding = PopupwindowDisplaylongtextBinding.inflate(layoutInflater)
        binding.tvPopupwindowText.text = longText
        val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.setTouchInterceptor { _, _ ->
            popupWindow.dismiss()
            true
        }
        popupWindow.showAsDropDown(view)
    }

    fun showLongText(view: View, longText: String) {
        displayLongText(view, longText)
    }

    /**
     * Runs [hasPermissionMeathod] once the camera permission is held, asking for it first; a
     * refusal offers the app's settings page.
     */
    fun requestCameraAndStart(hasPermissionMeathod: () -> Unit) {
        onCameraPermitted = hasPermissionMeathod
        if (ContextExtKt.isPermissionGranted(this, Manifest.permission.CAMERA)) {
            hasPermissionMeathod()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    companion object {
        /** The camera permission's answer (ActivityCallbackDispatcher branch 0). */
        @JvmStatic
        fun onPermissionResult(activity: _BaseActivity, granted: Boolean) {
            if (granted) {
                activity.onCameraPermitted()
            } else {
                ContextExtKt.cameraPermissionRequest(activity) {
                    activity.settingsLauncher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }
            }
        }

        /** Back from the settings page (ActivityCallbackDispatcher branch 1). */
        @JvmStatic
        fun onActivityResultDelivered(activity: _BaseActivity, result: ActivityResult) {
            if (ContextExtKt.isPermissionGranted(activity, Manifest.permission.CAMERA)) {
                activity.onCameraPermitted()
            }
        }
    }
}
