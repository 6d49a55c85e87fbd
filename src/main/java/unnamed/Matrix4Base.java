/*
 * Turns a matrix described by sixteen expressions into plain float reads. Each accessor asks its
 * expression for value() on every call and caches nothing. equals and hashCode are built on those
 * accessors rather than on the expressions. Either one accepts any Matrix4Read, so subclasses only
 * have to supply the sixteen expression getters.
 */
package unnamed;

/**
 * Reads each entry from its expression; equality and hash follow the sixteen current values, so
 * two matrices built from different expressions compare equal when their values do.
 */
public abstract class Matrix4Base implements Matrix4Read {
    /**
     * Final so that subclasses can change only the expressions. Every read, including those made
     * by equals and hashCode, goes through the matching expression's value().
     */
    public final @Override float m00() {
        return m00Expr().value();
    }

    public final @Override float m01() {
        return m01Expr().value();
    }

    public final @Override float m02() {
        return m02Expr().value();
    }

    public final @Override float m03() {
        return m03Expr().value();
    }

    public final @Override float m10() {
        return m10Expr().value();
    }

    public final @Override float m11() {
        return m11Expr().value();
    }

    public final @Override float m12() {
        return m12Expr().value();
    }

    public final @Override float m13() {
        return m13Expr().value();
    }

    public final @Override float m20() {
        return m20Expr().value();
    }

    public final @Override float m21() {
        return m21Expr().value();
    }

    public final @Override float m22() {
        return m22Expr().value();
    }

    public final @Override float m23() {
        return m23Expr().value();
    }

    public final @Override float m30() {
        return m30Expr().value();
    }

    public final @Override float m31() {
        return m31Expr().value();
    }

    public final @Override float m32() {
        return m32Expr().value();
    }

    public final @Override float m33() {
        return m33Expr().value();
    }

    @Override
    public boolean equals(Object other) {
        // The result starts false and becomes true only when the other object is a Matrix4Read and
        // all sixteen entries match.
        boolean result = false;
        // Any Matrix4Read qualifies, not just a Matrix4Base, so a matrix of another kind holding
        // the same values compares equal.
        if (other instanceof Matrix4Read) {
            Matrix4Read matrix = (Matrix4Read) other;
            // Entries are compared with float ==, so 0.0f and -0.0f count as the same value; hash
            // folds them together to stay consistent with this.
            if (m00() == matrix.m00() && m01() == matrix.m01() && m02() == matrix.m02() && m03() == matrix.m03() && m10() == matrix.m10() && m11() == matrix.m11() && m12() == matrix.m12() && m13() == matrix.m13() && m20() == matrix.m20() && m21() == matrix.m21() && m22() == matrix.m22() && m23() == matrix.m23() && m30() == matrix.m30() && m31() == matrix.m31() && m32() == matrix.m32() && m33() == matrix.m33()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The entries are folded with the 31-multiplier scheme in row-major order, m00 to m33;
        // after the first step the result is 31 * 1 + hash(m00()).
        int result = 1;
        result = 31 * result + hash(m00());
        result = 31 * result + hash(m01());
        result = 31 * result + hash(m02());
        result = 31 * result + hash(m03());
        result = 31 * result + hash(m10());
        result = 31 * result + hash(m11());
        result = 31 * result + hash(m12());
        result = 31 * result + hash(m13());
        result = 31 * result + hash(m20());
        result = 31 * result + hash(m21());
        result = 31 * result + hash(m22());
        result = 31 * result + hash(m23());
        result = 31 * result + hash(m30());
        result = 31 * result + hash(m31());
        result = 31 * result + hash(m32());
        result = 31 * result + hash(m33());
        return result;
    }

    /** 0.0f and -0.0f compare equal, so both hash alike. */
    private static int hash(float value) {
        // Any nonzero value hashes to its floatToIntBits pattern; for example, 1.0f gives
        // 0x3F800000.
        return value == 0.0f ? 0 : Float.floatToIntBits(value);
    }
}
