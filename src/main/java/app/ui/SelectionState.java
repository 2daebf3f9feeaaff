package app.ui;

/**
 * Whether there's no selection, a ranged selection, or only a cursor.
 */
public enum SelectionState {
    None,
    Selection,
    Cursor
}
