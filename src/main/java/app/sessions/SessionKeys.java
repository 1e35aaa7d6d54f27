package app.sessions;

/**
 * Key under which the session id is stored.
 */
public abstract class SessionKeys {
    /**
     * Values are stored under the literal name session_id, so renaming it leaves previously stored
     * values unreachable.
     */
    public static final y3.d_2 sessionIdKey = o6.a_2.w0("session_id");
}
