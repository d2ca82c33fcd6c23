/*
 * Builds a popup with one TextView row per video and highlights the row at index. It measures its
 * own height up front so that showAbove can place it over an anchor view. A tapped row reports its
 * position through the listener and then closes the popup.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.rich.admixed.R

/**
 * 视频清晰度选择弹窗。
 * 根据视频列表动态生成文本行，并通过 [OnDefinitionSelectedListener] 通知宿主选择结果。
 */
class DefinitionPopup(context: Context, videoList: List<QsVideoModel>, index: Int) :
    PopupWindow(), View.OnClickListener {

    /**
     * Must be set before a row is tapped, because onClick dereferences it with !!.
     */
    private var listener: OnDefinitionSelectedListener? = null

    // height of the popup content, set in init for external positioning use
    private var anchorHeight: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        // The parent is passed only so the layout root's LayoutParams resolve. With attachToRoot
        // false, the inflated view is not added to it.
        val parent = FrameLayout(context)
        val container = inflater.inflate(R.layout.rc_pop_definition, parent, false) as ViewGroup
        val res = context.resources
        // Twelve dp in pixels. For example, density 3.0 gives 36 px horizontal and 18 px vertical
        // padding.
        val paddingPx = (res.displayMetrics.density * 12).toInt()

        for (i in videoList.indices) {
            val video = videoList[i]
            val textView = TextView(context)
            // The view id equals the list position, which is how onClick recovers the selected
            // index.
            textView.setId(i)
            textView.setPadding(paddingPx, paddingPx / 2, paddingPx, paddingPx / 2)
            textView.setText(video.label)
            textView.setTextSize(14f)
            textView.setOnClickListener(this)
            // The selected row gets the theme colour, and the others get -1, which is opaque white
            // as an ARGB int.
            val color = if (index == i) {
                context.resources.getColor(R.color.os_colorMain)
            } else {
                -1
            }
            textView.setTextColor(color)
            container.addView(textView)
        }

        // The content is measured by hand, because a WRAP_CONTENT popup has no size until it is
        // shown and showAbove needs the height first.
        val wSpec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST)
        val hSpec = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        container.measure(wSpec, hSpec)
        anchorHeight = container.measuredHeight

        setContentView(container)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    /**
     * Forwards the row id, which is the list index, and then closes the popup.
     */
    override fun onClick(v: View) {
        listener!!.onSelected(v.getId())
        dismiss()
    }

    fun showAbove(anchor: View) {
        // showAsDropDown puts the popup's top at the anchor's bottom. Shifting up by anchor height
        // plus popup height puts the popup's bottom at the anchor's top. For example, 200 and 60
        // give a yoff of -260.
        showAsDropDown(anchor, 0, -anchorHeight - anchor.getMeasuredHeight())
    }

    fun setOnDefinitionSelectedListener(listener: OnDefinitionSelectedListener?) {
        this.listener = listener
    }

    interface OnDefinitionSelectedListener {
        fun onSelected(index: Int)
    }
}
