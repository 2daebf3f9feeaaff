package app.booksource2

import app.tasks.SuspendTask2

/**
 * Removes an imported book: its folder (localFile(bookId)) and, in one transaction, its chapter
 * rows (SuspendTask2 kind 7).
 */
suspend fun LocalStorage.deleteBook(bookId: String) {
    // Kind 7 picks the delete case of SuspendTask2, which gets this storage and the book id.
    SuspendTask2(this, bookId, 7).invoke(null)
}
