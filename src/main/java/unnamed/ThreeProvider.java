package unnamed;

/**
 * Always supplies the boxed integer 3, with no dependencies.
 */
final class ThreeProvider implements InstanceProvider {
  @Override
  public final Object provide() {
    return 3;
  }
}
