package kd;

/**
 * An l_2 whose value is read with an argument-free get.
 */
public interface i_2 extends l_2, dd.a_2 {
    Object get();
}
