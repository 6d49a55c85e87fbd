/*
 * Picks one of two renderables on each render call by reading the condition at that moment, so the
 * choice follows the condition's current value. All three parts pass through Lists.requireNonNull
 * at construction.
 */
package unnamed;

public final class ConditionalRenderable implements Renderable {
    private final BooleanValue condition;
    private final Renderable ifTrue;
    private final Renderable ifFalse;

    public ConditionalRenderable(BooleanValue condition, Renderable ifTrue, Renderable ifFalse) {
        this.condition = (BooleanValue) Lists.requireNonNull(condition);
        this.ifTrue = (Renderable) Lists.requireNonNull(ifTrue);
        this.ifFalse = (Renderable) Lists.requireNonNull(ifFalse);
    }

    @Override
    public final void render(SpriteBatch batch) {
        if (this.condition.value()) {
            this.ifTrue.render(batch);
        } else {
            this.ifFalse.render(batch);
        }
    }
}
