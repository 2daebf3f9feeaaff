package app.booksource2

/** Text choices of BookRepository when it merges a fetched book with a stored one. */
object BookTextUtils {
    /** The first value that is not null or blank; null when there is none. */
    fun firstNotBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }
}
