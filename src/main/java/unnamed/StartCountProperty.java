/*
 * Exposes the persisted start count as an int; load does nothing.
 */
package unnamed;

public final class StartCountProperty extends IntValue implements StartupStep {
    private final StartCountStore store;

    public StartCountProperty(StartCountStore store) {
        this.store = store;
    }

    @Override
    public final int getValue() {
        // Counts above Integer.MAX_VALUE wrap when narrowed from long.
        return (int) store.count;
    }

    @Override
    public final void load() {
    }

}
