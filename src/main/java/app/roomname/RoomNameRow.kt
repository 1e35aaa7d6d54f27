package app.roomname

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import pro.wellano.welnomex.R

/**
 * The control of the room rename dialog: the room's name field and the button that deletes the
 * room.
 */
class RoomNameRow(context: Context) : LinearLayout(context) {
    val editText = AppCompatEditText(context)
    val deleteButton = AppCompatButton(context).apply { setText(R.string.commonly_delete) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(deleteButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
