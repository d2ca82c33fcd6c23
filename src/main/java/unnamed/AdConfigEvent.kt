/*
 * Event type that passes ad id, type and request order to AdEvent unchanged, and adds twelve slot
 * setters and a version setter.
 */
package unnamed

class AdConfigEvent(adId: String, adType: String, requestOrder: String) :
    AdEvent(adId, adType, requestOrder) {

    fun setSlot01(str: String) {}

    fun setSlot02(str: String) {}

    fun setSlot03(str: String) {}

    fun setSlot04(str: String) {}

    fun setSlot05(str: String) {}

    fun setSlot06(str: String) {}

    fun setSlot07(str: String) {}

    fun setSlot08(str: String) {}

    fun setSlot09(str: String) {}

    fun setSlot10(str: String) {}

    fun setSlot11(str: String) {}

    fun setSlot12(str: String) {}

    fun setVersion(version: Int) {}
}
