/*
 * Base for market choices; name is public and can be reassigned after construction.
 */
package unnamed;

public abstract class Market {
    public String name;

    public Market(String name) {
        this.name = name;
    }

}
