package kd;

/**
 * Merges j_2 and l_2 without adding any members.
 */
public interface h_2 extends j_2, l_2 {
}
