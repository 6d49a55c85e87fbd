package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs tasks; submit gives a future that can notify listeners when the task is done.
 */
interface TaskExecutor extends Executor
{
	/**
	 * Unlike execute, this returns a TaskFuture so callers can add listeners.
	 */
	TaskFuture submit(Callable task);
}
