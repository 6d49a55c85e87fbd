package unnamed;

/**
 * Finishes the referenced activity on the UI thread when run.
 */
public final class FinishActivityTask implements Runnable {

	private ActivityRef ref;

	public FinishActivityTask(ActivityRef ref) {
		this.ref = ref;
	}

	@Override
	public void run() {
		ref.activity.runOnUiThread(ref.activity::finish);
	}

}
