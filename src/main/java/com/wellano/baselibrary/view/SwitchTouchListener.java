/*
 * Serves as one touch listener whose branch picks the behaviour. Branches 0 to 2 pass the event
 * and the stored PopupWindow to _BaseActivity handlers, and any other branch treats the target as
 * a TapTracker and times successive releases.
 */
package com.wellano.baselibrary.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import touch.TapTracker;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int branch;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final int i = this.branch;
        final Object obj = this.target;
        switch (i) {
            case 0:
                return _BaseActivity.onShowLongTextTouch((PopupWindow) obj, view, motionEvent);
            case 1:
                return _BaseActivity.onDisplayLongTextTouch((PopupWindow) obj, view, motionEvent);
            case 2:
                return _BaseActivity.onUnusedDisplayLongTextTouch((PopupWindow) obj, view, motionEvent);
            default:
                TapTracker throttle = (TapTracker) obj;
                // Action 1 is MotionEvent.ACTION_UP, so only releases count. With lastTapTime
                // 1000, a release at 1250 gives 250 and keeps the flag, while a release at 1400
                // gives 400 and clears it.
                if (motionEvent.getAction() == 1) {
                    final long l = System.currentTimeMillis() - throttle.lastTapTime;
                    // 距上次点击超过 300 毫秒（或时间倒退）时清除连续点击标记
                    if (l < 0L || l > 300L) {
                        throttle.recentTap = false;
                    }
                    // onTap runs before recentTap is set true, so during onTap the flag still
                    // reflects whether the previous release came within 300 ms.
                    throttle.onTap();
                    throttle.recentTap = true;
                    throttle.lastTapTime = System.currentTimeMillis();
                }
                // Returning false leaves the event unconsumed for the view.
                return false;
        }
    }

    public SwitchTouchListener(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }
}
