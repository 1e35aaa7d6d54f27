package pointer

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter

/**
 * 触摸事件转发器的 SAM 实现
 *
 * 将 MotionEvent 转发给 [owner] 的 onTouchEvent 回调
 */
class TouchEventForwarder(
    val owner: PointerInteropFilter,
    val kind: Int
) : (MotionEvent) -> Unit {

    override fun invoke(motionEvent: MotionEvent) {
        val onTouchEvent = owner.onTouchEvent
        onTouchEvent(motionEvent)
    }
}
