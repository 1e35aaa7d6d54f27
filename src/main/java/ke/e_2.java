/*
 * Holds a w_2 path with a flag b, numbers c, d, e and g, a nullable Long f and a list h that
 * starts empty.
 */
package ke;

import java.util.ArrayList;

import je.w_2;

public final class e_2 {
    public final w_2 a;
    public final boolean b;
    public final long c;
    public final long d;
    public final int e;
    public final Long f;
    public final long g;
    public final ArrayList h;

    public e_2(w_2 path) {
        // In the path-only form, b is true, the comment is empty, c, d, e and g are -1, and f is
        // null.
        this(path, true, "", -1L, -1L, -1, null, -1L);
    }

    public e_2(w_2 a, boolean b, String comment, long c, long d, int e, Long f, long g) {
        z6.d_2.l("comment", comment);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        h = new ArrayList<>();
    }
}
