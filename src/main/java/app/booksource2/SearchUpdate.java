package app.booksource2;

/**
 * One update of a multi-source search (app.search.SearchEngine): the books a source returned
 * ({@link FoundResult}) or the progress counts ({@link DownloadProgress}).
 */
public interface SearchUpdate {
}
