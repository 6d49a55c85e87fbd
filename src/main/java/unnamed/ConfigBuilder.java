package unnamed;

import java.util.ArrayList;

/**
 * Collects elements in order for a CardList.
 */
public final class ConfigBuilder<E> {
  private final ArrayList<E> elements = new ArrayList<E>();

  public final ConfigBuilder<E> add(E element) {
    elements.add(element);
    return this;
  }

  public final CardList<E> build() {
    // copyOf takes a snapshot, so adding after build leaves the built list unchanged.
    return CardList.copyOf(elements);
  }
}
