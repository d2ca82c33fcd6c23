/*
 * Serializable, Gson-mapped links of a node: an optional parent id and an optional list of sibling
 * ids.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NodeInfo:Serializable {
    /**
     *  组成父子关系
     */
    @SerializedName("parentNode")
    @JvmField var parentNode:String?=null
    /**
     * 组成同级关系
     */
    @SerializedName("brotherNode")
    @JvmField var brotherNodes:List<String>?=null
}
