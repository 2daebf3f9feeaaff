package app.booksource;

public enum CombineMode {
    NONE, AND, OR, INTERLEAVE
}
