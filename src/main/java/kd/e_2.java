package kd;

/**
 * Adds function modifier flags, such as inline and suspend, to the callable b_2.
 */
public interface e_2 extends b_2, qc.a_2 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
