/*
 * Lazy conjunction of two non-null boolean expressions, read again on every value() call; second
 * is not read when first is false.
 */
package unnamed;

public final class AndBoolean extends AbstractBoolean {

  private final BooleanValue first;
  private final BooleanValue second;

  public AndBoolean(final BooleanValue first, final BooleanValue second) {
    this.first = Lists.checkNotNull(first);
    this.second = Lists.checkNotNull(second);
  }

  @Override
  public final boolean value() {
    return first.value() && second.value();
  }
}
