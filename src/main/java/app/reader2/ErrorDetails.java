package app.reader2;

/**
 * A chapter's load state in the reader (ReaderViewModel.pageStates): LoadingState while its text
 * loads, ReadyState with the text, or ReaderError.
 */
public interface ErrorDetails {
}
