package unnamed;

/**
 * Matrix backed by sixteen mutable expressions; changing one through its getter changes this
 * matrix in place.
 */
public final class MutableMatrix4Impl extends MutableMatrix4 {
    private final MutableFloatExpr m00, m01, m02, m03;
    private final MutableFloatExpr m10, m11, m12, m13;
    private final MutableFloatExpr m20, m21, m22, m23;
    private final MutableFloatExpr m30, m31, m32, m33;

    /**
     * Arguments run row by row, m00 through m33, and each is passed through a.b before it is
     * stored. The expressions are held, not copied, so the caller still shares them.
     */
    public MutableMatrix4Impl(MutableFloatExpr m00, MutableFloatExpr m01, MutableFloatExpr m02, MutableFloatExpr m03, MutableFloatExpr m10, MutableFloatExpr m11, MutableFloatExpr m12, MutableFloatExpr m13, MutableFloatExpr m20, MutableFloatExpr m21, MutableFloatExpr m22, MutableFloatExpr m23, MutableFloatExpr m30, MutableFloatExpr m31, MutableFloatExpr m32, MutableFloatExpr m33) {
        this.m00 = a.b(m00);
        this.m01 = a.b(m01);
        this.m02 = a.b(m02);
        this.m03 = a.b(m03);
        this.m10 = a.b(m10);
        this.m11 = a.b(m11);
        this.m12 = a.b(m12);
        this.m13 = a.b(m13);
        this.m20 = a.b(m20);
        this.m21 = a.b(m21);
        this.m22 = a.b(m22);
        this.m23 = a.b(m23);
        this.m30 = a.b(m30);
        this.m31 = a.b(m31);
        this.m32 = a.b(m32);
        this.m33 = a.b(m33);
    }

    /**
     * Returns the live expression, so a set on the result writes straight into this matrix.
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
