package kd;

/**
 * An l_2 whose value is read from a given object, with an extra argument-free c.
 */
public interface j_2 extends l_2, dd.c_2 {

    void c();

    Object get(Object obj);
}
