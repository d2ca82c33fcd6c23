/*
 * Declares an empty abstract base class that gives subclasses no state or behavior.
 */
package unnamed

abstract class AbstractComponent {
}
