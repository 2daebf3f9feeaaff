/*
 * Wraps a stored callback and value as a no-argument click handler. invoke decides by kind how the
 * value reaches the callback, and it throws for kinds it does not handle.
 */
package i8;

import app.booksource2.SearchGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers that hand a captured value to a callback, picked by kind. Kind 4 opens a search
 * result: the callback gets the group's bookId (the key BookRegistry keeps the group under).
 * Kinds 1-3 are the reader's scroll list (CommentListItemContent); kind 2 (its load error's verify
 * action) is not written here yet, as the scroll view shows a chapter's errors around the list.
 */
public final class CapturedValueClick implements Function0 {
    public final Object target;
    public final int kind;
    public final Object value;

    /**
     * No kind is checked here, so an unhandled kind fails only when the click runs.
     */
    public CapturedValueClick(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                ((Function1) this.target).invoke(((SearchGroup) this.value).bookId);
                return Unit.INSTANCE;
            case 1:
            case 3:
            case 6:
                // Kind 1: a chapter end's comment count opens its comments, kind 3: the reader's load error opens
                // its URL (both CommentListItemContent); kind 6: the table of
                // contents' row click (ui/chapter ChapterItemContent). The callback gets the captured value.
                ((Function1) this.target).invoke(this.value);
                return Unit.INSTANCE;
            default:
                // Kinds 2 and 5, and every other value not listed, throw IllegalStateException
                // naming the kind.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
