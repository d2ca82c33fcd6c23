/*
 * Posts Runnables to an Android Handler and tracks each one in a lock-guarded linked list, so
 * remove can find the wrapper that was actually queued. The Handler receives the node's
 * RemovableTask, which unlinks its node before running.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MainThreadHandler {
	public Lock lock = new ReentrantLock();
	public final TaskNode head = new TaskNode(lock, null);
	/**
	 * The no-argument Handler constructor binds to the calling thread's Looper, so this object
	 * must be created on a thread that has one.
	 */
	public final CallbackHandler handler = new CallbackHandler();

	public final RemovableTask wrap(Runnable r) {
		if (r == null) {
			throw new NullPointerException("Runnable can't be null");
		}
		TaskNode node = new TaskNode(lock, r);
		// The list reaches the node strongly, and through it the Runnable, keeping the Runnable
		// alive while it is queued even though RemovableTask holds it only weakly.
		head.insertAfter(node);
		return node.task;
	}

	public final boolean post(Runnable r) {
		RemovableTask task = this.wrap(r);
		return this.handler.post(task);
	}

	public final void remove(Runnable r) {
		RemovableTask task = this.head.removeTask(r);
		if (task != null) {
			this.handler.removeCallbacks(task);
		}

	}

	public final boolean postDelayed(Runnable r, long delayMillis) {
		RemovableTask task = this.wrap(r);
		return this.handler.postDelayed(task, delayMillis);
	}

	public static class TaskNode {
		public final Runnable runnable;
		public final RemovableTask task;
		public TaskNode prev;
		public TaskNode next;
		public Lock lock;

		public TaskNode(Lock lock, Runnable runnable) {
			super();
			this.runnable = runnable;
			this.lock = lock;
			this.task = new RemovableTask(new WeakReference<>(runnable), new WeakReference<>(this));
		}

		public RemovableTask detach() {
			lock.lock();
			try {
				if (next != null) {
					next.prev = prev;
				}
				if (prev != null) {
					prev.next = next;
				}
				next = null;
				prev = null;
			} finally {
				lock.unlock();
			}
			return task;
		}

		/**
		 * Splices the given node in directly before this one, so walking prev from head goes from
		 * newest to oldest.
		 */
		public void insertAfter(TaskNode before) {
			lock.lock();
			try {
				if (prev != null) {
					prev.next = before;
				}
				before.prev = prev;
				prev = before;
				before.next = this;
			} finally {
				lock.unlock();
			}
		}

		public RemovableTask removeTask(Runnable runnable) {
			lock.lock();
			try {
				// Matching is by identity, so if one Runnable was posted twice, only the newest
				// posting is detached and cancelled.
				TaskNode node = prev;
				while (node != null) {
					if (node.runnable == runnable) {
						return node.detach();
					} else {
						node = node.prev;
					}
				}
				return null;
			} finally {
				lock.unlock();
			}
		}
	}

	public static class CallbackHandler extends Handler {
		public final WeakReference<Callback> callbackRef;

		public CallbackHandler() {
			callbackRef = null;
		}

		@Override
		public void handleMessage(Message msg) {
			// The only constructor leaves callbackRef null, so this always returns; posted
			// Runnables run through Handler's own dispatch instead.
			if (callbackRef == null) {
				return;
			}
			Callback callback = callbackRef.get();
			if (callback == null) {
				return;
			}
			callback.handleMessage(msg);
		}
	}

	public static class RemovableTask implements Runnable {
		public final WeakReference<Runnable> runnableRef;
		public final WeakReference<TaskNode> nodeRef;

		public RemovableTask(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
			super();
			this.runnableRef = runnableRef;
			this.nodeRef = nodeRef;
		}

		@Override
		public void run() {
			Runnable runnable = runnableRef.get();
			TaskNode node = this.nodeRef.get();
			// The node is unlinked before the run, so a later remove finds nothing and skips
			// removeCallbacks.
			if (node != null) {
				node.detach();
			}
			if (runnable != null) {
				runnable.run();
			}
		}
	}

}
