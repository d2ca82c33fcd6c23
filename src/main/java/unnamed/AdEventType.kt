package unnamed

/**
 * Reordering these constants changes their ordinal values.
 */
enum class AdEventType {
    APP_REQUEST, APP_OFFER, IMPRESSION, CLICK, CLOSE, REWARD, REWARD_NEW
}
