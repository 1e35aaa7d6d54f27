package app.sessions;

/**
 * Sends session events to the data transport.
 */
public final class SessionPublisher implements SessionEventListener {

    public final h9.c_2 provider;

    public SessionPublisher(h9.c_2 provider) {
        this.provider = provider;
    }

    /**
     * Sends the given session event as JSON under the FIREBASE_APPQUALITY_SESSION log source.
     */
    public final void publishSession(SessionEvent sessionData) {
        // The provider must return an r5.e_2 that is also a u5.s_2, or one of the casts throws
        // ClassCastException.
        r5.e_2 transport = (r5.e_2) provider.get();

        r5.b_2 encoding = new r5.b_2("json");

        l8.c_2 transformer = new l8.c_2(20, this);

        u5.s_2 sessionTransport = (u5.s_2) transport;

        // Each event is encoded as JSON under the FIREBASE_APPQUALITY_SESSION log source.
        sessionTransport.a("FIREBASE_APPQUALITY_SESSION", encoding, transformer).a(
                new r5.a_2(sessionData, r5.c_2.DEFAULT), new m.b_2(4));
    }
}
