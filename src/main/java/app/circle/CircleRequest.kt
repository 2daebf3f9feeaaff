package app.circle

class CircleRequest(
    private val owner: CircleClient,
    private val method: String,
    private val path: String,
    private val body: String?,
    private val retry: Boolean,
    private val tag: String?
) {
    /**
     * Forwards every constructor argument unchanged to the owner's request builder.
     */
    suspend operator fun invoke(): Any? {
        return owner.api.execute(method, path, body, retry, tag)
    }
}
