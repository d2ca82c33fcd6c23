/*
 * Listens to the accelerometer and calls a stored callback when acceleration changes sharply
 * between two accepted readings. register looks up the sensor service and starts listening. A
 * large enough change invokes the callback and unregisters the listener, so another shake is only
 * detected after register is called again. register must run before unregister, because
 * sensorManager is only assigned in register.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.reflect.KFunction

class ShakeDetector {
    private lateinit var sensorManager: SensorManager

    private var lastTime: Long = 0

    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    private var callback: KFunction<Unit>? = null

    private val threshold = 30

    private val listener = object : SensorEventListener {

        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val curTime = System.currentTimeMillis()
                // A reading that arrives within 100 ms of the last accepted one is dropped and
                // does not update the stored values.
                if (curTime - lastTime > 100) {
                    val x = event.values[0]
                    val y = event.values[1]
                    val z = event.values[2]
                    val xdelta = x - lastX
                    val ydelta = y - lastY
                    val zdelta = z - lastZ

                    // This is the sum of squared changes across the three axes. For example,
                    // changes of 4, 3 and 2 give 29, which is below the threshold, while 4, 3 and
                    // 3 give 34 and trigger the callback.
                    val endSpeed = (xdelta * xdelta
                            + ydelta * ydelta
                            + zdelta * zdelta)

                    // The first reading (lastX still 0) only primes the stored values
                    if (endSpeed > threshold && lastX != 0f) {
                        AdLogger.warn("dkkk", "===打开新的页面")

                        val function = getShakeCallback()
                        if (function != null) {
                            (function as () -> Unit).invoke()
                        }
                        unregister()
                    }

                    lastX = x
                    lastY = y
                    lastZ = z
                    lastTime = curTime
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }

    }

    fun unregister() {
        sensorManager.unregisterListener(listener)
    }

    @SuppressLint("WrongConstant")
    fun register(context: Context?) {
        sensorManager = (context?.getSystemService(Context.SENSOR_SERVICE)) as SensorManager
        val lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Only lastX is cleared here, so lastY, lastZ and lastTime keep their values from any
        // earlier registration.
        lastX = 0f
        sensorManager.registerListener(listener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun getShakeCallback(): KFunction<Unit>? {
        return callback
    }

    fun setShakeCallback(clkYyw: KFunction<Unit>) {
        callback = clkYyw
    }
}
