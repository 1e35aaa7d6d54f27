/*
 * Log environment codes 0 to 3; a() returns the stored value, not the ordinal, so reordering the
 * constants keeps the codes.
 */
package app.sessions;

public enum LogEnvironment implements d9.f_2 {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int value;

    LogEnvironment(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
