package book.source.json;

/**
 * @param url The page the error belongs to, if any.
 * @param kind 4: network error; 8: the site asks for a human check; 12: bad URL or HTTP status.
 */
open class SourceException(
    message: String,
    val url: String? = null,
    cause: Throwable? = null,
    val kind: Int = 0,
) : Exception(message, cause) {
    /** The site asks for a human check: the verify page opens at [verificationUrl]. */
    val requiresVerification: Boolean get() = kind == 8
    val verificationUrl: String? get() = if (requiresVerification) url else null
    /** Worth stopping a multi-page load for: a later page's human check is not skipped. */
    val fatal: Boolean get() = requiresVerification
}
