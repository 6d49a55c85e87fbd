/*
 * Mutable touch event with an action and a position, reused as scratch by queues and dispatchers.
 * copyFrom fills this event from another one, while equality and text come from FieldsBean's
 * reflective fields. A null action makes all three phase checks false.
 */
package unnamed;

public final class TouchEvent extends FieldsBean implements Combinable {
  public TouchAction action;
  public final MutableBounds position = Expressions.newMutablePointAt(0.0F, 0.0F);

  public TouchEvent() {}

  @Override public final Combinable setFrom(Combinable other) {
    return copyFrom((TouchEvent) other);
  }

  public final TouchEvent copyFrom(TouchEvent other) {
    action = other.action;
    // Copies into the position object this event owns instead of replacing it.
    position.setFrom(other.position);
    return this;
  }

  public final boolean isMove() {
    return action == TouchAction.MOVE;
  }

  public final boolean isUp() {
    return action == TouchAction.UP;
  }

  public final boolean isDown() {
    return action == TouchAction.DOWN;
  }
}
