package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Immutable list. Equality and hash go element by element, as for any List, so a list can be part
 * of a cache key.
 */
public final class CardList<E> extends AbstractList<E> {
  /**
   * AbstractList's add, set and remove throw UnsupportedOperationException, which keeps the list
   * fixed.
   */
  private final Object[] elements;

  private CardList(Object[] elements) {
    // Stored as given, with no copy.
    this.elements = elements;
  }

  public static <E> CardList<E> of(E e1) {
    return new CardList<E>(new Object[]{e1});
  }

  public static <E> CardList<E> of(E e1, E e2) {
    return new CardList<E>(new Object[]{e1, e2});
  }

  public static <E> CardList<E> of(E e1, E e2, E e3, E e4) {
    return new CardList<E>(new Object[]{e1, e2, e3, e4});
  }

  /** The array's elements, copied, so later writes to the array do not show here. */
  public static <E> CardList<E> of(E[] elements) {
    return new CardList<E>(elements.clone());
  }

  public static <E> CardList<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10,
          E e11, E e12, E... others) {
    // Example: 12 named elements plus 3 in others gives an array of 15.
    Object[] all = new Object[12 + others.length];
    Object[] first = {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12};
    System.arraycopy(first, 0, all, 0, 12);
    System.arraycopy(others, 0, all, 12, others.length);
    return new CardList<E>(all);
  }

  public static <E> CardList<E> copyOf(Collection<? extends E> collection) {
    // toArray returns a fresh array, so later changes to the collection do not show.
    return new CardList<E>(collection.toArray());
  }

  public static <E> ConfigBuilder<E> builder() {
    return new ConfigBuilder<E>();
  }

  public static <E> ConfigBuilder<E> newBuilder() {
    return new ConfigBuilder<E>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final E get(int index) {
    // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException.
    return (E) elements[index];
  }

  @Override
  public final int size() {
    return elements.length;
  }
}
