/*
 * Creates one session id at construction and keeps it, along with a mutable index and settings.
 */
package app.sessions;

import java.util.Locale;
import java.util.UUID;

/**
 * Holds the generated session id, the session index and the settings.
 */
public final class SessionState {

    // Dependencies
    public final TimeProvider clock;
    public final dd.a_2 uuidGenerator;
    public final String sessionId;
    // Current sessionIndex
    public int sessionIndex;
    public SessionSettings settings;

    public SessionState() {
        g9.d_2 timeProvider = g9.d_2.C;
        UuidGenerator generator = UuidGenerator.INSTANCE;
        this.clock = timeProvider;
        this.uuidGenerator = generator;
        // The generator must be assigned first, because generateSessionId reads it.
        this.sessionId = generateSessionId();
        this.sessionIndex = -1;
    }

    public final String generateSessionId() {
        String uuid = ((UUID) this.uuidGenerator.invoke()).toString();
        z6.d_2.k("uuidGenerator().toString()", uuid);
        // Dashes are stripped and letters lowercased, so a 36-character UUID string becomes 32
        // lowercase hex characters.
        String lowerCase = md.j_2.M1(uuid, "-", "").toLowerCase(Locale.ROOT);
        z6.d_2.k("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
        return lowerCase;
    }
}
