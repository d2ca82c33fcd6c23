/*
 * Text ad item on AdItemBase that offers title, image URL and description setters.
 */
package unnamed

class TextAdItem(name: String?, title: String?, v_ad_id: String?, local_val: String?): AdItemBase(name, title, v_ad_id, local_val){
    fun setTitle(title: String?) {
    }

    fun setImageUrl(imageUrl: String?) {
    }

    fun setDescription(description: String?) {
    }
}
