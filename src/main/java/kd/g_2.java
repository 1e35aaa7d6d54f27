package kd;

/**
 * Combines an argument-free get from i_2 with l_2 and exposes an f_2 through g.
 */
public interface g_2 extends i_2, l_2 {
    f_2 g();
}
