/*
 * Tells whether two epoch-millisecond times fall on the same calendar day in the device's default
 * time zone.
 */
package unnamed

import java.util.Calendar
import java.util.Date

class DateUtils {
    companion object {
        @JvmStatic
        fun isSameDay(time1: Long, time2: Long): Boolean {
                try {
                    val date1 = Date()
                    date1.time = time1
                    val date2 = Date()
                    date2.time = time2
                    val calendar1 = Calendar.getInstance()
                    calendar1.time = date1
                    val calendar2 = Calendar.getInstance()
                    calendar2.time = date2
                    // All three fields must match, so 23:59 and 00:01 on the next day give false
                    // even though they are two minutes apart.
                    return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                            calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            // Reached only when the calendar work throws, so a failure reads as different days.
            return false
        }
    }
}
