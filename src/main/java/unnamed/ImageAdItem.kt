/*
 * Image ad item on AdItemBase with setters for image and icon URLs.
 */
package unnamed

class ImageAdItem(name: String?, title: String?, v_ad_id: String?, local_val: String?): AdItemBase(name, title, v_ad_id, local_val){
    fun setImageUrl(imageUrl: String?) {
    }

    fun setIconUrl(iconUrl: String?) {
    }

}
