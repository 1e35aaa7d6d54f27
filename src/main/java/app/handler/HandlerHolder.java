package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.Interpolators;

public abstract class HandlerHolder {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Reading the interpolator makes sure its holder class is initialised
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        // This runs once, on first use of the class; the handler is bound to the main looper
        // whatever thread triggers it.
        new Handler(Looper.getMainLooper(), new HandlerCallback());
    }

}
