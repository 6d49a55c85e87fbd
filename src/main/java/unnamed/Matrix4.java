/*
 * Stores a four-by-four matrix of Constant entries and hands each entry out as a FloatExpr. Every
 * field is final and holds a Constant whose own value is final, so no entry can change once the
 * matrix is built. The getters return the stored objects directly and do no computing.
 */
package unnamed;

public final class Matrix4 extends Matrix4Base {
    /**
     * The first digit of each name matches the row the constructor's arguments come in, and the
     * second digit gives its place within that row.
     */
    private final Constant m00, m01, m02, m03;
    private final Constant m10, m11, m12, m13;
    private final Constant m20, m21, m22, m23;
    private final Constant m30, m31, m32, m33;

    /**
     * Arguments run row by row, m00 through m33; each one is passed through Lists.checkNotNull
     * before it is stored.
     */
    public Matrix4(Constant m00, Constant m01, Constant m02, Constant m03, Constant m10, Constant m11, Constant m12, Constant m13, Constant m20, Constant m21, Constant m22, Constant m23, Constant m30, Constant m31, Constant m32, Constant m33) {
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
     * Returns the stored Constant itself rather than a copy, so repeated calls give the same
     * object.
     */
    public final @Override FloatExpr m00Expr() {
        return m00;
    }

    public final @Override FloatExpr m01Expr() {
        return m01;
    }

    public final @Override FloatExpr m02Expr() {
        return m02;
    }

    public final @Override FloatExpr m03Expr() {
        return m03;
    }

    public final @Override FloatExpr m10Expr() {
        return m10;
    }

    public final @Override FloatExpr m11Expr() {
        return m11;
    }

    public final @Override FloatExpr m12Expr() {
        return m12;
    }

    public final @Override FloatExpr m13Expr() {
        return m13;
    }

    public final @Override FloatExpr m20Expr() {
        return m20;
    }

    public final @Override FloatExpr m21Expr() {
        return m21;
    }

    public final @Override FloatExpr m22Expr() {
        return m22;
    }

    public final @Override FloatExpr m23Expr() {
        return m23;
    }

    /**
     * The bottom row, m30 to m33, comes from the last four constructor arguments.
     */
    public final @Override FloatExpr m30Expr() {
        return m30;
    }

    public final @Override FloatExpr m31Expr() {
        return m31;
    }

    public final @Override FloatExpr m32Expr() {
        return m32;
    }

    /**
     * Like the other fifteen getters, this returns its field directly, typed as FloatExpr.
     */
    public final @Override FloatExpr m33Expr() {
        return m33;
    }
}
