/*
 * Holds ready-made button labels as composable RowScope lambdas, which fit the content slot of a
 * Material3 Button. Each label is white text taken from a string resource.
 */
package app.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.wellano.welnomex.R

object ButtonContent {

    /**
     * Uses 14sp, smaller than the 16sp of the other two labels.
     */
    val registerGetVerifyButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.register_get_verify),
            color = Color.White,
            fontSize = 14.sp
        )
    }

    val registerConfirmButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.register_confirm),
            color = Color.White,
            fontSize = 16.sp
        )
    }

    /**
     * Padding and fillMaxWidth with centered text make this label span the row and add 10dp above
     * and below it.
     */
    val okButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok),
            modifier = Modifier.padding(vertical = 10.dp).fillMaxWidth(),
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}
