package kd;

/**
 * Combines l_2 with dd.e_2 and adds no members.
 */
public interface k_2 extends l_2, dd.e_2 {
}
