/*
 * Declares two abstract report calls: one takes a code, module and message, and the other carries
 * a typed payload T.
 */
package unnamed

/** 上报器抽象基类。 */
abstract class AbstractReporter<T> {
    abstract fun reportCode(code: Int, module: Int, message: String?)
    abstract fun reportPayload(code: Int, message: String?, payload: T?)
}
