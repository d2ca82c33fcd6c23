package unnamed

/**
 * 外部广告设置存储。
 */
interface AdSettings {

    /**
     * These are process-wide fields. The alias and backup setters leave them unchanged, so assign
     * the properties directly.
     */
    companion object AdSettingsStore {
        var version: String = ""
        var channel: String = ""
        var userId: String = ""
        var deviceId: String = ""
        var appId: String = ""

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
