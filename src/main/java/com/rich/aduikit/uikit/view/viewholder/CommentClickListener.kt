/*
 * Click listener that opens the comment dialog with the ad's trackList. When the dialog reports a
 * submitted comment, it passes that text to the holder listener's toAddComment.
 */
package com.rich.aduikit.uikit.view.viewholder

import android.view.View
import com.rich.aduikit.uikit.listener.RcNativeViewHolderListener
import com.rich.aduikit.uikit.ui.helper.DialogHelper
import unnamed.AdInfoModel

class CommentClickListener(
    private val adInfoModel: AdInfoModel,
    private val nativeViewHolderListener: RcNativeViewHolderListener?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogHelper.showCommentDialog(
            adInfoModel.trackList,
            object : DialogHelper.CommentCallback {
                override fun addCommit(content: String?) {
                    // Null content is dropped, so toAddComment only receives non-null text, and a
                    // null listener drops it too.
                    if (content != null) {
                        nativeViewHolderListener?.toAddComment(content)
                    }
                }
            })
    }
}
