/*
 * Scores a seven-card hand given as four 13-bit rank sets, one per suit, and returns an int where
 * a larger value beats a smaller one. The hand category sits from bit 24 upward and the deciding
 * ranks are packed as 4-bit fields beneath it, so a single int comparison ranks two hands. Static
 * tables indexed by a rank set give its card count, top rank, top five ranks packed, and straight
 * code. evaluate picks a branch by the number of distinct ranks and combines the suits with AND,
 * OR and XOR to find pairs, trips and quads.
 */
package unnamed;

public final class HandEvaluator {
    private static final int[] flushCodes = new int[8129];
    // 0 means the rank set contains no straight.

    private static final int[] bitCounts = new int[8129];
    private static final int[] highestRank = new int[8129];
    private static final int[] topRanks = new int[8129];
    /**
     * Holds the lowest five and the lowest three ranks found among ranks 0 to 7; pairCodes keeps
     * 0x9000000 when fewer than five are found.
     */
    private static final int[] pairCodes = new int[8129];
    private static final int[] tripCodes = new int[8129];

    /**
     * Returns a flush or straight-flush code when one suit holds five or more cards, otherwise the
     * straight code for the whole rank set, or 0. With seven cards only one suit can hold five, so
     * once the suits seen so far hold three or more, the search stops. If the first three suits
     * hold two or fewer, the fourth must hold at least five.
     */
    private static int lookupCode(int code, int suit0, int suit1, int suit2, int suit3) {
        int count0 = bitCounts[suit0];
        if (count0 > 2) {
            if (count0 >= 5) {
                // A suit without a straight scores as a flush on its top five ranks. A suit with
                // one adds 0x4000000 to its straight code, lifting it above every other category.
                return (((flushCodes[suit0] == 0) ? (topRanks[suit0] | 0x5000000) : (flushCodes[suit0] + 0x4000000)));
            }
        } else {
            int count1 = bitCounts[suit1];
            int count01 = count0 + count1;
            if (count01 > 2) {
                if (count1 >= 5) {
                    return (((flushCodes[suit1] == 0) ? (topRanks[suit1] | 0x5000000) : (flushCodes[suit1] + 0x4000000)));
                }
            } else {
                int count2 = bitCounts[suit2];
                if (count01 + count2 <= 2) {
                    return (((flushCodes[suit3] == 0) ? (topRanks[suit3] | 0x5000000) : (flushCodes[suit3] + 0x4000000)));
                }
                if (count2 >= 5) {
                    return (((flushCodes[suit2] == 0) ? (topRanks[suit2] | 0x5000000) : (flushCodes[suit2] + 0x4000000)));
                }
            }
        }
        // No flush: this is the straight code for the combined ranks, or 0.
        return flushCodes[code];
    }

    public static int evaluate(long code){
        int result = 0;
        int suit0 = (int)code & 0x1fff;
        int suit1 = (int)(code >>> 13) & 0x1fff;
        int suit2 = (int)(code >>> 26) & 0x1fff;
        int suit3 = (int)(code >>> 39) & 0x1fff;
        int code2 = suit0 | suit1 | suit2 | suit3;
        // Seven cards over this many distinct ranks fixes the possible shapes; for example, two
        // ranks can only be four plus three.
        switch (bitCounts[code2]) {
            case 2:
                // The rank present in all four suits is the quad, and the other rank fills the
                // next field.
                result = 0x7000000 | (highestRank[suit0 & suit1 & suit2 & suit3] << 16) | (highestRank[code2 ^ (suit0 & suit1 & suit2 & suit3)] << 12);
                break;
            case 3:
                // XOR keeps ranks held an odd number of times; three such ranks among three
                // distinct ranks means two sets of trips and a single card.
                if (bitCounts[suit0 ^ suit1 ^ suit2 ^ suit3] == 3) {
                    // first pair of suits that shares two ranks
                    int shared = suit0 & suit1;
                    if (bitCounts[shared] != 2) {
                        shared = suit0 & suit2;
                        if (bitCounts[shared] != 2) {
                            shared = suit0 & suit3;
                            if (bitCounts[shared] != 2) {
                                shared = suit1 & suit2;
                                if (bitCounts[shared] != 2) {
                                    shared = suit1 & suit3;
                                    if (bitCounts[shared] != 2) {
                                        shared = suit2 & suit3;
                                    }
                                }
                            }
                        }
                    }
                    // Two sets of trips are scored as a full house, with the two shared ranks packed
                    // as its ranks.
                    result = 0x6000000 | (topRanks[shared] << 12);
                } else if ((suit0 & suit1 & suit2 & suit3) != 0) {
                    // Shape four, two, one: the quad rank, then the higher of the other two ranks.
                    result = 0x7000000 | (highestRank[suit0 & suit1 & suit2 & suit3] << 16) | (highestRank[code2 ^ (suit0 & suit1 & suit2 & suit3)] << 12);
                } else {
                    // Shape three, two, two: the XOR holds only the trip rank, and the higher pair
                    // goes below it.
                    result = (0x6000000) | (highestRank[suit0 ^ suit1 ^ suit2 ^ suit3] << 16) | (highestRank[code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)] << 12);
                }
                break;
            case 4:
                // A single odd rank means three pairs and one single. The top two pairs are kept,
                // and the kicker is the higher of the single and the lowest pair, whose rank is
                // read from the low nibble of topRanks.
                if (bitCounts[suit0 ^ suit1 ^ suit2 ^ suit3] == 1) {
                    result = (0x2000000) | ((0x00000ff0 & topRanks[code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)]) << 8) | (highestRank[suit0 ^ suit1 ^ suit2 ^ suit3 | (1 << (topRanks[code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)] & 0xf))] << 8);

                } else if ((suit0 & suit1 & suit2 & suit3) != 0) {
                    // Shape four, one, one, one: the XOR is the three singles, and the highest of
                    // them is the kicker.
                    result = (0x7000000) | (highestRank[suit0 & suit1 & suit2 & suit3] << 16) | (highestRank[suit0 ^ suit1 ^ suit2 ^ suit3] << 12);
                } else {
                    // Shape three, two, one, one: trips miss one suit, so they sit in both suit0
                    // and suit1 or in both suit2 and suit3. Masking out the pair rank leaves only
                    // the trip rank, because a single appears in one suit only.
                    if ((suit0 & suit1 & (~(code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)))) != 0) {
                        result = 0x6000000 | (highestRank[suit0 & suit1 & (~(code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)))] << 16) | (highestRank[code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)] << 12);

                    } else {
                        result = 0x6000000 | (highestRank[suit2 & suit3 & (~(code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)))] << 16) | (highestRank[code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)] << 12);
                    }
                }
                break;
            case 5:
                result = lookupCode(code2, suit0, suit1, suit2, suit3);
                if (result == 0) {
                    // Five distinct ranks: unless all five appear an odd number of times the hand
                    // is two pair.
                    if (bitCounts[suit0 ^ suit1 ^ suit2 ^ suit3] != 5) {
                        // topRanks packs both pairs into bits 16 and 12, and the highest single
                        // goes at bit 8.
                        result = 0x2000000 | (highestRank[suit0 ^ suit1 ^ suit2 ^ suit3] << 8) | (topRanks[code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)] << 12);
                    } else {
                        // Trips with four singles: the trip rank is in both suit0 and suit1 unless
                        // its missing suit is one of them. Masking with 0xff00 keeps the two best
                        // singles.
                        if ((suit0 & suit1) != 0) {
                            result = 0x3000000 | (highestRank[suit0 & suit1] << 16) | ((topRanks[(suit0 & suit1) ^ (suit0 ^ suit1 ^ suit2 ^ suit3)]) & 0x0000ff00);
                        } else {
                            result = 0x3000000 | (highestRank[suit2 & suit3] << 16) | ((topRanks[(suit2 & suit3) ^ (suit0 ^ suit1 ^ suit2 ^ suit3)]) & 0x0000ff00);
                        }
                    }
                }
                break;
            case 6:
                result = lookupCode(code2, suit0, suit1, suit2, suit3);
                if (result == 0) {
                    // Pair with five singles: topRanks packs the singles at bits 16 down to 0, and
                    // masking then shifting right by 4 keeps the top three at bits 12, 8 and 4.
                    result = 0x1000000 | (highestRank[code2 ^ (suit0 ^ suit1 ^ suit2 ^ suit3)]) << 16 | (((topRanks[suit0 ^ suit1 ^ suit2 ^ suit3]) & 0x000fff00) >> 4);
                }
                break;
            case 7:
                result = lookupCode(code2, suit0, suit1, suit2, suit3);
                // No pair, flush or straight: the hand scores as its five highest ranks packed.
                if (result == 0)
                    result = topRanks[code2];
                break;
        }
        return result;
    }

    /**
     * Gives every rank set formed by adding up to two ranks (k may equal j) to the run in code
     * that run's straight code, leaving entries already set. Runs are filled from the highest
     * down, so a set holding two runs keeps the higher one. For example, ranks 3 to 8 contain the
     * runs topped by 7 and by 8, and the run topped by 8 is written first.
     */
    private static void fillTable(int code) {
        for (int k = 0x1000; k > 0; k >>= 1) {
            for (int j = 0x1000; j > 0; j >>= 1) {
                int h = code | k | j;
                if (flushCodes[h] == 0)
                    if (code == 0x100f) {
                        // ace-low straight: rank 3 is its top card
                        flushCodes[h] = 0x4030000;
                    }
                    else {
                        flushCodes[h] = 0x4000000 | (highestRank[code] << 16);
                    }
            }
        }
    }

    static {
        // The loop starts at 1, so index 0 keeps count 0 and rank 0 in every table.
        for (int i = 1; i < 8129; i++) {
            int tempCount = 0;
            int tempSum = 0;
            // ranks are scanned from the highest down
            for (int j = 12; j >= 0; j--) {
                if ((i & (1 << j)) != 0) {
                    tempCount++;
                    if (tempCount <= 5) {
                        // Example: ranks 12, 2 and 0 give tempSum 0xC20 and highestRank 12.
                        tempSum = (tempSum << 4) + j;
                        if (tempCount == 1)
                            highestRank[i] = j;
                    }
                }
            }
            topRanks[i] = tempSum;
            bitCounts[i] = tempCount;

            pairCodes[i] = 0x9000000;
            int k = 0;
            int lowCount = 0;
            // Scans only ranks 0 to 7, lowest first, and stops at the fifth one found.
            for (int l = 0; l < 8; l++) {
                if ((i & (1 << l)) != 0) {
                    k |= (1 << l);
                    lowCount += 1;
                    if (lowCount == 3) {
                        tripCodes[i] = k;
                    }
                    if (lowCount == 5) {
                        pairCodes[i] = k;
                        break;
                    }
                }
            }
        }
        // Fills nine runs, from ranks 8 to 12 down to ranks 0 to 4, then the ace-low run last, so
        // any other straight in the same set takes precedence.
        for (int i = 0x1f00; i >= 0x1f; i >>= 1)
            fillTable(i);
        fillTable(0x100f);
    }

}
