/*
 * Final subclass of ActivityBase that declares nothing beyond what it inherits.
 */
package unnamed;

public final class PlaceholderStateC extends ActivityBase  {

}
