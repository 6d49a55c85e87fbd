/*
 * onKeyEvent maps the Android key code to a KeyCode by its index in SupportedKeys.KEYS and maps
 * the action to DOWN or UP. It then fills the reused pendingEvent and enqueues it, unless the key
 * is a volume key. outgoingEvent is the separate scratch object that the consumer dequeues into.
 * The method returns true only for events it queued.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;

/**
 * Turns Android key events into KeyInputEvent values and queues them for the main loop.
 */
public final class KeyEventHandler {
  public final BoundedQueue listener;

  private final LoggerHolder keyMapper;
  private final KeyInputEvent pendingEvent;
  public final KeyInputEvent outgoingEvent;

  public KeyEventHandler(BoundedQueue listener, LoggerHolder keyMapper) {
    this.listener = listener;
    this.keyMapper = keyMapper;
    pendingEvent = new KeyInputEvent();
    outgoingEvent = new KeyInputEvent();
  }

  public final boolean onKeyEvent(KeyEvent event) {
    final KeyInputEvent item = pendingEvent;

    final boolean keyConfigured;
    {{
      KeyCode configured;
      KeyAction action;
      int androidKey = event.getKeyCode();
      // Codes outside the table's index range are logged and rejected; for example, a code equal
      // to KEYS.size() fails the bound check.
      if (((androidKey < 0) || SupportedKeys.KEYS.size() <= androidKey)) {
        Log.v("LOG", "Unsupported key code = " + androidKey);
        keyConfigured = false;
      } else {
        configured = (KeyCode) SupportedKeys.KEYS.get(androidKey);
        int androidAction = event.getAction();
        if (androidAction == KeyEvent.ACTION_DOWN) {
          action = KeyAction.DOWN;
        } else if (androidAction == KeyEvent.ACTION_UP) {
          action = KeyAction.UP;
        } else {
          // Any action other than down or up is logged and dropped.
          Log.v("LOG", "Unsupported key action = " + androidAction);
          action = null;
        }
        if (((action == null))) {
          keyConfigured = false;
        } else {
          item.keyCode = configured;
          item.action = action;
          keyConfigured = true;
        }
      }
    }}

    if (((!keyConfigured))) {
      return false;
    }

    // Volume keys are left to the system.
    boolean consume;
    {
      boolean volumeKey = false;
      KeyCode keyCode = item.keyCode;
      if (keyCode == KeyCode.VOLUME_DOWN) {
        volumeKey = true;
      } else if (keyCode == KeyCode.VOLUME_UP) {
        volumeKey = true;
      } else if (keyCode == KeyCode.VOLUME_MUTE) {
        volumeKey = true;
      }
      consume = !volumeKey;
    }

    if (consume) {
      // This relies on the queue copying the event's contents, because the same pendingEvent
      // object is refilled on every call.
      listener.enqueue(pendingEvent);
    }
    return consume;
  }
}
