/*
 * Builds a new shader program on each call around the GL API instance the owning graph supplies.
 */
package unnamed;

final class ShaderProgramProvider implements InstanceProvider {
  private AppGraph owner;

  ShaderProgramProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return new ShaderProgram((GlApi) owner.glApiProvider.provide());
  }
}
