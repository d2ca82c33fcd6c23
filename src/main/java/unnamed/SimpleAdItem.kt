/*
 * Open ad item built directly on AdBase from its four constructor arguments.
 */
package unnamed

open class SimpleAdItem(name: String?, title: String?, v_ad_id: String?, local_val: String?) : AdBase(name, title, v_ad_id, local_val){
}
