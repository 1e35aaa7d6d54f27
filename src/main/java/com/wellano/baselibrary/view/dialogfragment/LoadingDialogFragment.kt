/*
 * Shows a loading dialog with an optional message line that the user cannot close. newInstance
 * puts the message in the arguments and sets the dismiss callback. onCreateDialog builds the
 * dialog edge to edge and reads the message back from the arguments. setLoadingMessage changes the
 * text while the dialog is showing. onDismiss runs the callback.
 */
package com.wellano.baselibrary.view.dialogfragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import com.wellano.baselibrary.R
import com.wellano.baselibrary.databinding.DialogfragmentLoadingBinding
import com.wellano.baselibrary.extension.setViewSizeByRatioHH

/**
 * 轉圈圈的Loading(Full Progress Bar)
 */
open class LoadingDialogFragment : DialogFragment() {
    private lateinit var binding: DialogfragmentLoadingBinding

    companion object {
        const val TAG = "LoadingDialogFragment"
        const val BUNDLE_MESSAGE = "message"

        /**
         * The message survives in the arguments for onCreateDialog to read, while onDismiss is
         * only a field set on this instance.
         */
        fun newInstance(
            message: String?,
            onDismiss: () -> Unit = {},
        ): LoadingDialogFragment {
            return LoadingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_MESSAGE, message)
                }
                this.onDismiss = onDismiss
            }
        }
    }

    var onDismiss: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomProgressBarTheme).create()
        binding = DialogfragmentLoadingBinding.inflate(layoutInflater)

        dialog.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Below API 30 only the edge-to-edge call above applies. From API 30 the window also
            // draws into the cutout, gets transparent bars, opts out of force dark and uses light
            // status bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS }
                window.statusBarColor = Color.TRANSPARENT
                window.navigationBarColor = Color.TRANSPARENT
                window.setDecorFitsSystemWindows(false)
                window.decorView.isForceDarkAllowed = false
                WindowInsetsControllerCompat(window, window.decorView).run {
                    isAppearanceLightStatusBars = false
                }
            }
        }

        binding.llBody.setViewSizeByRatioHH(0.2f, 0.2f)
        dialog.setView(binding.root, 0, 0, 0, 0) // 設定較小的內邊距
        // With both cancel paths off, the dialog closes only when code dismisses it.
        dialog.setCanceledOnTouchOutside(false) // 不給點背景關閉
        dialog.setCancelable(false) // 不給按返回鍵退出
        // A null message reads back as an empty string, so newInstance(null) shows no message
        // line.
        arguments?.let { bundle ->
            // 自定義訊息
            binding.tvMessage.text = bundle.getString(BUNDLE_MESSAGE, "")

            // 顯示或是隱藏
            binding.tvMessage.visibility = if (binding.tvMessage.text.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        return dialog
    }

    /**
     * DialogFragment puts its own dismiss listener on the dialog, so the callback runs from here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }


    /**
     * The message changes only while the dialog is showing, and calls made before it shows or
     * after it closes are dropped. A null or empty message hides the line, as in onCreateDialog.
     */
    open fun setLoadingMessage(message: String?) {
        val r = dialog
        if (r != null && r.isShowing) {
            val msgTxt = r.findViewById<AppCompatTextView>(R.id.tv_message)
            msgTxt?.text = message
            msgTxt?.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
