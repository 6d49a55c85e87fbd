/*
 * Returns the states unchanged; TransformFactory uses it when fewer than two hands are fully
 * unknown.
 */
package unnamed;

public final class PassThroughFilter implements StateTransform {
  @Override
  public final CardList apply(CardList states) {
    return states;
  }
}
