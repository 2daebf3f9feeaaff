package app.reader2

/** The chapter's text is being loaded (set by ReaderViewModel.prefetchPage before its job starts). */
object LoadingState : ErrorDetails {
    /**
     * Logs and string forms show "Loading" instead of the default object name.
     */
    override fun toString(): String = "Loading"
}
