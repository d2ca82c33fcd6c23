/*
 * Plain mutable holder for one video. label is the text shown for its row in DefinitionPopup.
 */
package unnamed

/**
 * [DefinitionPopup] 中的一项视频信息。
 */
class QsVideoModel {
    var label: String? = null
    var url: String? = null
    var quality: String? = null
    var params: Map<String, String>? = null
    var format: String? = null
    var codec: String? = null
    var tag: Any? = null

    companion object
}
