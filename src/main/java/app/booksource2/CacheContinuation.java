package app.booksource2;

import java.io.File;
import java.util.List;

/**
 * Saved state for suspending BookRepository.loadChapterText across chapter, file and text steps.
 */
public final class CacheContinuation extends p6.c_2 {
    public BookRecord savedRecord;
    public List savedChapters;
    public ChapterEntry savedChapter;
    public File savedFile;
    public String savedText;
    public int savedIndex;
    public Object result;
    public int label;
    public final BookRepository repository;

    public CacheContinuation(BookRepository repository, p6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume so loadChapterText reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return repository.loadChapterText(null, null, 0, this);
    }
}
