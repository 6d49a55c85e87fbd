package unnamed;

/**
 * Exposes the start count property through the StartupStep type.
 */
final class StartCountStepProvider implements InstanceProvider {
  private AppGraph owner;

  StartCountStepProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    // The cast throws ClassCastException if the property is not a StartupStep.
    return (StartupStep) owner.startCountPropertyProvider.provide();
  }
}
