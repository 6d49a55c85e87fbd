package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask that runs its listeners, each on its own executor, once it is done.
 */
class TaskFuture extends FutureTask<Object>
{
	private final List<Runnable> pending = new ArrayList<Runnable>();

	private boolean listenersRun = false;

	TaskFuture(Callable task)
	{
		super(task);
	}

	/** A listener added after completion runs at once. */
	void addListener(final Runnable listener, final Executor executor)
	{
		Runnable dispatch = new Runnable()
		{
			@Override
			public void run()
			{
				executor.execute(listener);
			}
		};
		// The check and the add share a lock with done(), so each listener is either queued or run
		// now, never both or neither.
		synchronized (pending)
		{
			if (!listenersRun)
			{
				pending.add(dispatch);
				return;
			}
		}
		// Runs outside the lock, so a slow executor never holds up done().
		dispatch.run();
	}

	@Override
	protected void done()
	{
		List<Runnable> listeners;
		synchronized (pending)
		{
			listenersRun = true;
			// The list is copied and cleared under the lock and run outside it, so a listener may
			// add another without deadlock.
			listeners = new ArrayList<Runnable>(pending);
			pending.clear();
		}
		for (Runnable listener : listeners)
		{
			listener.run();
		}
	}
}
