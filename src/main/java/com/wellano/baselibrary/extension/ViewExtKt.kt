/*
 * Extension functions on View that size views from screen fractions or design units, set margins,
 * visibility and text size, build pressed-state drawables, and throttle clicks. Sizing runs as a
 * chain: setViewSizeOriginal* divides design values by the 375/770 constants, setViewSizeByRatio*
 * multiplies those ratios by ScreenUtil screen dimensions, and setViewSize writes the pixels into
 * the view's layout params. The view's tag is shared state: avoidFirstTimeImplement and both click
 * throttlers use it as a flag. Because of that, they affect each other and any other tag use on
 * the same view.
 */
@file:JvmName("ViewExtKt")

package com.wellano.baselibrary.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import com.wellano.baselibrary.utils.ScreenUtil
import com.wellano.baselibrary.view._BaseSpinnerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Reference screen size that the setViewSizeOriginal* helpers scale from
private const val ScreentWidth = 375f

/**
 * With 770, a design height of 77 becomes the ratio 0.1.
 */
private const val ScreenHeigtht = 770f

/** [ContextExtKt.dpToPx] in the extension form that the Kotlin callers use. */
fun Context.dpToPx(dp: Float): Int = ContextExtKt.dpToPx(this, dp)

/** [RecycleViewExtKt.initialLinear] in the extension form that the Kotlin callers use. */
fun RecyclerView.initialLinear(adapter: RecyclerView.Adapter<*>) = RecycleViewExtKt.initialLinear(this, adapter)

/**
 * Both sides scale from screen width, so the aspect ratio holds on any screen height. For example,
 * width 1080 with ratios 0.5 and 0.25 gives 540 x 270, and toInt truncates any fraction.
 */
fun View.setViewSizeByRatioWW(ratioWidth: Float, ratioHeight: Float) {
    val screenWidth = ScreenUtil.getScreenWidth(context)
    setViewSize((screenWidth * ratioWidth).toInt(),(screenWidth * ratioHeight).toInt())
}

/**
 * Both sides scale from ScreenUtil.getScreenHeightWithoutBar, so the aspect ratio is fixed by the
 * ratios alone.
 */
fun View.setViewSizeByRatioHH(ratioWidth: Float, ratioHeight: Float) {
    val screenHeight = ScreenUtil.getScreenHeightWithoutBar(context)
    setViewSize((screenHeight * ratioWidth).toInt(),(screenHeight * ratioHeight).toInt())
}

/**
 * Width follows screen width and height follows height without bar, so the shape changes with the
 * device's aspect ratio.
 */
fun View.setViewSizeByRatioWH(ratioWidth: Float, ratioHeight: Float) {
    setViewSize((ScreenUtil.getScreenWidth(context) * ratioWidth).toInt(),(ScreenUtil.getScreenHeightWithoutBar(context) * ratioHeight).toInt())
}

/**
 * The pairing is crossed here: the width comes from height without bar, and the height comes from
 * screen width.
 */
fun View.setViewSizeByRatioHW(ratioWidth: Float, ratioHeight: Float) {
    val screenWidth = ScreenUtil.getScreenWidth(context)
    setViewSize((ScreenUtil.getScreenHeightWithoutBar(context) * ratioWidth).toInt(),(screenWidth * ratioHeight).toInt())
}

fun View.setViewSizeHeightByRatio(ratio: Float) {
    setViewSizeHeight(ScreenUtil.getScreenHeightByRatio(context, ratio))
}

fun View.setViewSizeWidthByRatio(ratio: Float) {
    setViewSizeWidth(ScreenUtil.getScreenWidthByRatio(context, ratio))
}

/**
 * If the view has no layout params yet, the write throws. The catch then installs new params that
 * keep the old width when present, or WRAP_CONTENT otherwise.
 */
fun View.setViewSizeHeight(height: Int) {
    try {
        layoutParams.height = height
    } catch (e: Exception) {
        val lp = ViewGroup.LayoutParams(layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height).apply {
            this.height = height
        }
        layoutParams = lp
    }
}

/**
 * Mirrors setViewSizeHeight: the existing height is kept, or WRAP_CONTENT is used when no params
 * exist.
 */
fun View.setViewSizeWidth(width: Int) {
    try {
        layoutParams.width = width
    } catch (e: Exception) {
        val lp = ViewGroup.LayoutParams(width, layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            this.width = width
        }
        layoutParams = lp
    }
}

/**
 * Existing params are changed in place. Only when that throws are they replaced by plain
 * ViewGroup.LayoutParams carrying just the two sizes.
 */
fun View.setViewSize(width: Int, height: Int) {
    try {
        layoutParams.width = width
        layoutParams.height = height
    } catch (e: Exception) {
        val lp = ViewGroup.LayoutParams(width, height).apply {
            this.width = width
            this.height = height
        }
        layoutParams = lp
    }
}

/**
 * The first argument over 770 scales height without bar and becomes the width. The second over 375
 * scales screen width and becomes the height. For example, (77, 75) gives width 0.1 x
 * height-without-bar and height 0.2 x screen width.
 */
fun View.setViewSizeOriginalHW(typeHeight: Int, typeWidth: Int) {
    setViewSizeByRatioHW(typeHeight / ScreenHeigtht, typeWidth / ScreentWidth)
}

/**
 * For example, (375, 770) gives full screen width by full height without bar.
 */
fun View.setViewSizeOriginalWH(typeWidth: Int, typeHeight: Int) {
    setViewSizeByRatioWH(typeWidth / ScreentWidth, typeHeight / ScreenHeigtht)
}

/**
 * Both values are over 770 and scale height without bar. For example, (154, 77) gives width 0.2
 * and height 0.1 of that height.
 */
fun View.setViewSizeOriginalHH(typeHeight: Int, typeWidth: Int) {
    setViewSizeByRatioHH(typeHeight / ScreenHeigtht, typeWidth / ScreenHeigtht)
}

/**
 * Both values are over 375 and scale screen width. For example, (75, 150) gives width 0.2 and
 * height 0.4 of screen width.
 */
fun View.setViewSizeOriginalWW(typeWidth: Int, typeHeight: Int) {
    setViewSizeByRatioWW(typeWidth / ScreentWidth, typeHeight / ScreentWidth)
}

/**
 * The first call on an untagged view only sets the tag and skips method; every later call runs it.
 * A view that already has any tag runs method on the first call too.
 */
fun View.avoidFirstTimeImplement(method: () -> Unit) {
    if (tag == null) {
        tag = "isImplement"
    } else
        method.invoke()
}

/**
 * INVISIBLE keeps the view's layout space, whereas gone() frees it.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

// Scales the size relative to a 360dp-wide screen
fun View.setTextSize(size: Int) {
    val displayMetrics = context.resources.displayMetrics
    // Width in dp is divided by 360 as the scale. For 1080 px at density 3 (360dp), size 14 stays
    // 14. At 411dp, 14 becomes 15.98 and truncates to 15.
    val scaledSize = (size * displayMetrics.widthPixels / displayMetrics.density / 360f).toInt()
    // For a receiver that is not a TextView, the size is computed but nothing is applied.
    if (this is TextView)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, scaledSize.toFloat())
}

fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val layoutParams = this.layoutParams
    // Margins change only for these four LayoutParams types. Any other params type is left as it
    // is.
    when (layoutParams) {
        is LinearLayout.LayoutParams ->
            layoutParams.setMargins(left, top, right, bottom)
        is RelativeLayout.LayoutParams ->
            layoutParams.setMargins(left, top, right, bottom)
        is ConstraintLayout.LayoutParams ->
            layoutParams.setMargins(left, top, right, bottom)
        is FrameLayout.LayoutParams ->
            layoutParams.setMargins(left, top, right, bottom)
    }
    // Reassigning the params makes the view request a layout, so the changed margins take effect.
    this.layoutParams = layoutParams
}

fun View.setMarginLeft(margin: Int) {
    val layoutParams = this.layoutParams
    // Only Linear, Relative and Constraint params are updated. With any other type, the left
    // margin stays as it was.
    when (layoutParams) {
        is LinearLayout.LayoutParams ->
            layoutParams.leftMargin = margin
        is RelativeLayout.LayoutParams ->
            layoutParams.leftMargin = margin
        is ConstraintLayout.LayoutParams ->
            layoutParams.leftMargin = margin
    }
    this.layoutParams = layoutParams
}

fun View.setMarginRight(margin: Int) {
    val layoutParams = this.layoutParams
    when (layoutParams) {
        is LinearLayout.LayoutParams ->
            layoutParams.rightMargin = margin
        is RelativeLayout.LayoutParams ->
            layoutParams.rightMargin = margin
        is ConstraintLayout.LayoutParams ->
            layoutParams.rightMargin = margin
    }
    this.layoutParams = layoutParams
}

fun View.setMarginTop(margin: Int) {
    val layoutParams = this.layoutParams
    when (layoutParams) {
        is LinearLayout.LayoutParams ->
            layoutParams.topMargin = margin
        is RelativeLayout.LayoutParams ->
            layoutParams.topMargin = margin
        is ConstraintLayout.LayoutParams ->
            layoutParams.topMargin = margin
    }
    this.layoutParams = layoutParams
}

fun View.setMarginBottom(margin: Int) {
    val layoutParams = this.layoutParams
    when (layoutParams) {
        is LinearLayout.LayoutParams ->
            layoutParams.bottomMargin = margin
        is RelativeLayout.LayoutParams ->
            layoutParams.bottomMargin = margin
        is ConstraintLayout.LayoutParams ->
            layoutParams.bottomMargin = margin
    }
    this.layoutParams = layoutParams
}

/**
 * Each dp value goes through ScreenUtil.getPixelFromDpByDevice before setMargin, so the same
 * LayoutParams type limits apply.
 */
fun View.setMarginByDpUnit(left: Int, top: Int, right: Int, bottom: Int) {
    setMargin(
        ScreenUtil.getPixelFromDpByDevice(context, left),
        ScreenUtil.getPixelFromDpByDevice(context, top),
        ScreenUtil.getPixelFromDpByDevice(context, right),
        ScreenUtil.getPixelFromDpByDevice(context, bottom)
    )
}

fun View.setOnClickListenerAvoidQuickCLick(
    delayTime: Long = 200L,
    onClick: () -> Unit
) {
    this.setOnClickListener {
        // The view tag works as a lock, so taps during delayTime are dropped. A view that already
        // carries any tag never runs onClick.
        if (tag == null) {
            tag = "isClicked"
            // onClick runs synchronously before the timer starts, so the lock lasts for onClick's
            // run time plus delayTime.
            onClick()
            // With the default 200 ms, a tap 150 ms after onClick returns is dropped, and one at
            // 250 ms runs.
            CoroutineScope(Dispatchers.Main).launch {
                delay(delayTime)
                tag = null
            }
        }
    }
}

/**
 * This runs clickMethod at once instead of registering a listener, so the caller calls it on every
 * click. postDelayed clears the tag after delay ms.
 */
fun View.setAvoidQuickClick(clickMethod: () -> Unit, delay: Long = 200L) {
    if (tag == null) {
        tag = "isClicked"
        clickMethod()
        postDelayed({ tag = null }, delay)
    }
}

/**
 * Both dp values are converted to pixels before setViewSize applies them.
 */
fun View.setViewSizeByDpUnit(width: Int, height: Int) {
    setViewSize(
        ScreenUtil.getPixelFromDpByDevice(context, width),
        ScreenUtil.getPixelFromDpByDevice(context, height)
    )
}


fun View.setPressedForeground(@DrawableRes defaultDrawableRes: Int, @DrawableRes pressDrawableRes: Int) {
    // The !! turns a null drawable into an exception instead of a silently missing foreground.
    val defaultDrawable: Drawable = ContextCompat.getDrawable(context, defaultDrawableRes)!!
    val pressDrawable: Drawable = ContextCompat.getDrawable(context, pressDrawableRes)!!
    setPressedForeground(defaultDrawable, pressDrawable)
}

fun View.setPressedBackground(@DrawableRes defaultDrawableRes: Int, @DrawableRes pressDrawableRes: Int) {
    val defaultDrawable: Drawable = ContextCompat.getDrawable(context, defaultDrawableRes)!!
    val pressDrawable: Drawable = ContextCompat.getDrawable(context, pressDrawableRes)!!
    setPressedBackground(defaultDrawable, pressDrawable)
}

fun View.setPressedForeground(unPressedDrawable: Drawable, pressDrawableRes: Drawable?) {
    // A null press drawable means no state list is built, and the plain drawable is shown in every
    // state.
    if (pressDrawableRes == null) foreground = unPressedDrawable
    else {
        // StateListDrawable uses the first state set that matches, in the order added. The empty
        // set matches every state, so it must stay last. Otherwise it would hide the press
        // drawable.
        val d = StateListDrawable()
        d.addState(intArrayOf(android.R.attr.state_pressed), pressDrawableRes)
        d.addState(intArrayOf(android.R.attr.state_focused), pressDrawableRes)
        d.addState(intArrayOf(android.R.attr.state_checked), pressDrawableRes)
        d.addState(intArrayOf(), unPressedDrawable)
        foreground = d
    }
}

fun View.setPressedBackground(unPressedDrawable: Drawable, pressDrawableRes: Drawable?) {
    // This follows the same state order and null handling as setPressedForeground, but applies to
    // the background.
    if (pressDrawableRes == null) background = unPressedDrawable
    else {
        val d = StateListDrawable()
        d.addState(intArrayOf(android.R.attr.state_pressed), pressDrawableRes)
        d.addState(intArrayOf(android.R.attr.state_focused), pressDrawableRes)
        d.addState(intArrayOf(android.R.attr.state_checked), pressDrawableRes)
        d.addState(intArrayOf(), unPressedDrawable)
        background = d
    }
}

fun AppCompatSpinner.initial(appCompatTextView: AppCompatTextView, selectId: Int) {
    // The spinner's own selection is set to -1, while the text view shows the item at selectId.
    // With any other adapter type, the text is left unchanged.
    setSelection(-1)
    if (adapter is _BaseSpinnerAdapter)
        appCompatTextView.text = adapter.getItem(selectId).toString()
}
