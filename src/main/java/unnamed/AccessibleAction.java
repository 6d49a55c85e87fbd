/*
 * Privileged action that, when run, sets the accessibility flag of one reflected field to the
 * given value and returns null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class AccessibleAction implements PrivilegedAction<Object> {
  private Field field;
  private boolean accessible;

  public AccessibleAction(Field field, boolean accessible) {
    this.field = field;
    this.accessible = accessible;
  }

  @Override public final Object run() {
    field.setAccessible(accessible);
    return null;
  }
}
