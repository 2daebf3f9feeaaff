package app.booksource2

/** The book DAO as Room declares it (suspend funs); BookStore is its Java implementation. */
interface BookDao {
    suspend fun updateBook(book: BookEntity)
}
