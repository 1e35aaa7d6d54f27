/*
 * Holds a set a and a method a that may run only on the main thread; it throws
 * IllegalStateException on any other thread.
 */
package kc;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import n.b_2;

public final class f_2 {
    public final HashSet a = new HashSet<>();

    public final void a() {
        // The main looper's thread is looked up once and cached in the shared static b_2.e.
        if (b_2.e == null) {
            b_2.e = Looper.getMainLooper().getThread();
        }
        if ((Thread.currentThread() == b_2.e ? 1 : 0) == 0) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = a.iterator();
        if (iterator.hasNext()) {
            androidx.activity.b_2.v(iterator.next());
            throw null;
        }
    }
}
