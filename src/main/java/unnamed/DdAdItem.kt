/*
 * Open item that forwards only name, title and local_val to AdConfigBase.
 */
package unnamed

open class DdAdItem(name: String?, title: String?, dd_id: String, v_ad_id: String?, local_val: String?) : AdConfigBase(name, title, local_val){

}
