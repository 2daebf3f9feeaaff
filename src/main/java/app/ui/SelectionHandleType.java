package app.ui;

/**
 * Names which handle is shown: a cursor, or a selection's start or end.
 */
public enum SelectionHandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
