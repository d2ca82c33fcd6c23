/*
 * Declares an empty abstract base class; subclasses inherit no fields or methods.
 */
package unnamed

abstract class AbstractRecord {
}
