/*
 * Captures a query's book and chapter keys, optional paragraph key, order flag and cursor so the
 * call can run later; invoking it passes them unchanged to the owner's api.execute.
 */
package app.circle

class CircleRequest(
    private val owner: CircleClient,
    private val bookKey: String,
    private val chapterKey: String,
    private val paragraphKey: String?,
    private val order: Boolean,
    private val cursor: String?
) {
    suspend operator fun invoke(): Any? {
        return owner.api.execute(bookKey, chapterKey, paragraphKey, order, cursor)
    }
}
