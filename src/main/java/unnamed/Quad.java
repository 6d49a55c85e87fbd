/*
 * Describes a shape by four Bounds corners, numbered 0 to 3.
 */
package unnamed;

public interface Quad {
    Bounds corner0();

    Bounds corner1();

    Bounds corner2();

    Bounds corner3();
}
