/*
 * AdEvent subclass that replaces each null argument with an empty string before passing it on.
 */
package unnamed

class ExtraAdItem(cancel: String?, extraAd: String?, floatVal: String?) :
        AdEvent(cancel ?: "", extraAd ?: "", floatVal ?: "") {
}
