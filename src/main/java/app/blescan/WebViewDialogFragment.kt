/*
 * Shows a URL in a fragment dialog, optionally with an Agree button. newInstance stores the URL
 * and the agree flag in the arguments and keeps the callback in a field. onCreate copies the
 * arguments into fields, and onCreateDialog relies on that having happened first. It binds the
 * views by hand, loads url into a WebView with JavaScript on, and shows or hides Agree. A tap on
 * Agree calls onAgreeClick(true) and then dismisses the dialog, and onDestroyView destroys the
 * WebView held by binding.
 */
package app.blescan

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.setViewSizeByRatioWH
import com.wellano.baselibrary.extension.visible
import com.wellano.baselibrary.extension.gone
import com.wellano.baselibrary.utils.ScreenUtil
import com.wellano.baselibrary.view.dialogfragment._BaseDialogFragment
import pro.wellano.welnomex.databinding.DialogFragmentWebviewBinding
import pro.wellano.welnomex.R
import app.ui.compose2.ValueMappingLambda

/**
 * 顯示 URL 內容的 Dialog Fragment
 */

class WebViewDialogFragment : _BaseDialogFragment() {

    companion object {
        /**
         * A dialog that loads [url]; with [isAgreement] it shows the Agree button, whose click hands
         * the dialog to [resultHandler].
         */
        fun newInstance(url: String, isAgreement: Boolean, resultHandler: (WebViewDialogFragment) -> Unit) =
            WebViewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putBoolean("show_agree_button", isAgreement)
                }
                // The Boolean from the button is ignored, and the handler receives this fragment.
                // The callback lives only in this field, not in arguments, so an instance the
                // framework recreates from its arguments carries the no-op default instead.
                onAgreeClick = { resultHandler(this) }
            }
    }

    /**
     * Set only in onCreateDialog, once all three child views are found. onDestroyView reads it, so
     * onCreateDialog must have completed before then.
     */
    lateinit var binding: DialogFragmentWebviewBinding

    @JvmField
    var url: String? = null

    @JvmField
    var showAgreeButton: Boolean = false

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var onAgreeClick: (Boolean) -> Unit = ValueMappingLambda.noOpCallback as (Boolean) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("url")
        // getBoolean returns false for a missing key, and the elvis covers a null arguments
        // bundle. In both cases showAgreeButton stays false.
        showAgreeButton = arguments?.getBoolean("show_agree_button") ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_fragment_webview, null, false)
        // missingViewId is set to each id before that view is looked up, so the exception below
        // names the first view not found. For example, if btn_agree exists but cl_body does not,
        // the message names cl_body.
        var missingViewId = R.id.btn_agree
        val btnAgree = ViewBindings.findChildViewById(view, R.id.btn_agree) as AppCompatButton?
        if (btnAgree != null) {
            missingViewId = R.id.cl_body
            val clBody = ViewBindings.findChildViewById(view, R.id.cl_body) as ConstraintLayout?
            if (clBody != null) {
                missingViewId = R.id.webview_content
                val webviewContent = ViewBindings.findChildViewById(view, R.id.webview_content) as WebView?
                if (webviewContent != null) {
                    // The inflated root must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    binding = DialogFragmentWebviewBinding(view as ConstraintLayout, btnAgree, clBody, webviewContent)
                    dialog.setContentView(binding.root)

                    // 設置 Dialog 的背景為透明
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // 設置點擊外部可以關閉 Dialog
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)

                    // 設置 Dialog 為全屏寬度
                    dialog.window?.setLayout(
                        ScreenUtil.getScreenWidthByRatio(requireContext(), 1f),
                        ScreenUtil.getScreenHeightByRatio(requireContext(), 1f)
                    )

                    // 設置內容容器大小為螢幕寬高的 0.9
                    binding.clBody.setViewSizeByRatioWH(0.9f, 0.9f)

                    // 設置 WebView
                    binding.webviewContent.webViewClient = WebViewClient()
                    binding.webviewContent.settings.javaScriptEnabled = true
                    binding.webviewContent.requestFocus(View.FOCUS_DOWN)
                    // This later assignment replaces the plain WebViewClient set above, so
                    // CustomWebViewClient is the client in use.
                    binding.webviewContent.webViewClient = CustomWebViewClient()

                    // 載入 URL
                    url?.let {
                        // A null url skips loading, so nothing is requested.
                        binding.webviewContent.loadUrl(it)
                    }

                    // 根據參數決定是否顯示同意按鈕
                    if (showAgreeButton) {
                        binding.btnAgree.visible()
                    } else {
                        binding.btnAgree.gone()
                    }

                    // 設置同意按鈕點擊事件
                    binding.btnAgree.setOnClickListenerAvoidQuickCLick {
                        // The callback runs before dismiss is requested, so the handler gets the
                        // fragment while the dialog is still open.
                        onAgreeClick(true)
                        dismiss()
                    }
                    return dialog
                }
            }
        }
        // Reached only when one of the three views is missing. getResourceName turns the id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 銷毀 WebView
        binding.webviewContent.destroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
