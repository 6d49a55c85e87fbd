package unnamed;

/**
 * An event describing a key action.
 */
public final class KeyEvent2
    extends FieldsBean implements Combinable
{
    /**
     * Mutable and public; combine() overwrites both fields, which changes hashCode, so don't
     * mutate an event while it is a key in a hash collection.
     */
    public KeyCode keyCode;
    public KeyAction action;

    public KeyEvent2() {
        this(KeyCode.UNKNOWN, KeyAction.DOWN);
    }

    public KeyEvent2( KeyCode keyCode, KeyAction action )
    {
        this.keyCode = keyCode;
        this.action = action;
    }

    /**
     * Adopts the other event's key and action and returns this. Throws ClassCastException if other
     * is not a KeyEvent2.
     */
    @Override
    public Combinable combine(Combinable other)
    {
        KeyEvent2 that = (KeyEvent2) other;
        keyCode = that.keyCode;
        action = that.action;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof KeyEvent2
          && this.keyCode == ((KeyEvent2) o).keyCode
          && this.action  == ((KeyEvent2) o).action;
    }

    @Override
    public int hashCode()
    {
        // Throws NullPointerException if either field is null, even though equals() accepts nulls.
        return 17*keyCode.hashCode() + action.hashCode();
    }
}
