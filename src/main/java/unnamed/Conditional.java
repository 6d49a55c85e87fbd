/*
 * Chooses between two float expressions by a boolean that is read anew on each value call.
 */
package unnamed;

public final class Conditional extends AbstractFloat {
    private final BooleanValue condition;
    private final FloatExpr ifTrue;
    private final FloatExpr ifFalse;

    public Conditional(BooleanValue condition, FloatExpr ifTrue, FloatExpr ifFalse) {
        this.condition = Lists.checkNotNull(condition);
        this.ifTrue = Lists.checkNotNull(ifTrue);
        this.ifFalse = Lists.checkNotNull(ifFalse);
    }

    public final @Override float value() {
        // Only the chosen branch is evaluated; the other one is not called at all.
        return condition.value() ? ifTrue.value() : ifFalse.value();
    }
}
