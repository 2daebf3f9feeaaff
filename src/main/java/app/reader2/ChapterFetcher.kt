package app.reader2

class ChapterFetcher(
    private val vm: ReaderViewModel,
    private val startPage: Int,
    private val endPage: Int,
    private val savedProgress: String,
) {
    suspend fun run(): Result<Unit> {
        // Failures from the repository are returned as a failed Result instead of thrown to the
        // caller.
        return runCatching {
            val container = vm.appContainer
            val repo = container.books()
            val bookId = vm.bookId
            repo.updateChapterInfo(bookId, startPage, endPage, savedProgress)
        }
    }
}
