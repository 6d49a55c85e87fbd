package unnamed;

/**
 * Direction of a key event; KeyEvent2 defaults to DOWN.
 */
public enum KeyAction { UP, DOWN }
