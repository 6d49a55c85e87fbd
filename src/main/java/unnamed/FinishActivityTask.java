package unnamed;

/**
 * Finishes the referenced activity when run; run it on the UI thread.
 */
public final class FinishActivityTask implements Runnable {

	private ActivityRef ref;

	public FinishActivityTask(ActivityRef ref) {
		this.ref = ref;
	}

	@Override
	public void run() {
		ref.activity.finish();
	}

}
