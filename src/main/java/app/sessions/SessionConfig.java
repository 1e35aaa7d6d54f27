/*
 * A name and value string pair, plus one shared serializer instance created when the class loads.
 */
package app.sessions;

public final class SessionConfig {

    public static final f5.n_2 DEFAULT_SERIALIZER =
            new f5.n_2(8, 0);

    public final String name;
    public final String value;

    public SessionConfig(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
