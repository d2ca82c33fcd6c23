/*
 * Keeps ad impression counters in MMKV through MmkvStore and decides when time windows have run
 * out. incrementImpressionCount bumps a 24-hour counter and restarts it at 1 once checkDayWindow
 * finds the day window expired; a separate running total and per-key offer counters are only
 * incremented and compared with a limit of 100. Window start times are stored as epoch millis,
 * with 0 meaning not yet started.
 */
package unnamed

/**
 * 广告曝光计数的MMKV键及读写
 */
class RichAdImpressionKeys {
    companion object {
        // 曝光次数重置窗口的起始时间
        const val resetCountKey = "mmkv_key_rich_reset_count"
        // 广告曝光次数（超过24小时重置）
        const val impressionCountKey = "mmkv_key_rich_impression_count"
        // 七天窗口的起始时间
        const val impressionDayKey = "mmkv_key_rich_impression_day"
        // 广告曝光次数计算
        const val impressionCountNewKey = "mmkv_key_rich_impression_count_new"
        // 按标识区分的广告曝光次数键前缀
        const val offerCountKeyPrefix = "mmkv_key_rich_offer_count_new_"

        const val impressionLimit = 100

        val isImpressionUnderLimit: Boolean
            get() = MmkvStore.getInt(impressionCountNewKey, 0) <= impressionLimit

        /**
         * The first call stores now and returns true; afterwards true means still inside the week,
         * e.g. 6.9 days truncates to 6 and returns true.
         */
        fun checkWeekWindow(): Boolean {
            val last = MmkvStore.getLong(impressionDayKey, 0)
            if (last == 0L) {
                val now: Long = System.currentTimeMillis()
                MmkvStore.putLong(impressionDayKey, now)
                return true
            }
            return isWindowExpired(last, needWeek = true)
        }

        /**
         * The first call starts the window and returns false, so the first count is not reset.
         */
        fun checkDayWindow(): Boolean {
            val last = MmkvStore.getLong(resetCountKey, 0)
            if (last == 0L) {
                val now: Long = System.currentTimeMillis()
                MmkvStore.putLong(resetCountKey, now)
                return false
            }
            return isWindowExpired(last)
        }

        /**
         * A reset writes 1 so the current impression counts as the first of the new window.
         */
        fun incrementImpressionCount(): Long {
            val current = MmkvStore.getLong(impressionCountKey, 0)
            val reset = checkDayWindow()
            if (reset) {
                AdLogger.log("超过24小时后，重置曝光次数")
                MmkvStore.putLong(impressionCountKey, 1)
                // Storing 0 makes the next checkDayWindow restart the window at that moment.
                MmkvStore.putLong(resetCountKey, 0)
                return 1
            }
            val next = current + 1
            MmkvStore.putLong(impressionCountKey, next)
            return next
        }

        fun incrementDailyImpression(): Int {
            var current = MmkvStore.getInt(impressionCountNewKey, 0)
            current += 1
            MmkvStore.putInt(impressionCountNewKey, current)
            return current
        }

        /**
         * A null key is concatenated as the text "null", so all null keys share one counter.
         */
        fun isOfferCountUnderLimit(key: String?): Boolean =
            MmkvStore.getInt(offerCountKeyPrefix + key, 0) <= impressionLimit

        fun incrementOfferCount(key: String?): Int {
            var current = MmkvStore.getInt(offerCountKeyPrefix + key, 0)
            current += 1
            MmkvStore.putInt(offerCountKeyPrefix + key, current)
            return current
        }

        // 时间倒退时返回true；needWeek为true时距last不足7天返回true，否则满24小时返回true
        fun isWindowExpired(last: Long, needWeek: Boolean = false): Boolean {
            val delta = System.currentTimeMillis() - last
            // A clock moved back gives a negative delta, which counts as expired and so resets the
            // day counter.
            if (delta < 0) return true
            return if (needWeek) {
                val pastWeekTime = delta / 1000 / 60 / 60 / 24
                pastWeekTime < 7
            } else {
                // Integer division truncates: 23h59m gives 23 and is not yet expired, while
                // exactly 24h gives 24.
                val pastTime = delta / 1000 / 60 / 60
                pastTime >= 24
            }
        }
    }
}
