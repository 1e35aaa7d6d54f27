/*
 * Shows a RecyclerView list in a styled, full-screen AlertDialog owned by a DialogFragment.
 * newInstance stores a ViewStyle, an adapter and callbacks. onCreateDialog then inflates the
 * binding, applies colors and rounded backgrounds, attaches the adapter and optional divider, and
 * wires the close button. The binding exists only once onCreateDialog runs, so all view work
 * happens there.
 */
package com.wellano.baselibrary.view.dialogfragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.wellano.baselibrary.R
import com.wellano.baselibrary.databinding.DialogfragmentListviewBinding
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.extension.initialLinear
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.setViewSizeByRatioWH
import com.wellano.baselibrary.utils.ScreenUtil
import com.wellano.baselibrary.view._BaseRecyclerViewAdapter

//TODO: check public open class can be use [final class]
open class ListViewDialogFragment<T, VH : RecyclerView.ViewHolder> : DialogFragment() {
    companion object {
        const val TAG = "ListViewDialogFragment"

        /**
         * Fields are assigned directly on the new instance, and the adapter setter skips list
         * setup at this point because the fragment has no context yet, which leaves it to
         * onCreateDialog.
         */
        fun <T, VH : RecyclerView.ViewHolder> newInstance(
            viewStyle: ViewStyle = ViewStyle(),
            adapter: _BaseRecyclerViewAdapter<T, VH>,
            onDismiss: () -> Unit = {},
            onClose: (() -> Unit)? = null,
        ): ListViewDialogFragment<T, VH> {
            val dialog = ListViewDialogFragment<T, VH>()
            dialog.viewStyle = viewStyle
            dialog.adapter = adapter
            dialog.onClose = onClose
            dialog.onDismiss = onDismiss
            return dialog
        }

    }

    /**
     * The default style is a white body, a black title bar, white title text and a white close
     * icon; a null dividerColor means no divider is added.
     */
    data class ViewStyle(
        val backgroundColor: Int = Color.WHITE,
        val titleBarColor: Int = Color.BLACK,
        val title: String? = null,
        val titleColor: Int = Color.WHITE,
        val closeButtonResource: Int = R.drawable.ic_close_white,
        val closeButtonTintColor: Int = Color.WHITE,
        val dividerColor: Int? = null
    )

    enum class CornerType {
        All, TopLeft, TopRight, BottomLeft, BottomRight
    }

    private lateinit var binding: DialogfragmentListviewBinding

    private var viewStyle = ViewStyle()

    /**
     * Setting the adapter once the fragment is attached rebinds the list at once; before
     * attachment context is null and only the field is stored.
     */
    var adapter: _BaseRecyclerViewAdapter<T, VH>? = null
        set(value) {
            field = value
            if (context != null) {
                setupRecyclerView()
            }
        }
    var onDismiss: () -> Unit = {}

    var onClose: (() -> Unit)? = null

    private fun performViewStyle() {
        binding.apply {
            clBody.setBackgroundColor(viewStyle.backgroundColor)
            clTitleBar.setBackgroundColor(viewStyle.titleBarColor)
            tvTitle.text = viewStyle.title
            tvTitle.setTextColor(viewStyle.titleColor)
            btnClose.setImageResource(viewStyle.closeButtonResource)
            btnClose.setColorFilter(viewStyle.closeButtonTintColor)
            setBackgroundCornerDrawable(
                clBody,
                viewStyle.backgroundColor,
                arrayOf(CornerType.All)
            )
            setBackgroundCornerDrawable(
                clTitleBar,
                viewStyle.titleBarColor,
                arrayOf(CornerType.TopLeft, CornerType.TopRight)
            )
        }
    }

    private fun setBackgroundCornerDrawable(
        view: View,
        fillColor: Int,
        cornerType: Array<CornerType>,
    ) {
        // Starting from a default shape model, each listed corner gets an 8dp radius with corner
        // family 0 (rounded) and unlisted corners keep the default, so the title bar is rounded
        // only on top while the body is rounded on all four corners.
        cornerType.fold(
            initial = ShapeAppearanceModel().toBuilder(),
            operation = { builder, type ->
                setCorners(builder, type, 0, requireContext().dpToPx(8f).toFloat())
            }
        ).run {
            MaterialShapeDrawable(build()).apply {
                this.fillColor = ColorStateList.valueOf(fillColor)
            }
        }.run {
            ViewCompat.setBackground(view, this)
        }
    }

    // corner is the corner family passed to the builder, size the corner radius in pixels
    private fun setCorners(
        builder: ShapeAppearanceModel.Builder,
        cornerType: CornerType,
        corner: Int,
        size: Float
    ): ShapeAppearanceModel.Builder {
        // Each branch mutates and returns the same builder so fold can chain the calls.
        when (cornerType) {
            CornerType.All -> {
                builder.setAllCorners(corner, size)
            }

            CornerType.TopLeft -> {
                builder.setTopLeftCorner(corner, size)
            }

            CornerType.TopRight -> {
                builder.setTopRightCorner(corner, size)
            }

            CornerType.BottomLeft -> {
                builder.setBottomLeftCorner(corner, size)
            }

            CornerType.BottomRight -> {
                builder.setBottomRightCorner(corner, size)
            }
        }
        return builder
    }

    /**
     * Runs on every dismissal: back key, the close button's default action, or onDestroy.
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

    private fun setRecyclerViewDivider() {
        // No divider is added when dividerColor is null, and this early return lets the !! below
        // rely on a non-null value.
        if (viewStyle.dividerColor == null) {
            return
        }
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ColorDrawable(viewStyle.dividerColor!!))
        }
        binding.recyclerView.addItemDecoration(decoration)
    }

    private fun setupRecyclerView() {
        adapter?.apply {
            binding.recyclerView.initialLinear(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomProgressBarTheme).create()
        // binding must be inflated here, before performViewStyle, setupRecyclerView and
        // setRecyclerViewDivider, since all three read it.
        binding = DialogfragmentListviewBinding.inflate(layoutInflater)
        dialog.run {
            // The back key cancels the dialog but a touch outside it does not.
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            // The window takes the full screen width and height (ratio 1.0), while the visible
            // body is sized separately through clBody's 0.9 ratio.
            window?.setLayout(
                ScreenUtil.getScreenWidthByRatio(requireContext(), 1.0f),
                ScreenUtil.getScreenHeightByRatio(requireContext(), 1.0f)
            )
            binding.run {
                clBody.setViewSizeByRatioWH(0.9f, 0.9f)
                // Zero spacing on all four sides keeps AlertDialog from padding the custom view.
                setView(root, 0, 0, 0, 0)
            }
        }
        performViewStyle()
        setupRecyclerView()
        setRecyclerViewDivider()
        binding.btnClose.setOnClickListenerAvoidQuickCLick {
            // A supplied onClose replaces the default dismissal, so the caller decides whether to
            // close the dialog; without it the button just dismisses, which also fires onDismiss.
            if (onClose != null) {
                onClose?.invoke()
            } else {
                dismiss()
            }
        }

        return dialog
    }

}
