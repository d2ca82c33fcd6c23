/*
 * Ad card item that passes its four constructor arguments unchanged to AdItemBase.
 */
package unnamed

class AdCardItem(name: String?, title: String?,v_ad_id: String?, local_val: String?) : AdItemBase(name, title, v_ad_id, local_val){
}
