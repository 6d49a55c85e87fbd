package unnamed;

/**
 * A set of characters that splits or trims config lines: create() gives the key/value separator
 * '=', EMPTY the whitespace trimmed off keys and values.
 */
final class Separator {
    static final Separator EMPTY = new Separator(" \t\n\u000B\f\r");

    private final String chars;

    private Separator(String chars) {
        this.chars = chars;
    }

    static Separator create() {
        return new Separator("=");
    }

    boolean matches(char c) {
        return chars.indexOf(c) >= 0;
    }
}
