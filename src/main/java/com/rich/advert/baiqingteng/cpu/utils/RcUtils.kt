/*
 * Stateless static helpers: a fixed, ordered list of category names with numeric ids, a converter
 * from a "yyyy-MM-dd HH:mm" timestamp to a Chinese relative-time label, and a play-count formatter
 * that switches to units of ten thousand. The second-based constants serve the relative-time
 * converter, which picks the largest unit whose threshold the elapsed time has reached. The
 * methods share no state, so call order does not matter.
 */
package com.rich.advert.baiqingteng.cpu.utils

import com.rich.advert.baiqingteng.cpu.model.RcCategoryModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RcUtils {
    companion object {
        const val TIME_SECOND_MINUTE = 60L
        const val TIME_SECOND_HOUR = 60 * TIME_SECOND_MINUTE
        const val TIME_SECOND_DAY = 24 * TIME_SECOND_HOUR
        /**
         * Months count as 30 days and years as 365 days; every value is a Long number of seconds
         * because the chain starts from 60L, so a year is 31,536,000.
         */
        const val TIME_SECOND_MONTH = 30 * TIME_SECOND_DAY
        const val TIME_SECOND_YEAR = 365 * TIME_SECOND_DAY

        /**
         * Builds a new list on every call, so callers may modify it freely; it holds 33 entries in
         * the insertion order below, each id distinct and not sorted.
         */
        @JvmStatic
        fun buildCategoryModels(): MutableList<RcCategoryModel> {
            var ret = mutableListOf<RcCategoryModel>()
            // 娱乐
            ret.add(RcCategoryModel("娱乐", 1001))
            // 视频
            ret.add(RcCategoryModel("视频", 1057))
            // 热讯
            ret.add(RcCategoryModel("热讯", 1081))
            // 健康
            ret.add(RcCategoryModel("健康", 1043))
            // 军事
            ret.add(RcCategoryModel("军事", 1012))
            // 母婴
            ret.add(RcCategoryModel("母婴", 1042))
            // 生活
            ret.add(RcCategoryModel("生活", 1035))
            // 游戏
            ret.add(RcCategoryModel("游戏", 1040))
            // 汽车
            ret.add(RcCategoryModel("汽车", 1007))
            // 财经
            ret.add(RcCategoryModel("财经", 1006))
            // 科技
            ret.add(RcCategoryModel("科技", 1013))
            // 热点
            ret.add(RcCategoryModel("热点", 1021))
            // 图集
            ret.add(RcCategoryModel("图集", 1068))
            // 搞笑
            ret.add(RcCategoryModel("搞笑", 1025))
            // 体育
            ret.add(RcCategoryModel("体育", 1002))
            // 时尚
            ret.add(RcCategoryModel("时尚", 1009))
            // 女人
            ret.add(RcCategoryModel("女人", 1034))
            // 本地
            ret.add(RcCategoryModel("本地", 1080))
            // 萌萌哒-视频
            ret.add(RcCategoryModel("萌萌哒-视频", 1065))
            // 看点
            ret.add(RcCategoryModel("看点", 1047))
            // 动漫
            ret.add(RcCategoryModel("动漫", 1055))
            // 小品-视频
            ret.add(RcCategoryModel("小品-视频", 1062))
            // 文化
            ret.add(RcCategoryModel("文化", 1036))
            // 手机
            ret.add(RcCategoryModel("手机", 1005))
            // 房产
            ret.add(RcCategoryModel("房产", 1008))
            // 音乐-视频
            ret.add(RcCategoryModel("音乐-视频", 1058))
            // 搞笑-视频
            ret.add(RcCategoryModel("搞笑-视频", 1059))
            // 影视-视频
            ret.add(RcCategoryModel("影视-视频", 1060))
            // 游戏-视频
            ret.add(RcCategoryModel("游戏-视频", 1067))
            // 生活-视频
            ret.add(RcCategoryModel("生活-视频", 1066))
            // 观天下-视频
            ret.add(RcCategoryModel("观天下-视频", 1064))
            // 娱乐-视频
            ret.add(RcCategoryModel("娱乐-视频", 1061))
            // 社会-视频
            ret.add(RcCategoryModel("社会-视频", 1063))

            return ret
        }

        /**
         * Returns the input unchanged when it cannot be parsed, when it lies in the future, or on
         * any exception; otherwise the elapsed time becomes a Chinese label meaning just now, or
         * minutes, hours, days, months or years ago.
         */
        @JvmStatic
        fun getTransformedDateString(updateTime: String): String {
            var ret: String = updateTime
            try {
                // Parsing uses the device's default time zone, and parse(String) ignores trailing
                // text, so a value with seconds appended still parses to the minute.
                var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

                val date: Date? = sdf.parse(updateTime)
                date?.let {
                    val targetTime = it.time
                    val currentTime = System.currentTimeMillis()

                    if (currentTime >= targetTime) {
                        // Integer division truncates to whole seconds: 5,400,000 ms elapsed gives
                        // 5400 s, which lands in the hour bucket as 5400 / 3600 = 1.
                        val currentMoment = (currentTime - targetTime) / 1000

                        // Each threshold is exclusive, so exactly 60 s already reads as 1 minute,
                        // and 45 days gives 3,888,000 / 2,592,000 = 1 month.
                        ret =
                            if (currentMoment < TIME_SECOND_MINUTE)
                                "刚刚"
                            else if (currentMoment < TIME_SECOND_HOUR)
                                "${(currentMoment / TIME_SECOND_MINUTE).toInt()}分钟前"
                            else if (currentMoment < TIME_SECOND_DAY)
                                "${(currentMoment / TIME_SECOND_HOUR).toInt()}小时前"
                            else if (currentMoment < TIME_SECOND_MONTH)
                                "${(currentMoment / TIME_SECOND_DAY).toInt()}天前"
                            else if (currentMoment < TIME_SECOND_YEAR)
                                "${(currentMoment / TIME_SECOND_MONTH).toInt()}月前"
                            else
                                "${(currentMoment / TIME_SECOND_YEAR).toInt()}年前"
                    }
                }
            } catch (ex: Throwable) {
            }

            return ret
        }

        /**
         * Negative counts print as 0 and counts below 10,000 print exactly; larger ones are shown
         * in ten-thousands with one truncated decimal, e.g. 123,456 gives 12 with remainder 3456,
         * so 12.3万.
         */
        @JvmStatic
        fun getFormatPlayCounts(playCounts: Int): String {
            var sb: StringBuilder = StringBuilder("播放: ")

            if (playCounts < 0)
                sb.append(0)
            else if (playCounts < 10000)
                sb.append(playCounts)
            else {
                sb.append(playCounts / 10000)

                val mod = playCounts % 10000
                // A remainder under 1000 still adds a digit, so 120,500 prints 12.0万 while 120,000
                // prints 12万.
                if (mod > 0) {
                    sb.append(".")
                    sb.append(mod / 1000)
                }
                sb.append("万")
            }

            return sb.toString()
        }
    }
}
