/*
 * Open base for the ad item classes that adds source and timestamp to AdBase.
 */
package unnamed

open class AdItemBase(name: String?, title: String?, v_ad_id: String?, local_val: String?) : AdBase(name, title, v_ad_id, local_val){
    var source: String = "否"
    @JvmField
    var timestamp = 0L
}
