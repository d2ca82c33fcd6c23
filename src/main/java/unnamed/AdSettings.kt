/*
 * Stores global ad settings as mutable strings on the interface's companion, reachable as
 * AdSettings.x. Each URL getter only returns one of those stored fields.
 */
package unnamed

/**
 * 外部广告设置存储。
 */
interface AdSettings {

    companion object AdSettingsStore {
        var version: String = ""
        var channel: String = ""
        var userId: String = ""
        var deviceId: String = ""
        var appId: String = ""
        var requestComment: String = ""
        var apkKeywords: String = ""

        /**
         * Returns channel unchanged, so the result is whatever was last assigned to channel, which
         * is empty by default.
         */
        @JvmStatic
        fun getStrategyUrl(): String = channel

        @JvmStatic
        fun getConfigUrl(): String = appId

        @JvmStatic
        fun getCommentUrl(): String = requestComment

        @JvmStatic
        fun getSubmitCommentUrl(): String = version

        @JvmStatic
        fun getUploadUrl(): String = deviceId

        // 以下方法不保存传入的值
        fun setVersionAlias(value: String) {
        }

        fun setChannelAlias(value: String) {
        }

        fun setAppIdBackup(value: String) {
        }

        fun setDeviceIdBackup(value: String) {
        }

        fun setChannelBackup(value: String) {
        }

        fun setDeviceIdAlias(value: String) {
        }
    }
}
