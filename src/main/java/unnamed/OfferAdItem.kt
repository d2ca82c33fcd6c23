/*
 * Passes dd_id and tp through !!, so a null in either one throws NullPointerException.
 */
package unnamed

class OfferAdItem(i: String?, d: String?, offer_type: String, dd_id: String?, tp: String?, v_ad_id: String?) :
        DdAdItem(i, d, dd_id!!, tp!!, v_ad_id){

}
