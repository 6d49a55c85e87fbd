/*
 * Builds a four-by-four matrix from sixteen mutable float expressions supplied by the caller and
 * exposes each one as a MutableFloatExpr. The matrix keeps no numbers of its own: reads and writes
 * go straight to the expressions given at construction, so any other holder of those objects sees
 * the same changes. The references are final, so the entry objects stay fixed even though their
 * values do not.
 */
package unnamed;

public final class MutableMatrix4Impl extends MutableMatrix4 {
    /**
     * Names give the row first and the column second, matching the constructor's argument order.
     */
    private final MutableFloatExpr m00, m01, m02, m03;
    private final MutableFloatExpr m10, m11, m12, m13;
    private final MutableFloatExpr m20, m21, m22, m23;
    private final MutableFloatExpr m30, m31, m32, m33;

    /**
     * Arguments run row by row, m00 through m33, and each is passed through Lists.checkNotNull
     * before it is stored. The expressions are held, not copied, so the caller still shares them.
     */
    public MutableMatrix4Impl(MutableFloatExpr m00, MutableFloatExpr m01, MutableFloatExpr m02, MutableFloatExpr m03, MutableFloatExpr m10, MutableFloatExpr m11, MutableFloatExpr m12, MutableFloatExpr m13, MutableFloatExpr m20, MutableFloatExpr m21, MutableFloatExpr m22, MutableFloatExpr m23, MutableFloatExpr m30, MutableFloatExpr m31, MutableFloatExpr m32, MutableFloatExpr m33) {
        // If one expression is passed for two entries, those entries stay tied, and setting one
        // sets both.
        this.m00 = Lists.checkNotNull(m00);
        this.m01 = Lists.checkNotNull(m01);
        this.m02 = Lists.checkNotNull(m02);
        this.m03 = Lists.checkNotNull(m03);
        this.m10 = Lists.checkNotNull(m10);
        this.m11 = Lists.checkNotNull(m11);
        this.m12 = Lists.checkNotNull(m12);
        this.m13 = Lists.checkNotNull(m13);
        this.m20 = Lists.checkNotNull(m20);
        this.m21 = Lists.checkNotNull(m21);
        this.m22 = Lists.checkNotNull(m22);
        this.m23 = Lists.checkNotNull(m23);
        this.m30 = Lists.checkNotNull(m30);
        this.m31 = Lists.checkNotNull(m31);
        this.m32 = Lists.checkNotNull(m32);
        this.m33 = Lists.checkNotNull(m33);
    }

    /**
     * Because the stored object is handed out, a set on it rewrites this matrix's m00, and the
     * same holds for every getter below.
     */
    public final @Override MutableFloatExpr m00Expr() {
        return m00;
    }

    public final @Override MutableFloatExpr m01Expr() {
        return m01;
    }

    public final @Override MutableFloatExpr m02Expr() {
        return m02;
    }

    public final @Override MutableFloatExpr m03Expr() {
        return m03;
    }

    public final @Override MutableFloatExpr m10Expr() {
        return m10;
    }

    public final @Override MutableFloatExpr m11Expr() {
        return m11;
    }

    public final @Override MutableFloatExpr m12Expr() {
        return m12;
    }

    public final @Override MutableFloatExpr m13Expr() {
        return m13;
    }

    public final @Override MutableFloatExpr m20Expr() {
        return m20;
    }

    public final @Override MutableFloatExpr m21Expr() {
        return m21;
    }

    public final @Override MutableFloatExpr m22Expr() {
        return m22;
    }

    public final @Override MutableFloatExpr m23Expr() {
        return m23;
    }

    public final @Override MutableFloatExpr m30Expr() {
        return m30;
    }

    public final @Override MutableFloatExpr m31Expr() {
        return m31;
    }

    public final @Override MutableFloatExpr m32Expr() {
        return m32;
    }

    public final @Override MutableFloatExpr m33Expr() {
        return m33;
    }
}
