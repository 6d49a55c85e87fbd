/*
 * Fixed boolean; Expressions folds two of these into one rather than building an AndBoolean.
 */
package unnamed;

public final class ConstantBoolean extends AbstractBoolean {
  private final boolean value;

  public ConstantBoolean(final boolean value) {
    this.value = value;
  }

  @Override
  public final boolean value() {
    return value;
  }
}
