package app.booksource

/** Request tag of a source script's request to another site ([ExcludedWords.fetch]): [ConfigHolder] sends it no cookies. */
object ConfigRecord
