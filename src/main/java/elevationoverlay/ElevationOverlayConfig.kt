package elevationoverlay

import android.content.Context
import com.google.android.material.color.MaterialColors
import com.google.android.material.resources.MaterialAttributes
import pro.wellano.welnomex.R

/**
 * 海拔覆盖层配置
 *
 * 从主题属性中读取海拔叠加相关的配置：
 * - [elevationOverlayEnabled] — 是否启用海拔叠加效果
 * - [overlayColor] — 叠加颜色
 * - [overlayAccentColor] — 强调叠加颜色
 * - [surfaceColor] — 表面颜色
 * - [density] — 屏幕像素密度
 */
class ElevationOverlayConfig {

    /** 海拔叠加是否启用（从主题属性 elevationOverlayEnabled 读取） */
    val elevationOverlayEnabled: Boolean

    /** 叠加颜色（从主题属性 elevationOverlayColor 读取） */
    val overlayColor: Int

    /** 强调叠加颜色（从主题属性 elevationOverlayAccentColor 读取） */
    val overlayAccentColor: Int

    /** 表面颜色（从主题属性 colorSurface 读取） */
    val surfaceColor: Int

    /** 屏幕像素密度（dp → px 转换系数） */
    val density: Float

    /** 构造：从 Context 读取所有主题属性 */
    constructor(context: Context) {
        elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false)
        overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0)
        overlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0)
        surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0)
        density = context.resources.displayMetrics.density
    }

    companion object {
        @JvmField
        val DEFAULT_ELEVATION: Int = Math.round(5.1000000000000005).toInt()
    }
}
