/*
 * Routes view-model creation by class name: names in a go to a c_2 built from the builder, and all
 * others go to the delegate factory b.
 */
package kc;

import androidx.lifecycle.v1_2;
import androidx.lifecycle.y1_2;

import java.util.Set;

public final class e_2 implements y1_2 {
    public final Set a;
    public final y1_2 b;
    public final c_2 c;

    public e_2(Set viewModelClassNames, y1_2 delegateFactory, jc.a_2 builder) {
        this.a = viewModelClassNames;
        this.b = delegateFactory;
        c = new c_2(builder);
    }

    @Override
    public final v1_2 a(Class modelClass) {
        String name = modelClass.getName();
        if (a.contains(name)) {
            c.a(modelClass);
            // c.a throws for every class, so control never reaches this line.
            throw null;
        }
        return b.a(modelClass);
    }

    @Override
    public final v1_2 b(Class modelClass, h4.d_2 extras) {
        String name = modelClass.getName();
        if (a.contains(name)) {
            return c.b(modelClass, extras);
        }
        return b.b(modelClass, extras);
    }
}
