package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CompositeListenerSet implements SoundLoader {
    private final Set listeners;

    public CompositeListenerSet(Set listeners) {
        this.listeners = ImmutableSet.copyOf(listeners);
    }

    /**
     * Calls load on each listener in set order; each must be a SoundLoader.
     */
    @Override
    public final void load() {
        for (Object listener : listeners) {
            ((SoundLoader) listener).load();
        }
    }

}
