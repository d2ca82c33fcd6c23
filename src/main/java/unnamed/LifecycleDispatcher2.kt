/*
 * Relays lifecycle calls for one Activity to a set of LifecycleListener observers. Flags record
 * the latest state so that an observer added late is brought up to date when it registers. Each
 * dispatch iterates over a snapshot copy, so listeners can add or remove observers from inside a
 * callback without disturbing the loop. Callbacks receive whatever setActivity stored, which is
 * null until it is called.
 */
package unnamed

import android.app.Activity
import java.util.ArrayList
import java.util.HashSet

class LifecycleDispatcher2 {

	private var activity: Activity? = null

	val observers = HashSet<LifecycleListener>()

	var started = false
	var resumed = false
	var destroyed = false
	var stopped = false
	var paused = false


	fun create() {
		stopped = false
		started = true
		val snapshot: List<LifecycleListener> = snapshot(observers)
		for (observer in snapshot) {
			observer.onCreate(activity)
		}
	}

	fun stop() {
		stopped = true
		started = false
		val snapshot: List<LifecycleListener> = snapshot(observers)
		for (observer in snapshot) {
			observer.onStart(activity)
		}
	}

	fun resume() {
		resumed = true
		paused = false
		val snapshot: List<LifecycleListener> = snapshot(observers)
		for (observer in snapshot) {
			observer.onResume(activity)
		}
	}

	fun setActivity(activity : Activity?) {
		this.activity = activity
	}

	fun removeObserver(observer: LifecycleListener?) {
		if (observer == null) {
			return
		}
		observers.remove(observer)
	}

	/**
	 * Example: after create() and resume(), a new observer gets onCreate and then onResume; after
	 * destroy(), it gets only onDestroy. The set ignores a duplicate, but the replay still runs.
	 */
	fun addObserver(observer: LifecycleListener?) {
		if (observer == null) {
			return
		}
		observers.add(observer)
		if (destroyed) {
			observer.onDestroy(activity)
		} else {
			if (stopped) {
				observer.onStart(activity)
			} else if (started) {
				observer.onCreate(activity)
			}
			if (resumed) {
				observer.onResume(activity)
			} else if (paused) {
				observer.onPause(activity)
			}
		}
	}

	fun pause() {
		resumed = false
		paused = true
		val snapshot: List<LifecycleListener> = snapshot(
			observers
		)
		for (observer in snapshot) {
			observer.onPause(activity)
		}
	}

	fun destroy() {
		destroyed = true
		// Each observer is removed before its onDestroy call, so the set is empty afterward.
		for (observer in snapshot(observers)) {
			removeObserver(observer)
			observer.onDestroy(activity)
		}
	}

	/**
	 * Returns a new list containing all non-null objects from the given collection.
	 *
	 * @param other The collection to copy items from, will not be null.
	 * @param <T> The type of objects in the collection.
	 */
	fun <T> snapshot(other: Collection<T?>): List<T> {
		val result: MutableList<T> = ArrayList(other.size)
		for (o in other) {
			if (o != null) {
				result.add(o)
			}
		}
		return result
	}

}
