/*
 * Adds one overlay ImageView to an ad layout, choosing its drawable, constraints and host view
 * from the ad's productModel style and tagId. Styles on a substring exclusion list get no overlay.
 * Tags "1" to "4" select a GIF guide, a close icon, a play icon or a third drawable. Tags "1" and
 * "4" resize the overlay from the host's measured size in a global layout listener, because the
 * image itself has no size yet. The shared mLayoutParams object is edited both before and after
 * addView.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.rich.admixed.R

fun placeAdImage(context: Context, viewGroup: ViewGroup, adInfoModel: AdInfoModel) {
    val style = adInfoModel.productModel

    // The default 2dp gap is used only as the topMargin of tag "2".
    var gapTop = DensityUtils.dp(2f)

    // These are substring matches, so a style such as "XXL-60" is excluded by "XXL-6" as well. An
    // excluded style returns without building any view.
    if (!(style.contains("push") || style.contains("icon") || style.contains(
            "wzl"
        ) || style.contains("XXL-6") || style.contains("XXL-7")
                || style.contains(
            "XXL-8"
        ) || style.contains("XXL-9") || style.contains("XXL-10") || style.contains(
            "XXL-17"
        ) || style.contains("XXL-28") || style.contains("XXL-29")
                || style.contains(
            "XP-8"
        ))
    ) {
        val imageView = ImageView(context).apply {
            visibility = View.GONE
        }
        val mLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val containerBigView = viewGroup.findViewById<ViewGroup>(R.id.uikit_layout_ad_container)

        // The small image view is the host, and the big image view is used when the small one is
        // absent. An exact "XXL-3" style then replaces this choice with the image_2 view, even if
        // that lookup returns null.
        var container =
            viewGroup.findViewById<ViewGroup>(R.id.uikit_iv_ad_small_image) ?: viewGroup.findViewById<ViewGroup>(
                R.id.uikit_iv_ad_big_image
            )
        if (style == "XXL-3") {
            container = viewGroup.findViewById<ViewGroup>(R.id.uikit_iv_ad_image_2)
        }

        // These styles push the tag "2" icon down to 28dp from the top.
        if (style.contains("XXL-35") || style.contains("XXL-36")
            || style.contains("TP-1") || style.contains("XXL-37")
            || style.contains("TP-3") || style.contains("TP-2")
        ) {
            gapTop = DensityUtils.dp(28f)
        }

        // Any tagId other than "1" to "4" creates the ImageView but never attaches it.
        when (adInfoModel.tagId) {
            "1" -> {
                Glide.with(context).asGif().load(R.mipmap.up_guide_animation)
                    .into(imageView) //加载GIF图
                mLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID  //所有元素均相对父容器
                mLayoutParams.rightToRight = ConstraintSet.PARENT_ID
                mLayoutParams.leftToLeft = ConstraintSet.PARENT_ID
                mLayoutParams.topToTop = ConstraintSet.PARENT_ID
                imageView.visibility = View.VISIBLE
                // With no host view found, tag "1" neither registers a listener nor adds the
                // image.
                container?.let { containerView ->
                    val vto = containerView.viewTreeObserver  //imageView获取不到宽高，通过获取大图的宽高来设置显示的比例
                    vto?.let {
                        it.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                viewGroup.viewTreeObserver.removeGlobalOnLayoutListener(this)
                                var width = container!!.measuredWidth.toFloat()
                                var height = container!!.measuredHeight.toFloat()
                                // The image is sized at half the host in each dimension. For
                                // example, a 400x300 host gives 200x150. If both dimensions are 0,
                                // the overlay stays WRAP_CONTENT.
                                if (width > 0 || height > 0) {
                                    //按比例设置，此为0.5倍,宽高均相对父容器的宽高乘权重
                                    mLayoutParams.width = (width * 0.5).toInt()
                                    mLayoutParams.height = (height * 0.5).toInt()
                                }
                                imageView.visibility = View.VISIBLE
                            }
                        })

                    }
                    // The image is added right away with WRAP_CONTENT. The listener later changes
                    // the width and height of this same params object.
                    container?.addView(imageView, mLayoutParams)
                }
            }
            "2" -> {
                imageView.background =
                    context.resources.getDrawable(R.mipmap.ic_effect_close)
                // Tag "2" pins the icon to the top-right corner, offset by gapTop.
                mLayoutParams.topToTop = ConstraintSet.PARENT_ID
                mLayoutParams.rightToRight = ConstraintSet.PARENT_ID
                mLayoutParams.topMargin = gapTop
                imageView.visibility = View.VISIBLE
                container?.addView(imageView, mLayoutParams)
            }
            "3" -> {
                imageView.background =
                    context.resources.getDrawable(R.mipmap.ic_effect_play)
                // Constraining all four edges to the parent centres the play icon.
                mLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID
                mLayoutParams.rightToRight = ConstraintSet.PARENT_ID
                mLayoutParams.topToTop = ConstraintSet.PARENT_ID
                mLayoutParams.leftToLeft = ConstraintSet.PARENT_ID
                imageView.visibility = View.VISIBLE
                container?.addView(imageView, mLayoutParams)
            }
            "4" -> {
                imageView.background =
                    context.resources.getDrawable(R.mipmap.ic_shredded_hair)
                mLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID
                mLayoutParams.rightToRight = ConstraintSet.PARENT_ID
                mLayoutParams.bottomMargin = DensityUtils.dp(5f)
                // Tag "4" first goes into the big ad container at 23% of its width and 12% of its
                // height. For example, a 1000x500 container gives 230x60.
                val containerVto = containerBigView?.viewTreeObserver
                containerVto?.let {
                    it.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewGroup.viewTreeObserver.removeGlobalOnLayoutListener(this)
                            var width = containerBigView!!.measuredWidth.toFloat()
                            var height = containerBigView.measuredHeight.toFloat()
                            if (width > 0 || height > 0) {
                                mLayoutParams.width = (width * 0.23).toInt()
                                mLayoutParams.height = (height * 0.12).toInt()
                            }
                            imageView.visibility = View.VISIBLE
                        }
                    })
                }
                containerBigView?.addView(imageView, mLayoutParams)
                // For "KP" styles the image moves to the image host, and a second listener sizes
                // it to 23% by 9% of that host. For example, 1000x500 gives 230x45. Both listeners
                // write into the same params object.
                if (style.contains("KP")) {
                    val containerMarketVto = container?.viewTreeObserver
                    containerMarketVto?.let {
                        it.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                viewGroup.viewTreeObserver.removeGlobalOnLayoutListener(this)
                                var width = container!!.measuredWidth.toFloat()
                                var height = container!!.measuredHeight.toFloat()
                                if (width > 0 || height > 0) {
                                    mLayoutParams.width = (width * 0.23).toInt()
                                    mLayoutParams.height = (height * 0.09).toInt()
                                }
                                imageView.visibility = View.VISIBLE
                            }
                        })
                    }
                    mLayoutParams.rightMargin = DensityUtils.dp(4f)
                    mLayoutParams.bottomMargin = DensityUtils.dp(15f)
                    // A View can have only one parent, and addView throws if it already has one.
                    // So the image is detached from the big container first, which happens only
                    // when there is a host to move it to.
                    if (container != null) containerBigView?.removeView(imageView)
                    container?.addView(imageView, mLayoutParams)
                }
            }
        }

    }
}
