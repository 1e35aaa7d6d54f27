/*
 * Builds and keeps up a MaterialButton's background: a RippleDrawable wrapping an InsetDrawable
 * around a two-layer LayerDrawable, with a white shape as the ripple mask. The LayerDrawable holds
 * a transparent surface-stroke shape and then a tinted shape. updateButtonBackground builds that
 * stack from the helper's fields and installs it. The getters then reach back into it by fixed
 * layer indices. So setShapeAppearance and updateStrokeColors change nothing until the stack
 * exists. updateInsets stores new insets and shifts the button's padding by the same amounts.
 */
package app.ui.button

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.ripple.RippleUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.Shapeable
import kotlin.jvm.internal.k_2
import pro.wellano.welnomex.R

class MaterialButtonHelper(
    val button: MaterialButton,
    @JvmField var shapeAppearance: ShapeAppearanceModel
) {
    var insetBottom = 0
    var insetTop = 0
    var insetRight = 0
    var insetLeft = 0
    var strokeOffset = 0

    var strokeWidth = 0
    var backgroundTintMode: PorterDuff.Mode? = null
    var backgroundTint: ColorStateList? = null
    var strokeColor: ColorStateList? = null
    var rippleColor: ColorStateList? = null
    var rippleMask: MaterialShapeDrawable? = null
    var useSurfaceColor = false
    var initialized = false
    var pending = false
    var toggled = false
    var enabled = true
    var rippleDrawable: RippleDrawable? = null
    var strokeAlpha = 0

    /**
     * RippleDrawable counts its mask as a layer. With the content and mask built here there are
     * two layers, so index 1 returns the mask shape. It returns null when nothing has been built
     * yet or when there is only one layer.
     */
    fun getContentLayer(): Shapeable? {
        return rippleDrawable?.let {
            return if (it.numberOfLayers > 1) {
                if (it.numberOfLayers > 2) {
                    it.getDrawable(2) as Shapeable
                } else {
                    it.getDrawable(1) as Shapeable
                }
            } else {
                null
            }
        }
    }

    /**
     * Unwraps ripple layer 0, the InsetDrawable, down to its LayerDrawable. isInset true picks
     * index 0, the surface-stroke shape; false picks index 1, the tinted shape. The casts assume
     * the exact stack that updateButtonBackground builds.
     */
    fun getShapeLayer(isInset: Boolean): MaterialShapeDrawable? {
        return rippleDrawable?.let {
            return if (it.numberOfLayers > 0) {
                val layerDrawable = it.getDrawable(0) as InsetDrawable
                val drawableLayers = layerDrawable.drawable as LayerDrawable
                return if (!isInset) {
                    drawableLayers.getDrawable(1) as MaterialShapeDrawable
                } else {
                    drawableLayers.getDrawable(0) as MaterialShapeDrawable
                }
            } else {
                null
            }
        }
    }

    /**
     * The model is stored for later rebuilds and also pushed into the existing shapes, so the
     * current background reshapes at once.
     */
    fun setShapeAppearance(shapeThemeOverlay: ShapeAppearanceModel) {
        shapeAppearance = shapeThemeOverlay
        getShapeLayer(false)?.shapeAppearanceModel = shapeAppearance
        getShapeLayer(true)?.shapeAppearanceModel = shapeAppearance
        getContentLayer()?.shapeAppearanceModel = shapeAppearance
    }

    fun updateInsets(top: Int, bottom: Int) {
        val paddingStart = ViewCompat.getPaddingStart(button)
        val paddingTop = button.paddingTop
        val paddingEnd = ViewCompat.getPaddingEnd(button)
        val paddingBottom = button.paddingBottom
        // The old insets are read before being overwritten, because the padding moves by the
        // difference.
        val oldInsetTop = insetTop
        val oldInsetBottom = insetBottom
        insetBottom = bottom
        insetTop = top
        // While initialized is false the whole background is rebuilt, so the InsetDrawable takes
        // the new insets. Otherwise only the padding changes here.
        if (!initialized) {
            updateButtonBackground()
        }

        // Example: padding top 10, old inset 4, new top 6 gives padding top 12, so the content
        // follows the inset.
        ViewCompat.setPaddingRelative(
            button, paddingStart,
            paddingTop + (top - oldInsetTop),
            paddingEnd,
            paddingBottom + (bottom - oldInsetBottom)
        )
    }

    fun updateButtonBackground() {
        val shapeDrawable = MaterialShapeDrawable(shapeAppearance).apply {
            initializeElevationOverlay(button.context)
            setTintList(backgroundTint)
            backgroundTintMode?.let {
                setTintMode(it)
            }
            setStroke(
                this@MaterialButtonHelper.strokeWidth.toFloat(),
                this@MaterialButtonHelper.strokeColor
            )
        }

        // This shape has no visible fill, only a stroke. The stroke is coloured from
        // R.attr.colorSurface through k_2.H when useSurfaceColor is set, and transparent
        // otherwise.
        val strokeDrawable = MaterialShapeDrawable(shapeAppearance).apply {
            setTint(Color.TRANSPARENT)
            val colorInt = if (useSurfaceColor) {
                k_2.H(button, R.attr.colorSurface)
            } else {
                Color.TRANSPARENT
            }
            val colorStateList = ColorStateList.valueOf(colorInt)
            setStroke(this@MaterialButtonHelper.strokeWidth.toFloat(), colorStateList)
        }

        // An opaque white mask confines the ripple to the shape's outline.
        rippleMask = MaterialShapeDrawable(shapeAppearance).apply {
            setTint(Color.WHITE)
        }

        val rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor)

        // The stroke shape goes at index 0 and the tinted shape at index 1, which are the indices
        // getShapeLayer relies on.
        val strokeDrawableArray = arrayOf<Drawable>(strokeDrawable, shapeDrawable)
        val layerDrawable = LayerDrawable(strokeDrawableArray)
        val insetDrawable = InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom)
        rippleDrawable = RippleDrawable(rippleColors, insetDrawable, rippleMask)

        // After install, getShapeLayer(false) returns shapeDrawable. It takes strokeAlpha as its
        // elevation and the button's current drawable state, so its tint list resolves
        // immediately.
        button.setInternalBackground(rippleDrawable)
        val baseLayer = getShapeLayer(false)
        if (baseLayer != null) {
            baseLayer.elevation = strokeAlpha.toFloat()
            baseLayer.setState(button.drawableState)
        }
    }

    /**
     * Restrokes the existing layers without rebuilding them. The surface-stroke layer is updated
     * only when the tinted layer is also present.
     */
    fun updateStrokeColors() {
        val contentLayer = getShapeLayer(false)
        val strokeLayer = getShapeLayer(true)

        if (contentLayer != null) {
            contentLayer.setStroke(strokeWidth.toFloat(), strokeColor)

            if (strokeLayer != null) {
                val surafceColor =
                    if (useSurfaceColor) k_2.H(
                        button,
                        R.attr.colorSurface
                    ) else Color.TRANSPARENT
                strokeLayer.setStroke(
                    strokeWidth.toFloat(),
                    ColorStateList.valueOf(surafceColor)
                )
            }
        }
    }
}
