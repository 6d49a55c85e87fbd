/*
 * Final ActivityBase subclass whose body is empty, adding no members.
 */
package unnamed;

public final class PlaceholderStateD extends ActivityBase  {

}
