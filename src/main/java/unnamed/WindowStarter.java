/*
 * One-time step that runs the base load, then gives the holder the registry before calling its
 * onCreate, so getWindow lookups made from onCreate find the registered windows.
 */
package unnamed;

public final class WindowStarter
    extends OneTimeInitializer
{
    private final WindowRegistry windowRegistry;
    private final WindowHolder holder;

    public WindowStarter( WindowRegistry registry, WindowHolder holder )
    {
        this.windowRegistry = registry;
        this.holder = holder;
    }

    @Override
    public final void load()
    {
        super.load();
        holder.windowSet = windowRegistry;
        holder.onCreate();
    }
}
