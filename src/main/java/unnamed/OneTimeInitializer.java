/*
 * Allows load to run once per instance; a second call throws IllegalStateException.
 */
package unnamed;

public class OneTimeInitializer implements StartupStep {
    private boolean initialized = false;

    @Override
    public void load() {
        if (initialized) {
            throw new IllegalStateException("Second call to initialize is not allowed");
        }
        initialized = true;
    }

}
