/*
 * Session event codes, 0 for unknown and 1 for session start, exposed through a().
 */
package app.sessions;

public enum SessionEventType implements d9.f_2 {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int value;

    SessionEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
