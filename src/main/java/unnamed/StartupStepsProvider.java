package unnamed;

/**
 * Delegates to the graph's start-up steps provider and narrows the result.
 */
final class StartupStepsProvider implements InstanceProvider {
  private AppGraph owner;

  StartupStepsProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    // This throws ClassCastException if the result is not a StartupStep.
    return (StartupStep) owner.startupStepsProvider.provide();
  }
}
