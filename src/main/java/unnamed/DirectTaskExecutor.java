/*
 * Synchronous executor: each task has finished running in the caller's thread before execute or
 * submit returns.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs every task in the calling thread.
 */
final class DirectTaskExecutor implements TaskExecutor
{
	/**
	 * The byte argument is not used.
	 */
	DirectTaskExecutor(byte marker)
	{
	}

	@Override
	public void execute(Runnable command)
	{
		command.run();
	}

	@Override
	public TaskFuture submit(Callable task)
	{
		TaskFuture future = new TaskFuture(task);
		future.run();
		return future;
	}
}
