/*
 * Event receiver whose three callbacks take an event, a status and a code, and do nothing with
 * them.
 */
package unnamed

class AdEventHandler : AdEventBase() {

    fun onAdEvent(event : String){}
    fun onAdStatus(status:String){}
    fun onAdCode(code : Int) {}
}
