package l.b.a0;

/**
 * Holds key/value pairs.
 */
public final class g {

    // A key and its value.
    public static final class a {
        public final String key;
        public final String value;

        public a(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
