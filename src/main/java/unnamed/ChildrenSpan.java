/*
 * Adds one CardWidget height per child except the last. With 3 children it gives twice the height,
 * and zero or one child gives 0.
 */
package unnamed;

final class ChildrenSpan extends AbstractFloat {
    private SpacedContainer container;

    ChildrenSpan(final SpacedContainer owner) {
        super();
        container = owner;
    }

    @Override
    public final float value() {
        float sum = 0.0f;
        for (int i = 0, count = container.children.size() - 1; i < count; i++) {
            container.children.get(i);
            sum += CardWidget.getHeight();
        }
        return sum;
    }
}
