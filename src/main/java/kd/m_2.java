package kd;

/**
 * Memberless subtype of a_2, used as the return type of b_2.
 */
public interface m_2 extends a_2 {
}
