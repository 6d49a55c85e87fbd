/*
 * Keeps one list of child specs, with an initial size of 8, and shares it among the key, touch and
 * render routers. A child added to the list is therefore seen by all three. addView wraps a
 * renderable with no-op handlers, so it is drawn but takes no input.
 */
package unnamed;

public class ChildrenScreenSpec implements ScreenSpec {
  private final ChildInputRouter drawView;
  private final ChildKeyRouter rowView;
  private final RenderableList selectionView;
  final ObjectList store;

  public ChildrenScreenSpec() {
    this(new ObjectListFactory());
  }

  private ChildrenScreenSpec(ObjectListFactory factory) {
    this.store = factory.newList(8);
    this.drawView = new ChildInputRouter(this.store);
    this.rowView = new ChildKeyRouter(this.store);
    this.selectionView = new RenderableList(this.store);
  }

  @Override
  public final ButtonEventHandler getKeyRouter() {
    return this.rowView;
  }

  @Override
  public final TouchHandler getTouchRouter() {
    return this.drawView;
  }

  @Override
  public final Renderable getViewRouter() {
    return this.selectionView;
  }

  public final void addView(Renderable view) {
    this.store.add(new BaseScreenSpec(view, NoOpInputHandler.NO_OP, NoOpKeyHandler.INSTANCE));
  }
}
