/*
 * Picks a task-description type for a model and copies the first matching description into
 * requestData. onComplete runs on every path. Models that fail isWzl7Model keep their requestData
 * untouched.
 */
package unnamed

/**
 * 任务描述填充器：根据匹配到的类型设置 requestData 字段。
 */
object AdTaskDescFiller {

    fun fillTaskDesc(
        adInfoModel: AdInfoModel,
        showMode: Boolean,
        keyword: String?,
        companyName: String?,
        onComplete: () -> Unit
    ) {
        if (!adInfoModel.isWzl7Model()) {
            onComplete()
            return
        }
        // 1：showMode；2：命中关键词；0：其他
        val type = when {
            // showMode takes priority over a keyword hit. For example, showMode false with keyword
            // "MyGame" and keywords ["game"] gives type 2.
            showMode -> 1
            matchesKeyword(keyword, companyName) -> 2
            else -> 0
        }
        // If no entry has this type, desc is null and any earlier requestData is overwritten with
        // null.
        val desc = AdConfigHolder.taskDescList.firstOrNull { it.type == type }?.desc
        adInfoModel.requestData = desc
        onComplete()
    }

    fun matchesKeyword(keyword: String?, companyName: String?): Boolean {
        // Matching is a case-insensitive substring test against keyword or companyName. An empty
        // keywords list never matches.
        val words = AdConfigHolder.keywords.toSet()
        return (keyword != null && containsAnyKeyword(keyword, words)) ||
               (companyName != null && containsAnyKeyword(companyName, words))
    }

    fun containsAnyKeyword(text: String, words: Set<String>): Boolean =
        words.any { text.contains(it, ignoreCase = true) }
}
