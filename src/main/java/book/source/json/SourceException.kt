package book.source.json;

/**
 * @param detail Optional extra detail for the error.
 * @param reportable Whether the error is worth reporting.
 */
class SourceException(
    message: String,
    val detail: String? = null,
    val reportable: Boolean = false,
    cause: Exception? = null,
) : Exception(message, cause)
