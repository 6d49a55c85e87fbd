/*
 * Boolean expression that can be set or flipped in place, each call returning a MutableBoolean to
 * chain on.
 */
package unnamed;

public interface MutableBoolean extends BooleanValue {
  MutableBoolean toggle();

  MutableBoolean setValue(boolean value);
}
