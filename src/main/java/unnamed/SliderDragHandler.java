package unnamed;

/**
 * Tracks a drag as a position relative to the current value and clamps the value to [min, max].
 */
final class SliderDragHandler implements TouchHandler {

  private float position;
  private boolean dragging;
  private final MutableFloatExpr value;
  private final FloatExpr min;
  private final FloatExpr max;

  private SliderDragHandler(final MutableFloatExpr value, final FloatExpr min, final FloatExpr max) {
    this.value = value;
    this.min = min;
    this.max = max;
  }

  /**
   * The marker argument is unused and only sets this overload apart.
   */
  SliderDragHandler(final MutableFloatExpr value, final FloatExpr min, final FloatExpr max, final byte marker) {
    this(value, min, max);
  }

  private void moveTo(final float pos) {
    // The value moves by the negative of the drag delta.
    value.plus(position - pos);
    // Clamping reads min and max live, so the bounds can change while a drag is under way.
    if (value.value() < min.value()) {
      value.setFrom(min);
    }
    if (max.value() < value.value()) {
      value.setFrom(max);
    }
    position = pos;
  }

  @Override
  public final boolean onTouch(final TouchEvent event) {
    boolean result = true;
    // The touch's y on the page (the list is vertical), not measured from the value it moves.
    final float pos = event.position.getHeight();
    if (event.isDown()) {
      position = pos;
      dragging = true;
    } else if (event.isUp()) {
      if (dragging) {
        moveTo(pos);
        dragging = false;
      } else {
        result = false;
      }
    } else if (event.isMove()) {
      if (dragging) {
        moveTo(pos);
      } else {
        result = false;
      }
    } else {
      result = false;
    }
    return result;
  }

}
