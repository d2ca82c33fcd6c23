/*
 * Attaches one headless fragment per FragmentManager and relays the host's lifecycle callbacks to
 * the LifecycleDispatcher2 held in requestManager. The static get first looks the fragment up by
 * its tag. If that fails, it reuses a pending instance from managers, or else creates one, records
 * it and adds it. The add commit runs later on the main thread, so until then the map keeps
 * repeated calls from adding a second fragment. A message queued right after the commit then
 * removes the map entry.
 */
package unnamed

import android.app.Fragment
import android.app.FragmentManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Headless fragment that forwards its lifecycle callbacks to [requestManager].
 */
class AdRequestFragment : Fragment() {
    val requestManager = LifecycleDispatcher2()

    companion object {
        private val managers: MutableMap<FragmentManager, AdRequestFragment?> = HashMap()

        // Runs on the main looper, so the message with what equal to 1 is handled after the add
        // transaction already queued there, and the fragment is then found by tag instead.
        private var handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) {
                    val fm = msg.obj as FragmentManager
                    managers.remove(fm)
                }
            }
        }

        /**
         * Returns the fragment tagged in [fm], adding a new one if there is none.
         */
        @JvmStatic
        operator fun get(fm: FragmentManager): AdRequestFragment? {
            var current = fm.findFragmentByTag("com.demo.adFragment") as AdRequestFragment?
            if (current == null) {
                try {
                    current = managers[fm]
                    if (current == null) {
                        current = AdRequestFragment()
                        managers[fm] = current
                        fm.beginTransaction().add(current, "com.demo.adFragment").commitAllowingStateLoss()
                        handler.obtainMessage(1, fm).sendToTarget()
                    }
                } catch (e: Exception) {
                    // On an exception, the trace is printed and the method returns whatever
                    // current held at that point, which may be null.
                    e.printStackTrace()
                }

            }
            return current
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestManager.setActivity(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        requestManager.destroy()
    }

    override fun onPause() {
        super.onPause()
        requestManager.pause()
    }

    override fun onResume() {
        super.onResume()
        requestManager.resume()
    }

    override fun onStart() {
        super.onStart()
        // onStart is forwarded as create() on the dispatcher, not as a start call.
        requestManager.create()
    }

    override fun onStop() {
        super.onStop()
        requestManager.stop()
    }

}
