/*
 * Keeps a PEM certificate and its expiry time in MmkvStore. isValid needs a non-empty certificate
 * and an expiry later than now. An expiry that was never saved reads as 0 and so counts as
 * expired.
 */
package unnamed

/**
 * 证书（PEM）及其有效期，存于 MmkvStore
 */
object CertificateStore {
    private const val KEY_CERT = "mmkv_key_rich_certificate"
    private const val KEY_EXPIRATION = "mmkv_key_rich_certificate_expiration"

    fun isValid(): Boolean =
        getCertificate().isNotEmpty() && MmkvStore.getLong(KEY_EXPIRATION, 0L) > System.currentTimeMillis()

    fun getCertificate(): String = MmkvStore.getString(KEY_CERT, "")

    fun saveCertificate(pem: String) {
        MmkvStore.putString(KEY_CERT, pem)
    }

    fun saveExpiration(expiration: Long) {
        MmkvStore.putLong(KEY_EXPIRATION, expiration)
    }
}
