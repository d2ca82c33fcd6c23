/*
 * Holds a fraction and a label; getPercent multiplies by 100, so 0.25 gives 25.0.
 */
package unnamed

class ProgressRate {

    var ratio = 0f
    var label: String? = null

    fun getPercent() = ratio * 100
}
