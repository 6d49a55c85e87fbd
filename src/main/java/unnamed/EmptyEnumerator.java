/*
 * Innermost step when no player still needs two cards: each call records one finished deal in the
 * tally, advances the progress ticker, then stops the run if cancellation was requested.
 */
package unnamed;

final class EmptyEnumerator implements Enumerator {

    private EnumerationContext owner;
    public EmptyEnumerator(EnumerationContext owner) {
        this.owner = owner;
    }

    @Override
    public final void enumerate(final long cardsRemaining) {
        try {
            owner.tally.tally();
            owner.progressTicker.tick();
            // The flag is checked after tallying, so the deal in hand is still counted.
            if (owner.cancelled.get()) {
                throw new InterruptedException();
            }
        } catch (Throwable e){
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
