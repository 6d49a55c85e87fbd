/*
 * A modal dialog for choosing one card. setSelection takes the slot to fill and the set of cards
 * that may be picked, and pushes the dialog onto the window stack. Four suit buttons share one
 * flag per suit ordinal. highlightSuit leaves exactly one flag set, and that flag decides which
 * suit's grid and which undimmed button are shown. A grid cell calls selectCard, which writes the
 * card into the slot and pops the dialog. The back key also pops it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardPicker extends PageScreenRouter {
  private static final float columnSpacing;
  private final ComponentFactory dragHandler;
  private final WindowStack listener;
  private final List suitButtons;
  private final List suitShades;
  private final List suitSelectors;
  private NodeEntry selected;

  public CardPicker(ViewportConfig viewport, ComponentFactory dragHandler, RenderableFactory factory, WindowStack listener, SuitSprites sprites) {
    super(viewport);
    this.dragHandler = dragHandler;
    this.listener = listener;
    this.addRenderable(Lists.newPlacement(Sprites.dialogBackground, factory.config.projection));
    this.addRenderable(factory.createRenderable(Sprites.panelBackground, -0.59F, 0.47F));
    this.addRenderable(factory.createRenderable(Sprites.dialogLabel, -0.55F, 0.25F));
    Suit[] suits = Suit.values();
    int suitCount = suits.length;

    for (int i = 0; i < suitCount; ++i) {
      final Suit suit = suits[i];
      Runnable onSelect = new Runnable() {
        @Override
        public final void run() {
          highlightSuit(suit);
        }
      };
      float x = columnX(suit.ordinal());
      this.applySpec(Lists.newButton(Sprites.suitButton, x, 0.33F, onSelect));
      this.addRenderable(Lists.newPlacementAt((RawImage) sprites.suitSprites.get(suit), x, 0.33F));
    }

    // There is one flag per suit, indexed by Suit ordinal. The shades and the grids below are
    // matched to these indices.
    this.suitButtons = CardList.of(Expressions.newMutable(),
            Expressions.newMutable(), Expressions.newMutable(), Expressions.newMutable());
    List views = Lists.newArrayList(4);

    int column;
    for (column = 0; column < 4; ++column) {
      views.add(Lists.newPlacementAt(Sprites.suitButtonShade, columnX(column), 0.33F));
    }

    this.suitShades = views;

    for (column = 0; column < 4; ++column) {
      // The shade sprite is drawn over a suit button only while that suit's flag is false.
      this.addRenderable(Lists.renderOnlyWhile(Expressions.not((MutableBoolean)
              this.suitButtons.get(column)), (Renderable) this.suitShades.get(column)));
    }

    ArrayList selectors = new ArrayList();
    Suit[] allSuits = Suit.values();
    int allCount = allSuits.length;

    for (int i = 0; i < allCount; ++i) {
      Suit current = allSuits[i];
      SuitCardGrid grid = new SuitCardGrid(this, this.dragHandler, current);
      selectors.add(grid);
    }

    this.suitSelectors = selectors;

    for (int i = 0; i < 4; ++i) {
      // Each suit's grid is shown only while its column's flag is set, so indices follow Suit
      // ordinal.
      this.applySpec(Lists.showOnlyWhile((BooleanValue) this.suitButtons.get(i), (ScreenSpec) this.suitSelectors.get(i)));
    }

    this.dispatchKey(KeyCode.BACK, new PopWindowTask(listener, this));
  }

  /**
   * This centres four columns on zero: columns 0 to 3 give -1.5, -0.5, 0.5 and 1.5 times the
   * spacing.
   */
  private static float columnX(int column) {
    return -1.5F * columnSpacing + (float) column * columnSpacing;
  }

  /**
   * Every flag is cleared first, so only the chosen suit's grid stays visible.
   */
  private void highlightSuit(Suit suit) {
    for (int i = 0; i < 4; ++i) {
      ((MutableBoolean) this.suitButtons.get(i)).setValue(false);
    }

    ((MutableBoolean) this.suitButtons.get(suit.ordinal())).setValue(true);
  }

  /**
   * setSelection must have run first, so that selected is set. The comparison is by reference, and
   * the owner is notified only when the card really changes.
   */
  public final void selectCard(Card card) {
    boolean changed = this.selected.bounds != card;
    this.selected.bounds = card;
    if (this.selected.owner != null && changed) {
      this.selected.owner.notifyChanged();
    }

    this.listener.popWindow(this);
  }

  /**
   * Each grid's mask is cleared then set to mask, so only cards in mask are selectable.
   */
  public final void setSelection(NodeEntry entry, MutableCardSet mask) {
    Iterator iterator = this.suitSelectors.iterator();

    while (iterator.hasNext()) {
      SuitCardGrid grid = (SuitCardGrid) iterator.next();
      grid.cards.mask = 0L;
      grid.cards.add(mask);
    }

    this.selected = entry;
    // An empty slot opens the dialog on spades; a filled slot opens it on its card's suit.
    if (entry.bounds == null) {
      this.highlightSuit(Suit.SPADE);
    } else {
      this.highlightSuit(entry.bounds.suit());
    }

    this.listener.pushWindow(this);
  }

  @Override
  public final boolean isModal() {
    return true;
  }

  static {
    // At 1.1 times the button width, neighbouring suit buttons leave a small gap.
    columnSpacing = 1.1F * Sprites.suitButton.bounds.getWidth();
  }
}
