package unnamed;

import android.util.Log;

import java.util.List;

/**
 * A fixed-size ring buffer of reusable event slots.
 */
public final class BoundedQueue  {

	/**
	 * Guards head and count, as enqueue and dequeue may run on different threads.
	 */
	private final Object lock = new Object();
	private final NotifyingCallback notifier;
	private final Logger logger;
	private final List slots;
	/**
	 * Index of the oldest queued slot; valid entries run from head for count slots, wrapping.
	 */
	private int head;
	private int count;

	public BoundedQueue(Assets assets, NotifyingCallback notifier, Logger logger) {
		// All 50 slots are built once up front and reused, so queueing never allocates.
		slots = Lists.newArrayList(50);
		for (int i = 0; i < 50; i++) {
			slots.add(assets.get());
		}
		this.notifier = notifier;
		this.logger = logger;
	}

	private int wrapIndex(int index) {
		// Example: with 50 slots, head 48 and count 3 put the next free slot at 1.
		return index % slots.size();
	}

	public void enqueue(Combinable output) {
		synchronized (lock) {
			if (count < slots.size()) {
				// Store the new event in the first free 'slot'.
				int free = wrapIndex(head + count);
				Combinable slot = (Combinable)slots.get(free);
				slot.setFrom(output);
				count++;
				notifier.notifyWaiters();
			} else {
				Log.v("LOG", "BoundedQueue overflow");
			}
		}
	}

	/**
	 * Returns false and leaves output untouched when the queue is empty.
	 */
	public boolean dequeue(Combinable output) {
		synchronized (lock) {
			if (count == 0) {
				return false;
			} else {
				// Copy the oldest event from the 'head' slot.
				Combinable slot = (Combinable)slots.get(head);
				output.setFrom(slot);
				head = wrapIndex(head + 1);
				count--;
				return true;
			}
		}
	}

}
