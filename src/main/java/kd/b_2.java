/*
 * Describes a callable that is invoked by position or by a named map and reports its signature,
 * visibility and modifier flags.
 */
package kd;

import java.util.List;
import java.util.Map;

public interface b_2 extends a_2 {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    m_2 getReturnType();

    List getTypeParameters();

    n_2 getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
