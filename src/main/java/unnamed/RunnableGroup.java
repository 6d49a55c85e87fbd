/*
 * Runs its tasks in the order they were added; add passes each task through Lists.checkNotNull and
 * returns the group, so calls can be chained.
 */
package unnamed;

public final class RunnableGroup implements Runnable {
  private final ObjectList tasks = ObjectList.create(4);

  public RunnableGroup() {}

  public final RunnableGroup add(Runnable task) {
    tasks.add(Lists.checkNotNull(task));
    return this;
  }

  @Override public final void run() {
    for (int i = 0; i < tasks.size; i++) {
      Runnable task = (Runnable) tasks.getElement(i);
      task.run();
    }
  }
}
