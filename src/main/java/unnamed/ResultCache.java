/*
 * Maps raw queries to results, with get and put synchronized on this cache object so concurrent
 * callers take turns. A new cache already holds one seeded entry.
 */
package unnamed;

public final class ResultCache {

  /**
   * Built once with the builder's key and value settings and never replaced.
   */
  private final QueryCache cache = CacheSettings.newBuilder().configureKeys()
          .configureValues()
          .build();

  // Seeds the cache with a result for an empty board, no discarded cards and two players.
  public ResultCache() {
    CalculatorQueryRaw initialState = CalculatorQueryRaw.create(
            ImmutableCardSet.empty(),
            ImmutableCardSet.empty(),
            CardList.of(ImmutableCardSet.empty(),
                    ImmutableCardSet.empty()));

    // The same counts object serves both entries; the constructor's checks require 4797 and 407 to
    // lie within 10000.
    WinCounts counts = WinCounts.create(4797L, CardList.of(Long.valueOf(407L)), 10000L);
    CardList entry = CardList.of(counts, counts);
    cache.put(initialState, Result.of(entry, true));
  }

  public synchronized Result get(CalculatorQueryRaw query) {
    return (Result) cache.get(query);
  }

  public synchronized void put(CalculatorQueryRaw query, Result result) {
    cache.put(query, result);
  }
}
