/*
 * Extends AdConfigBase, passing ad ID, union and request order unchanged to the base constructor,
 * and adds setters for placement, source and request tag.
 */
package unnamed

open class AdDetailConfig(adId: String?, adUnion: String?, requestOrder: String?) : AdConfigBase(adId, adUnion, requestOrder) {

    fun setAdPlacement(adPlacement: String) {

    }

    fun setAdSource(adSource: String?) {

    }

    fun setAdRequestTag(adRequestTag: String) {

    }
}
