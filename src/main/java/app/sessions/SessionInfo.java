/*
 * Value object whose equality, hash and text form cover all seven constructor fields in the same
 * order; in the constructor, only the two session ids pass through the helper checks.
 */
package app.sessions;

/**
 * Session ids, index, event timestamp, data collection status and installation credentials.
 */
public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;

    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;

    public final String firebaseAuthenticationToken;

    public SessionInfo(
            String sessionId,
            String firstSessionId,
            int sessionIndex,
            long eventTimestampUs,
            DataCollectionStatus dataCollectionStatus,
            String firebaseInstallationId,
            String firebaseAuthenticationToken) {
        // Only the two id strings go through the helper check before assignment; the status and
        // the installation strings do not.
        z6.d_2.l("sessionId", sessionId);
        z6.d_2.l("firstSessionId", firstSessionId);
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    /**
     * Compares in constructor order, using the helper for object fields and != for the index and
     * timestamp, and stops at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) other;
        if (!z6.d_2.g(this.sessionId, sessionInfo.sessionId)) {
            return false;
        }
        if (!z6.d_2.g(this.firstSessionId, sessionInfo.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != sessionInfo.sessionIndex) {
            return false;
        }
        // Timestamps must match exactly as longs.
        if (this.eventTimestampUs != sessionInfo.eventTimestampUs) {
            return false;
        }
        if (!z6.d_2.g(this.dataCollectionStatus, sessionInfo.dataCollectionStatus)) {
            return false;
        }
        if (!z6.d_2.g(this.firebaseInstallationId, sessionInfo.firebaseInstallationId)) {
            return false;
        }
        return z6.d_2.g(this.firebaseAuthenticationToken, sessionInfo.firebaseAuthenticationToken);
    }

    /**
     * Each step folds one field into the running value with factor 31, in constructor order; the
     * token's hash is added last, with no final multiply.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.sessionId.hashCode() * 31;
        hashCode = androidx.activity.b_2.g(this.firstSessionId, hashCode, 31);
        hashCode = androidx.activity.b_2.f(this.sessionIndex, hashCode, 31);
        hashCode = l6.b_2.d(this.eventTimestampUs, hashCode, 31);
        // The status is folded inline: its hash plus the running value, then times 31.
        hashCode = (this.dataCollectionStatus.hashCode() + hashCode) * 31;
        hashCode = androidx.activity.b_2.g(this.firebaseInstallationId, hashCode, 31);
        return this.firebaseAuthenticationToken.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The text lists every field in constructor order, both installation values included.
        return "SessionInfo(sessionId="
                + this.sessionId
                + ", firstSessionId="
                + this.firstSessionId
                + ", sessionIndex="
                + this.sessionIndex
                + ", eventTimestampUs="
                + this.eventTimestampUs
                + ", dataCollectionStatus="
                + this.dataCollectionStatus
                + ", firebaseInstallationId="
                + this.firebaseInstallationId
                + ", firebaseAuthenticationToken="
                + this.firebaseAuthenticationToken
                + ')';
    }
}
