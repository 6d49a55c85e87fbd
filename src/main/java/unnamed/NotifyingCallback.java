/*
 * Callback whose success wakes whatever waits on this Notifier.
 */
package unnamed;

public final class NotifyingCallback
    extends Notifier
    implements Callback
{
    public NotifyingCallback()
    {

    }

    @Override
    public void onSuccess()
    {
        notifyWaiters();
    }

    @Override
    public void onFailure()
    {

    }
}
