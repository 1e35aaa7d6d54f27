package app.sessions;

/**
 * SessionStorage holding the given store.
 */
public final class SessionStorageImpl implements SessionStorage {

    // Dependencies
    public final e8.g_2 storage;
    /**
     * Only keeps the reference; nothing is read or written at construction.
     */
    public SessionStorageImpl(e8.g_2 storage) {
        this.storage = storage;
    }
}
