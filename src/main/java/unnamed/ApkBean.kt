/*
 * Parcelable data for one ad's app download: names, text, media URLs, package, APK path, flags and
 * timings. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Adding or moving a field means changing both at the same position. CREATOR is the object the
 * Parcelable contract looks up.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ApkBean() : Parcelable {
    var adName: String? = null
    var countDown: Int = 0
    var description: String? = null
    var title: String? = null
    var videoFlag: Int = 0
    var delayTime: Int = 0
    var packageName: String? = null
    var apkPath: String? = null
    var videoUrl: String? = null
    var iconUrl: String? = null
    var installed: Boolean = false
    var adChannelName: String? = null

    constructor(parcel: Parcel) : this() {
        adName = parcel.readString()
        countDown = parcel.readInt()
        description = parcel.readString()
        title = parcel.readString()
        videoFlag = parcel.readInt()
        delayTime = parcel.readInt()
        packageName = parcel.readString()
        apkPath = parcel.readString()
        videoUrl = parcel.readString()
        iconUrl = parcel.readString()
        // The boolean travels as an int. writeToParcel writes 1 for true and 0 for false, and any
        // value other than 1 reads back as false.
        installed = parcel.readInt() == 1
        adChannelName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adName)
        parcel.writeInt(countDown)
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeInt(videoFlag)
        parcel.writeInt(delayTime)
        parcel.writeString(packageName)
        parcel.writeString(apkPath)
        parcel.writeString(videoUrl)
        parcel.writeString(iconUrl)
        parcel.writeInt(if (installed) 1 else 0)
        parcel.writeString(adChannelName)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so it compiles to the static CREATOR field that Parcel looks for.
     */
    companion object CREATOR : Parcelable.Creator<ApkBean> {
        override fun createFromParcel(parcel: Parcel): ApkBean = ApkBean(parcel)
        override fun newArray(size: Int): Array<ApkBean?> = arrayOfNulls(size)
    }
}
