/*
 * Defines a single close() method for releasing something.
 */
package unnamed

interface ResourceHandle {

	fun close()

}
