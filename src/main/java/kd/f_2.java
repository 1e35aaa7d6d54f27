package kd;

/**
 * Joins the function contract e_2 with dd.c_2 and adds no members.
 */
public interface f_2 extends e_2, dd.c_2 {
}
