/*
 * Draws one piece of the add-device tutorial, chosen by an index, and gives every clickable
 * element the same add-device action. The elements are emitted straight into the caller's layout
 * with no container of their own, except for the column variant. Their placement therefore depends
 * on where the caller invokes them.
 */
package device.scan.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.wellano.welnomex.R

/**
 * index picks the layout: 0 gives text and a button, 1 gives a tappable image with a caption, and
 * any other value gives a narrower button.
 */
class TutorialContent(private val index: Int, private val onAddDeviceAction: () -> Unit) {

    @Composable
    operator fun invoke() {
        // Negative or larger indexes also fall to renderButtonItem.
        when (index) {
            0 -> renderItem()
            1 -> renderColumn()
            else -> renderButtonItem()
        }
    }

    @Composable
    private fun renderItem() {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.add_tutorial_second_step),
            modifier = Modifier.padding(20.dp),
            color = Color.Black,
            fontSize = 16.sp
        )

        // 绿色背景部分
        Button(
            onClick = onAddDeviceAction,
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.bg_green)
            )
        ) {
            Text(text = stringResource(R.string.ble_device_scan_add_device))
        }
    }

    @Composable
    private fun renderColumn() {
        // The whole column is clickable, so a tap on the image or on the caption triggers the
        // action.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onAddDeviceAction() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) lets the image take the height left over after the caption.
            // aspectRatio(1f) keeps it square, limited by the full width.
            Image(
                painter = painterResource(R.mipmap.device_control_age_model),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .aspectRatio(1f)
            )
            Text(
                text = stringResource(R.string.device_control_age_model),
                modifier = Modifier.wrapContentSize(),
                color = Color.DarkGray,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    private fun renderButtonItem() {
        // 绿色背景部分
        Button(
            onClick = onAddDeviceAction,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(vertical = 10.dp),
            shape = RoundedCornerShape(8),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.bg_green)
            )
        ) {
            Text(text = stringResource(R.string.ble_device_scan_add_device))
        }

        // The trailing spacer puts 20dp after the button, whereas renderItem puts its spacer
        // before the text.
        Spacer(modifier = Modifier.height(20.dp))
    }

}
