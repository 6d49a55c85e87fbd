/*
 * Reads a four-by-four matrix entry by entry, from m00 to m33, each either as a float now or as
 * the expression behind it.
 */
package unnamed;

public interface Matrix4Read {
    /**
     * Each entry comes as a pair: the float method gives a number, the Expr method an object that
     * can be evaluated again later.
     */
    float m00();

    FloatExpr m00Expr();

    float m01();

    FloatExpr m01Expr();

    float m02();

    FloatExpr m02Expr();

    float m03();

    FloatExpr m03Expr();

    float m10();

    FloatExpr m10Expr();

    float m11();

    FloatExpr m11Expr();

    float m12();

    FloatExpr m12Expr();

    float m13();

    FloatExpr m13Expr();

    float m20();

    FloatExpr m20Expr();

    float m21();

    FloatExpr m21Expr();

    float m22();

    FloatExpr m22Expr();

    float m23();

    FloatExpr m23Expr();

    float m30();

    FloatExpr m30Expr();

    float m31();

    FloatExpr m31Expr();

    float m32();

    FloatExpr m32Expr();

    float m33();

    FloatExpr m33Expr();
}
