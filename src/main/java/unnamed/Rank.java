/*
 * Lists the thirteen ranks from ace down to two; value() maps ACE to 12 and RANK_2 to 0.
 */
package unnamed;

public enum Rank
        {
        ACE,
        KING,
        QUEEN,
        JACK,
        RANK_10,
        RANK_9,
        RANK_8,
        RANK_7,
        RANK_6,
        RANK_5,
        RANK_4,
        RANK_3,
        RANK_2;

        public final int value() {
                return 12 - ordinal();
        }
}
