package unnamed;

public final class FloorModInt extends IntValue {
    private final IntSource value, modulus;

    public FloorModInt(IntSource value, IntSource modulus) {
        this.value = Lists.checkNotNull(value);
        this.modulus = Lists.checkNotNull(modulus);
    }

    /**
     * The live form of Expressions.floorMod: the non-negative remainder, as Lists.floorMod.
     */
    public final @Override int getValue() {
        // Both sources are read on every call. Example: -7 with modulus 3 gives 2, not -1.
        return Lists.floorMod(value.getValue(), modulus.getValue());
    }
}
