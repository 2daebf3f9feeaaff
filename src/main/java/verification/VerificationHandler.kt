package verification

/** Opens a site's human check at [url]; true once it is passed (BookEngine then retries once). */
interface VerificationHandler {
    /**
     * Suspends while the check is shown. Only a true result leads to the single retry.
     */
    suspend fun verify(url: String): Boolean
}
