/*
 * Banner ad item on AdItemBase, with setters for title, image, icon, description and click URL.
 */
package unnamed

class BannerAdItem(name: String?, title: String?, v_ad_id: String?, local_val: String?) : AdItemBase(name, title, v_ad_id, local_val){
    fun setTitle(title: String?) {
    }

    fun setImageUrl(imageUrl: String?) {
    }

    fun setIconUrl(iconUrl: String?) {
    }

    fun setDescription(description: String?) {
    }

    fun setClickUrl(clickUrl: String?) {

    }
}
