/*
 * Rewrites a list of per-hand results, as AverageMerger and PassThroughFilter do.
 */
package unnamed;

public interface StateTransform {
  CardList apply(CardList states);
}
