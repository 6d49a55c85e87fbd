/*
 * Supplies the same fixed string literal on every call, ignoring graph state.
 */
package unnamed;

final class ConstantStringProvider implements InstanceProvider {
  @Override
  public final Object provide() {
    return "d888fa29";
  }
}
