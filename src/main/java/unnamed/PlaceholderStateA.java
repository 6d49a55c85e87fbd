/*
 * Final subclass of ActivityBase that adds no members of its own.
 */
package unnamed;

public final class PlaceholderStateA extends ActivityBase  {

}
