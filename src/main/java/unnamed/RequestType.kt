/*
 * Enumerates three request kinds: real-time, preload and cache.
 */
package unnamed

enum class RequestType {
    REAL_TIME_REQUEST,
    PRE_LOAD_REQUEST,
    CACHE_REQUEST
}
