package app.reader2;

/** The chapter's text is being loaded (set by ReaderViewModel.prefetchPage before its job starts). */
public final class LoadingState implements ErrorDetails {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
