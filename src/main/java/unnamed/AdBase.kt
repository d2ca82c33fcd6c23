/*
 * Open base class; its four constructor arguments are taken but not stored.
 */
package unnamed

open class AdBase(name: String?, title: String?, adId: String?, localValue: String?)
