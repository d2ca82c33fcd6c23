/*
 * Defines a callback that receives a name together with a mutable map of data.
 */
package unnamed

interface DataCallback {

    fun onData(
        name: String,
        data: MutableMap<Any?, Any?>
    )

}
