package app.reader2;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.booksource2.BookEntity;
import app.core.CoroutineContextHolder;

import tw.pelrira.reader.data.tts.TtsService;

/**
 * The reader screen's top-level functions. So far only the read-aloud start; the screen's
 * composables (ShowReaderScreen and the panels its lambdas call) are not written yet.
 */
public abstract class ReaderScreensKt {

    /**
     * Reads the current chapter aloud from the paragraph at the reading position (after the
     * notification permission was asked, LambdaDispatcher kind 2 and NotificationPermissionAction):
     * the container's player speaks it and the foreground service shows its controls. A chapter
     * whose text has not loaded yet is not read.
     */
    public static final void startTts(ReaderViewModel viewModel, CoroutineContextHolder holder) {
        int chapterIndex = ((Number) viewModel.currentPage.getValue()).intValue();
        ErrorDetails state = viewModel.getPageState(chapterIndex);
        if (!(state instanceof ReadyState)) {
            return;
        }
        PageText text = ((ReadyState) state).chapter;
        int offset = ((Number) viewModel.pageOffset.getValue()).intValue();
        // The paragraph holding the offset: the last one starting at or before it.
        int position = 0;
        for (int index = 0; index < text.lineOffsets.length; index++) {
            if (text.lineOffsets[index] <= offset) {
                position = index;
            }
        }
        BookEntity book = (BookEntity) viewModel.bookInfo.getValue();
        holder.getPlayer().start(viewModel.bookId, book != null ? book.name : null, chapterIndex, text.title, text.lines, position);
        ContextCompat.startForegroundService(holder.app, new Intent(holder.app, TtsService.class));
    }
}
