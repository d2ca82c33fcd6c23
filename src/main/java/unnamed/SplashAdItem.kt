/*
 * Splash ad item that passes its four arguments straight to AdItemBase.
 */
package unnamed

class SplashAdItem(name: String?, title: String?, v_ad_id: String?, local_val: String?) : AdItemBase(name, title, v_ad_id, local_val){
}
