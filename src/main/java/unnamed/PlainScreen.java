package unnamed;

public final class PlainScreen
    extends Notifier
    implements Callback
{
    public PlainScreen()
    {

    }

    @Override
    public void onSuccess()
    {
        // Only success wakes the waiters; failure does nothing.
        notifyWaiters();
    }

    @Override
    public void onFailure()
    {

    }
}
