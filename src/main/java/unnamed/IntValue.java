/*
 * Abstract base for int sources such as ConstantInt and FloorModInt.
 */
package unnamed;

public abstract class IntValue implements IntSource {
    @Override
    public abstract int getValue();
}
