package unnamed;

/**
 * Passes touch events to the wrapped handler only while the gate reads true; otherwise it reports
 * them as unhandled without forwarding them.
 */
public final class GatedInputHandler implements TouchHandler {
  private final BooleanValue gate;
  private final TouchHandler handler;

  public GatedInputHandler(BooleanValue gate, TouchHandler handler) {
    this.gate = gate;
    this.handler = handler;
  }

  @Override public final boolean onTouch(TouchEvent event) {
    if (!gate.value()) {
      return false;
    }
    return handler.onTouch(event);
  }
}
