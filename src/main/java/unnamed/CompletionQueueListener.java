package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;

/**
 * Puts a future into a queue when run, i.e. once the future is done.
 */
final class CompletionQueueListener implements Runnable
{
	private final BlockingQueue queue;

	private final Future future;

	CompletionQueueListener(BlockingQueue queue, Future future)
	{
		this.queue = queue;
		this.future = future;
	}

	@Override
	public void run()
	{
		// add throws IllegalStateException when a bounded queue is full, and the future is not
		// queued.
		queue.add(future);
	}
}
