/*
 * Base DialogFragment that hands loading, toast, alert, long-text and camera-permission helpers to
 * the hosting activity. Each helper casts requireActivity() to _BaseActivity, so these calls throw
 * when the fragment is detached or hosted by a different activity type.
 */
package com.wellano.baselibrary.view.dialogfragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.wellano.baselibrary.application._BaseApplication
import com.wellano.baselibrary.view._BaseActivity

open class _BaseDialogFragment : DialogFragment() {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var baseApplication: _BaseApplication

    fun showLoading(content: String) {
        (requireActivity() as _BaseActivity).showLoading(content)
    }

    fun showLoading(message: String, dismissMeathod: () -> Unit) {
        (requireActivity() as _BaseActivity).showLoading(message, dismissMeathod)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException unless the app's Application class is _BaseApplication.
        baseApplication = requireActivity().application as _BaseApplication
    }

    fun showToast(content: String) {
        (requireActivity() as _BaseActivity).showToast(content)
    }

    fun messageAlert(title: String, content: String) {
        (requireActivity() as _BaseActivity).messageAlert(title, content)
    }

    fun finishByOK(){
        // The result is set before finish() so RESULT_OK is the result delivered to the activity's
        // caller.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    fun displayLongText(view: View, longText: String){
        (requireActivity() as _BaseActivity).displayLongText(view, longText)
    }

    fun displayLongText(view: View){
        (requireActivity() as _BaseActivity).displayLongText(view)
    }


    /**
     * The callback is wrapped in a new lambda that just invokes it, so the activity decides when,
     * or whether, it runs.
     */
    fun requestCameraAndStart(hasPermissionMeathod: () -> Unit) {
        (requireActivity() as _BaseActivity).requestCameraAndStart(hasPermissionMeathod = {
            hasPermissionMeathod.invoke()
        })
    }

    fun showLongText(view: View, longText: String) {
        (requireActivity() as _BaseActivity).showLongText(view, longText)
    }
}
