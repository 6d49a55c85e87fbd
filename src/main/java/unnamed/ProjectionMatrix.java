/*
 * Narrows m00, m11, m22, m30, m31 and m33 to mutable expressions and adds a setFrom that takes any
 * Matrix4Read.
 */
package unnamed;

public interface ProjectionMatrix extends Matrix4Read {
    ProjectionMatrix setFrom(Matrix4Read other);

    MutableFloatExpr m00Expr();

    MutableFloatExpr m11Expr();

    MutableFloatExpr m22Expr();

    MutableFloatExpr m30Expr();

    MutableFloatExpr m31Expr();

    MutableFloatExpr m33Expr();
}
