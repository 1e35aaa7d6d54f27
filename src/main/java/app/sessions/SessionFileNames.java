/*
 * Derives both store names at class load from one shared Base64 segment, so they differ only in
 * their suffix.
 */
package app.sessions;

import android.util.Base64;

/**
 * Names of the session data and settings stores.
 */
public abstract class SessionFileNames {

    public static final String sessionDataFileName;
    public static final String sessionSettingsFileName;

    static {
        byte[] bytes = fe.l_2.B().getBytes(md.a_2.a);
        z6.d_2.k("getBytes(...)", bytes);
        // Flags 10 combine URL_SAFE and NO_WRAP, so the segment has no line breaks, '+' or '/'.
        String base64 = Base64.encodeToString(bytes, 10);
        sessionDataFileName = androidx.activity.b_2.l("firebase_session_", base64, "_data");
        sessionSettingsFileName = androidx.activity.b_2.l("firebase_session_", base64, "_settings");
    }

}
