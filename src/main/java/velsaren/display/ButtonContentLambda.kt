/*
 * Renders one line of text in a row slot as a function object that takes a row scope, a composer
 * and an int. The index given at construction picks which of the TextViews.text calls runs. Every
 * call reads the same stored content string.
 */
package velsaren.display

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import graphics.ColorPalette
import layoutscope.ContentRowScope
import pro.wellano.welnomex.R
import resources.ResourceColors
import textstyle.TextAlignment
import units.TextUnits
import widgets.TextViews

class ButtonContentLambda(content:String?, index: Int) : (ContentRowScope, Composer, Int) -> Unit{

    private val currentIndex = index
    private val value = content

    /**
     * Only the composer is passed on. No branch reads the row scope or the int argument.
     */
    override fun invoke(p1: ContentRowScope, p2: Composer, p3: Int) = when(currentIndex){

        0 -> {
            TextViews.text(value, androidx.compose.foundation.layout.d_2.u(Modifier), ColorPalette.buttonTextColor, TextUnits.sp(14), null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null,null, p2, 3504, 0, 130544)

        }

        // Only this branch turns null content into an empty string. It also reads its color from
        // the bg_green resource through the composer and uses 12 sp instead of 14.
        2 -> {
            TextViews.text(
                value ?: "",
                androidx.compose.foundation.layout.d_2.u(Modifier),
                ResourceColors.colorResource(R.color.bg_green, p2),
                TextUnits.sp(12),
                null,
                null,
                null,
                0L,
                null,
                TextAlignment(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                p2,
                3120,
                0,
                130544
            )

        }
        // This call is the same as the one for index 0, so indexes 0 and 3 render identically.
        3 -> {
            TextViews.text(value, androidx.compose.foundation.layout.d_2.u(Modifier), ColorPalette.buttonTextColor, TextUnits.sp(14), null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null,null, p2, 3504, 0, 130544)
        }
        // No modifier or alignment is passed here, and both color and size are 0L.
        1 ->{
            TextViews.text(value, null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,null, p2, 0, 0, 131070)
        }
        else ->{
            // Any index outside 0 to 3, negative ones included, reaches this call. It uses a
            // chained modifier, 0L for the color and a different TextAlignment value.
            TextViews.text(value, androidx.compose.foundation.layout.d_2.u(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.g(Modifier))), 0L, TextUnits.sp(14), null, null, null, 0L, null, TextAlignment(6), 0L, 0, false, 0, 0, null, null, p2, 3120, 0, 130548)
        }
    }
}
