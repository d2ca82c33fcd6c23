/*
 * Gson-mapped pair of a content string and a numeric verify value.
 */
package com.rich.adcore.bean

import com.google.gson.annotations.SerializedName

data class CfData(

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("verify")
    var verify: Long = 0,

    )
