package unnamed;

/**
 * Holds the shared {@link Query}.
 */
public final class QueryHolder {

    /**
     * One shared query is used by every calculation that gets this holder.
     */
    final Query query;

    public QueryHolder(Query query) {
        this.query = query;
    }
}
