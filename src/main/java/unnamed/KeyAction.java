package unnamed;

/**
 * Direction of a key event; KeyInputEvent defaults to DOWN.
 */
public enum KeyAction { UP, DOWN }
