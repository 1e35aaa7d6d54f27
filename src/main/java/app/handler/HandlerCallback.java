/*
 * Message callback that passes msg.obj through a cast helper for what codes 0 and 1. Any other
 * code returns false, which leaves the message to the Handler's own handleMessage.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            Object unwrapped = msg.obj;
            androidx.activity.Casts.cast(unwrapped);
            throw null;
        } else if (msg.what == 1) {
            Object unwrapped = msg.obj;
            androidx.activity.Casts.cast(unwrapped);
            throw null;
        }

        return false;
    }
}
