/*
 * Open base class whose onCreate and onDestroy hooks do nothing unless a subclass overrides them.
 */
package unnamed

open class ServiceBase {
    open fun onCreate() {
    }

    open fun onDestroy() {
    }
}
