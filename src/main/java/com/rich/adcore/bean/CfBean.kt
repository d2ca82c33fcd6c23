/*
 * Gson-mapped response envelope with a status code, a message, a timestamp, and a data payload
 * kept as a raw string.
 */
package com.rich.adcore.bean

import com.google.gson.annotations.SerializedName

data class CfBean(

    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("data")
    var data: String? = null,

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("timestamp")
    var timestamp: Long = 0L,

)
