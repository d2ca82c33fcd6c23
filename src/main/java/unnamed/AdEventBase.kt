/*
 * Open, empty subclass of AdConfigBase that lets other types inherit it through one more parent
 * level.
 */
package unnamed

open class AdEventBase : AdConfigBase() {}
