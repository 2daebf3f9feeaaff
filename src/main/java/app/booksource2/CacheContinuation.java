/*
 * Holds the saved state of a suspended loadChapterText call on a BookRepository, including record,
 * chapter list, current chapter, file, text and index; resuming stores the value, sets label's top
 * bit and re-enters that method.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;
import java.util.List;

public final class CacheContinuation extends ContinuationImpl {
    public BookRecord savedRecord;
    public List savedChapters;
    public ChapterEntry savedChapter;
    public File savedFile;
    public String savedText;
    public int savedIndex;
    public Object result;
    public int label;
    public final BookRepository repository;

    public CacheContinuation(BookRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.loadChapterText(null, null, 0, this);
    }
}
