package unnamed;

/**
 * An event describing a key action.
 */
public final class KeyInputEvent
    extends FieldsBean implements Combinable
{
    /**
     * Mutable and public; setFrom() overwrites both fields, which changes hashCode, so don't
     * mutate an event while it is a key in a hash collection.
     */
    public KeyCode keyCode;
    public KeyAction action;

    /**
     * Defaults to UNKNOWN pressed DOWN, so neither field is null here.
     */
    public KeyInputEvent() {
        this(KeyCode.UNKNOWN, KeyAction.DOWN);
    }

    public KeyInputEvent( KeyCode keyCode, KeyAction action )
    {
        this.keyCode = keyCode;
        this.action = action;
    }

    /**
     * Adopts the other event's key and action and returns this. Throws ClassCastException if other
     * is not a KeyInputEvent.
     */
    @Override
    public Combinable setFrom(Combinable other)
    {
        KeyInputEvent that = (KeyInputEvent) other;
        keyCode = that.keyCode;
        action = that.action;
        // Returns this, not a copy, so the caller keeps the same object.
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        // Fields are compared by identity with ==, not with equals().
        return o instanceof KeyInputEvent
          && this.keyCode == ((KeyInputEvent) o).keyCode
          && this.action  == ((KeyInputEvent) o).action;
    }

    @Override
    public int hashCode()
    {
        // Throws NullPointerException if either field is null, even though equals() accepts nulls.
        return 17*keyCode.hashCode() + action.hashCode();
    }
}
