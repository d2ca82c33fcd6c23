/*
 * Reward ad item that maps i, d, tp and y by position onto AdItemBase's constructor.
 */
package unnamed

class RewardAdItem(i: String?, d: String?, tp: String?, y: String?) :
        AdItemBase(i, d, tp, y){

    fun setRewardName(rewardName: String?) {
    }

}
