/*
 * Adds writing to the expression-backed matrix. The sixteen expression getters are narrowed to
 * MutableFloatExpr, and setFrom writes another matrix into them entry by entry. Reads, equality
 * and hashing still come from Matrix4Base.
 */
package unnamed;

/**
 * A matrix whose sixteen entries are mutable expressions.
 */
public abstract class MutableMatrix4 extends Matrix4Base implements ProjectionMatrix {
    /**
     * Copies the current values of the other matrix into this one's expressions.
     */
    public final @Override ProjectionMatrix setFrom(Matrix4Read other) {
        // Each entry of other is read once, at call time, and stored as a plain float, so this
        // matrix does not follow later changes in other. If other is this matrix, each entry is
        // set to its own current value.
        m00Expr().set(other.m00());
        m01Expr().set(other.m01());
        m02Expr().set(other.m02());
        m03Expr().set(other.m03());
        m10Expr().set(other.m10());
        m11Expr().set(other.m11());
        m12Expr().set(other.m12());
        m13Expr().set(other.m13());
        m20Expr().set(other.m20());
        m21Expr().set(other.m21());
        m22Expr().set(other.m22());
        m23Expr().set(other.m23());
        m30Expr().set(other.m30());
        m31Expr().set(other.m31());
        m32Expr().set(other.m32());
        m33Expr().set(other.m33());
        // Returns this matrix, so a call can be chained.
        return this;
    }

    /**
     * These are covariant overrides: subclasses must hand out mutable expressions, because setFrom
     * writes through each of them.
     */
    public abstract @Override MutableFloatExpr m00Expr();

    public abstract @Override MutableFloatExpr m01Expr();

    public abstract @Override MutableFloatExpr m02Expr();

    public abstract @Override MutableFloatExpr m03Expr();

    public abstract @Override MutableFloatExpr m10Expr();

    public abstract @Override MutableFloatExpr m11Expr();

    public abstract @Override MutableFloatExpr m12Expr();

    public abstract @Override MutableFloatExpr m13Expr();

    public abstract @Override MutableFloatExpr m20Expr();

    public abstract @Override MutableFloatExpr m21Expr();

    public abstract @Override MutableFloatExpr m22Expr();

    public abstract @Override MutableFloatExpr m23Expr();

    public abstract @Override MutableFloatExpr m30Expr();

    public abstract @Override MutableFloatExpr m31Expr();

    public abstract @Override MutableFloatExpr m32Expr();

    public abstract @Override MutableFloatExpr m33Expr();
}
