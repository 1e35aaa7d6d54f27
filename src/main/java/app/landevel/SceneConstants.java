/*
 * Creates six shared s0.d_2 values once, when the class is first initialized, each from a fixed
 * int, a different u2_2 field and false.
 */
package app.landevel;

import g0.u2_2;

/**
 * Being abstract, it cannot be instantiated; callers read the static fields directly.
 */
public abstract class SceneConstants {
    public static final s0.d_2 sceneSleep;
    public static final s0.d_2 sceneFocus;
    public static final s0.d_2 sceneRelax;
    public static final s0.d_2 sceneRead;
    public static final s0.d_2 sceneNight;
    public static final s0.d_2 sceneWork;

    static {
        u2_2 sleepSlot = u2_2.Q;
        sceneSleep = new s0.d_2(828736996, sleepSlot, false);
        u2_2 focusSlot = u2_2.R;
        sceneFocus = new s0.d_2(-1044344627, focusSlot, false);
        u2_2 relaxSlot = u2_2.S;
        sceneRelax = new s0.d_2(-37663380, relaxSlot, false);
        u2_2 readSlot = u2_2.T;
        sceneRead = new s0.d_2(646545119, readSlot, false);
        u2_2 nightSlot = u2_2.U;
        sceneNight = new s0.d_2(-1371120298, nightSlot, false);
        u2_2 workSlot = u2_2.V;
        sceneWork = new s0.d_2(-1690316658, workSlot, false);
    }
}
