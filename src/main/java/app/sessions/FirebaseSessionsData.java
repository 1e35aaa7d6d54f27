/*
 * Wraps one session id string as a value object, with equality, hash and text form all based on
 * that single id.
 */
package app.sessions;

public final class FirebaseSessionsData {
    public final String sessionId;

    public FirebaseSessionsData(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseSessionsData)) {
            return false;
        }
        FirebaseSessionsData firebaseSessionsData = (FirebaseSessionsData) obj;
        if (!z6.d_2.g(this.sessionId, firebaseSessionsData.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id is allowed here and hashes to 0.
        String sessionId = this.sessionId;
        return sessionId == null ? 0 : sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the id as is, including "null" when it is absent.
        return "FirebaseSessionsData(sessionId=" + this.sessionId + ')';
    }
}
