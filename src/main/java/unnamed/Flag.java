/*
 * Holds one mutable, public switch that starts out enabled.
 */
package unnamed;

public final class Flag {
    public boolean enabled = true;
}
