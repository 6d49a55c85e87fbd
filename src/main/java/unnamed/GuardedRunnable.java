/*
 * Runs its delegate only while its condition reads true, checked again on every run. The
 * one-argument constructor uses Expressions.TRUE, and a null delegate or condition is rejected at
 * construction.
 */
package unnamed;

public final class GuardedRunnable
        implements Runnable
{
    private final Runnable delegate;
    private final BooleanValue condition;

    public GuardedRunnable(Runnable runnable) {
        this(runnable, Expressions.TRUE);
    }

    public GuardedRunnable(Runnable runnable, BooleanValue o) {
        this.delegate = Lists.checkNotNull(runnable);
        this.condition = Lists.checkNotNull(o);
    }

    public final BooleanValue getCondition() {
        return this.condition;
    }

    @Override
    public final void run() {
        if (this.condition.value()) {
            this.delegate.run();
        }
    }
}
