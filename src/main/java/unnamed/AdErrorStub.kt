/*
 * Exposes one errorMessage property that never yields a value; the class holds no state.
 */
package unnamed

class AdErrorStub {
    // 占位实现，读取时总是抛出空指针异常
    val errorMessage: String
        get() {
            throw NullPointerException()
        }
}
