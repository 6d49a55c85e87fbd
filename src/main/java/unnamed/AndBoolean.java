package unnamed;

/**
 * Evaluates lazily and short-circuits: second is never read when first is false.
 */
public final class AndBoolean extends AbstractBoolean {

  private final BooleanValue first;
  private final BooleanValue second;

  public AndBoolean(final BooleanValue v1, final BooleanValue v2) {
    first = (BooleanValue) Lists.checkNotNull(v1);
    second = (BooleanValue) Lists.checkNotNull(v2);
  }

  @Override
  public final boolean value() {
    return first.value() && second.value();
  }
}
