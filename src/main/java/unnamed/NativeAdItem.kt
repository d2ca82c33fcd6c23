/*
 * Open native ad item built directly on AdBase, without AdItemBase's source and timestamp.
 */
package unnamed

open class NativeAdItem(name: String?, title: String?, v_ad_id: String?, local_val: String?) : AdBase(name, title, v_ad_id, local_val){
}
