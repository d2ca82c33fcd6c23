/*
 * One allianceBases entry: a union key and an id interpreted per union.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AllianceBase {

    @SerializedName("advertUnion")
    var advertUnion: String? = null

    @SerializedName("advertId")
    var advertId: String? = null

}
