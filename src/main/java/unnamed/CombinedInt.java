package unnamed;

public final class CombinedInt extends IntValue {
    private final IntSource value, modulus;

    public CombinedInt(IntSource value, IntSource modulus) {
        this.value = Lists.checkNotNull(value);
        this.modulus = Lists.checkNotNull(modulus);
    }

    /**
     * The live form of Expressions.combine: the non-negative remainder, as Lists.floorMod.
     */
    public final @Override int getValue() {
        return Lists.floorMod(value.getValue(), modulus.getValue());
    }
}
