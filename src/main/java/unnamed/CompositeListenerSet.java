package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CompositeListenerSet implements StartupStep {
    private final Set listeners;

    public CompositeListenerSet(Set listeners) {
        this.listeners = ImmutableSet.copyOf(listeners);
    }

    /**
     * Calls load on each listener in set order; each must be a StartupStep.
     */
    @Override
    public final void load() {
        for (Object listener : listeners) {
            ((StartupStep) listener).load();
        }
    }

}
