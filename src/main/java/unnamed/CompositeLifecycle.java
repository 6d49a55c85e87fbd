/*
 * Forwards onSuccess and onFailure to every listener in the set's iteration order; the set is held
 * as given, not copied, and each element must be a Callback.
 */
package unnamed;

import java.util.Set;

public final class CompositeLifecycle implements Callback {
    private final Set listeners;

    public CompositeLifecycle(Set listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onSuccess() {
        for (Object listener : listeners) {
            ((Callback) listener).onSuccess();
        }
    }

    @Override
    public final void onFailure() {
        for (Object listener : listeners) {
            ((Callback) listener).onFailure();
        }
    }
}
