/*
 * Callback that receives one boolean each time the watched state changes.
 */
package unnamed;

public interface BooleanListener {
	void onStateChanged(boolean state);
}
