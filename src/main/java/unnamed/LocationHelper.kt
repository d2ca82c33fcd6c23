package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat

class LocationHelper {

    companion object {
        private var retryCount = 0

        @JvmStatic
        fun refreshLocation() {
            // Gives up after the third call
            if (++retryCount >= 3) {
                return
            }
            // The lookup starts only when both latitude and longitude are empty. A call that
            // skips it still counts toward the retry limit.
            if (TextUtils.isEmpty(AdConfigHolder.latitude) && TextUtils.isEmpty(AdConfigHolder.longitude)) {
                AdRenderUtils.runOnBackground(Runnable {
                    val location = findBestLocation()
                    if (null != location) {
                        // Both are stored as decimal strings, for example 31.2 becomes "31.2". If no
                        // location is found nothing is written, so a later call can try again.
                        AdConfigHolder.latitude = "" + location.latitude.toString()
                        AdConfigHolder.longitude = "" + location.longitude.toString()
                    }
                })
            }
        }

        // Picks the most accurate last known location among the enabled providers
        private fun findBestLocation(): Location? {
            try {
                val context: Context = ApplicationHolder.getApplication() ?: return null
                // This returns null only when both fine and coarse permission are denied. Either
                // one granted is enough to continue.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return null
                }
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        ?: return null
                // Passing true lists only the providers that are currently enabled.
                val enableProviderList = locationManager.getProviders(true)
                if (enableProviderList == null || enableProviderList.size == 0) {
                    return null
                }
                var bestLocation: Location? = null
                for (provider in enableProviderList) {
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null) {
                        // A lower accuracy value is a smaller radius, so it is more precise. On a
                        // tie the provider listed first is kept.
                        if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                            bestLocation = location
                        }
                    }
                }
                return bestLocation
            } catch (e: Exception) {
                // Any exception, including a SecurityException from the provider calls, gives a
                // null result.
                e.printStackTrace()
                return null
            }
        }
    }
}
