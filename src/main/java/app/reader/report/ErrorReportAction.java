/*
 * Builds a no-argument callback with two behaviours, chosen by which constructor ran. The search
 * behaviour forwards its captured search state to SearchResultsKt.restartSearch; SourceSheet
 * creates it for its search button. The report behaviour turns a book, an optional chapter, the
 * chosen ReportKind and a free-text note into a SourceProblemReport. It then either shares the
 * report as plain text through the system chooser, or marks the sending state and launches a
 * ReaderTask in the captured scope. Both behaviours return Unit.INSTANCE so the object can serve
 * directly as a Compose click handler.
 */
package app.reader.report;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;

import app.booksource2.BookEntity;
import app.booksource2.ChapterEntity;

import app.circle.ReportKind;
import app.circle.SourceProblemReport;

import app.core.CoroutineContextHolder;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.adapters.Results;
import app.adapters.Texts;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import c.ReaderTask;

public final class ErrorReportAction implements Function0 {
    // Captured values; both variants share these slots, see the constructors.
    public final int variant;
    /**
     * Read by both behaviours: the search path passes it to restartSearch, and the report path
     * uses it for the source name lookup, the sign-in check, error messages and the ReaderTask.
     */
    public final CoroutineContextHolder app;
    public final Object nameOrOnDone;
    public final CoroutineScope scope;
    public final Object authorOrBook;
    public final Object doneOrChapter;
    /**
     * Holds the job state in the search behaviour and the selected ReportKind state in the report
     * behaviour; the report path reads it only when invoked, so it sends the kind chosen at tap
     * time.
     */
    public final MutableState jobOrKind;
    /**
     * Holds the searching flag in the search behaviour and the note text state in the report
     * behaviour.
     */
    public final MutableState searchingOrNote;
    public final Object totalOrContext;
    public final Object resultsOrSending;

    /**
     * Report constructor: sets variant to 1, so invoke takes the default branch. The chapter may
     * be null and is handled by invoke.
     */
    public ErrorReportAction(Context context, CoroutineContextHolder app, BookEntity book, ChapterEntity chapter,
            CoroutineScope scope, MutableState kind, MutableState note, MutableState sending, Function0 onDone) {
        variant = 1;
        this.app = app;
        nameOrOnDone = onDone;
        this.scope = scope;
        authorOrBook = book;
        doneOrChapter = chapter;
        jobOrKind = kind;
        searchingOrNote = note;
        totalOrContext = context;
        resultsOrSending = sending;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 takes the report path; the constructors only ever set 0 or 1.
        switch (this.variant) {
            case 0:
                {
                    String name = (String) nameOrOnDone;
                    MutableIntState done = (MutableIntState) doneOrChapter;
                    MutableIntState total = (MutableIntState) totalOrContext;
                    String author = (String) authorOrBook;
                    SnapshotStateList results = (SnapshotStateList) resultsOrSending;
                    // Every captured search value is passed through unchanged, so the remembered
                    // instance in SourceSheet decides which state objects the search writes to.
                    SearchResultsKt.restartSearch(scope, jobOrKind, app, name, searchingOrNote, done, total,
                            author, results);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onDone = (Function0) nameOrOnDone;
                    BookEntity book = (BookEntity) authorOrBook;
                    ChapterEntity chapter = (ChapterEntity) doneOrChapter;
                    Context context = (Context) totalOrContext;
                    MutableState sending = (MutableState) resultsOrSending;
                    // The stored source URL goes through Texts.substringBefore with '?' and then
                    // with '#', and take keeps at most 300 characters, so a 350-character result
                    // is cut to its first 300.
                    String sourceUrl = StringsKt.take(
                            Texts.substringBefore(Texts.substringBefore(book.sourceUrl, '?'), '#'), 300);
                    // The untrimmed URL is kept as the lookup key for app.sourceName, so the name
                    // is found even when the display URL above was shortened.
                    String sourceId = book.sourceUrl;
                    CoroutineContextHolder app = this.app;
                    // Source and book names are capped at 100 characters by take; a shorter string
                    // is kept whole.
                    String sourceName = StringsKt.take(app.sourceName(sourceId), 100);
                    String bookName = StringsKt.take(book.name, 100);
                    String chapterTitle;
                    // A report can be made without a chapter; the title then falls back to the
                    // empty string below before the 200-character cap.
                    if (chapter != null) {
                        chapterTitle = chapter.title;
                    } else {
                        chapterTitle = null;
                    }
                    String blank = "";
                    String chapterName = StringsKt.take(chapterTitle == null ? "" : chapterTitle, 200);
                    String chapterUrl;
                    if (chapter != null) {
                        chapterUrl = chapter.url;
                    } else {
                        chapterUrl = null;
                    }
                    // A null chapter URL falls back to the empty string, so chapterLink is blank
                    // and the share text later leaves out its line.
                    String chapterLink = StringsKt.take(Texts.substringBefore(
                            Texts.substringBefore(chapterUrl != null ? chapterUrl : blank, '?'), '#'), 300);
                    ReportKind kind = (ReportKind) jobOrKind.getValue();
                    // Trimming means a note of only spaces counts as blank and is left out of the
                    // shared text.
                    String note = StringsKt.trim((CharSequence) (String) searchingOrNote.getValue()).toString();
                    SourceProblemReport report = new SourceProblemReport(sourceUrl, sourceName, bookName, chapterName,
                            chapterLink, kind, note);
                    // The account state picks the path: not signed in shares text and finishes at
                    // once, signed in sends in the background.
                    boolean signedIn = app.account().signedIn;
                    Unit unit = Unit.INSTANCE;
                    // Share the report as plain text unless it can be sent directly.
                    if (!signedIn) {
                        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                        // Each labelled line ends with '\n', and the optional note and
                        // chapter-link lines are added only when not blank.
                        StringBuilder builder = new StringBuilder("\u53e3\u888b\u66f8\u57ce \u95b1\u8b80\u932f\u8aa4\u56de\u5831\n");
                        builder.append("\u554f\u984c\uff1a".concat(kind.label));
                        builder.append('\n');
                        if (!StringsKt.isBlank(note)) {
                            builder.append("\u8aaa\u660e\uff1a".concat(note));
                            builder.append('\n');
                        }
                        builder.append("\u66f8\u540d\uff1a".concat(bookName));
                        builder.append('\n');
                        builder.append("\u7ae0\u7bc0\uff1a".concat(chapterName));
                        builder.append('\n');
                        builder.append("\u66f8\u6e90\uff1a" + sourceName + "\uff08" + sourceUrl + "\uff09");
                        builder.append('\n');
                        if (!StringsKt.isBlank(chapterLink)) {
                            builder.append("\u7ae0\u7bc0\u7db2\u5740\uff1a".concat(chapterLink));
                            builder.append('\n');
                        }
                        // The last line has no trailing newline; the full text goes in as the
                        // standard EXTRA_TEXT extra of the SEND intent.
                        Intent shareIntent = intent.putExtra("android.intent.extra.TEXT",
                                builder.append("App \u7248\u672c\uff1a0.5.0").toString());
                        Object outcome;
                        // startActivity can throw when the chooser cannot be started. The
                        // Throwable is wrapped by ResultKt.createFailure, so exceptionOrNull below
                        // is non-null only for that case, and the user then sees a message.
                        try {
                            context.startActivity(Intent.createChooser(shareIntent, "\u50b3\u9001\u56de\u5831"));
                            outcome = unit;
                        } catch (Throwable e) {
                            outcome = ResultKt.createFailure(e);
                        }
                        if (Results.exceptionOrNull(outcome) != null) {
                            app.showMessage("\u627e\u4e0d\u5230\u53ef\u4ee5\u5206\u4eab\u7684 App");
                        }
                        // onDone runs whether or not the chooser opened, so the caller is closed
                        // in both outcomes of the share path.
                        onDone.invoke();
                    } else {
                        // The sending flag is set before the launch, so it is already true when
                        // the caller next recomposes. The ReaderTask is given the same sending
                        // state and onDone.
                        sending.setValue(Boolean.TRUE);
                        ReaderTask task = new ReaderTask(app, report, onDone, sending, null, 13);
                        // EmptyCoroutineContext adds nothing to the scope's own context, and
                        // CoroutineStart.DEFAULT schedules the task right away.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    }
                    return unit;
                }
        }
    }

    /**
     * Search constructor: sets variant to 0. SourceSheet builds it again when scope, app, name or
     * author change.
     */
    public ErrorReportAction(CoroutineScope scope, MutableState job, CoroutineContextHolder app, String name,
            MutableState searching, MutableIntState done, MutableIntState total, String author,
            SnapshotStateList results) {
        variant = 0;
        this.scope = scope;
        jobOrKind = job;
        this.app = app;
        nameOrOnDone = name;
        searchingOrNote = searching;
        doneOrChapter = done;
        totalOrContext = total;
        authorOrBook = author;
        resultsOrSending = results;
    }
}
