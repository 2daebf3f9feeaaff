package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.comment.ListIndexAccessor;
import app.reader.report.BookTitleCache;
import app.reader.report.SearchResultItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a LazyColumn, by kind: 2 is the book picker's result list, one SearchResultItemContent row
 * (variant 0) per result; the row of the current source is disabled.
 */
public final class SourceListLambda implements Function1 {
    public final SnapshotStateList results;
    public final String currentSourceUrl;
    public final Function1 onSelect;
    public final MutableState job;
    public final BookTitleCache titleCache;
    public final int kind;

    public SourceListLambda(SnapshotStateList results, String currentSourceUrl, Function1 onSelect, MutableState job, BookTitleCache titleCache, int kind) {
        this.results = results;
        this.currentSourceUrl = currentSourceUrl;
        this.onSelect = onSelect;
        this.job = job;
        this.titleCache = titleCache;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        switch (this.kind) {
            case 2: {
                LazyListScope scope = (LazyListScope) scopeObj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                SearchResultItemContent row = new SearchResultItemContent(this.results, this.currentSourceUrl, this.onSelect, this.job, this.titleCache, 0);
                // No item key; the content type is null for every item (ListIndexAccessor).
                scope.items(this.results.size(), null, new ListIndexAccessor(this.results, 7), (Function4) new ComposableLambdaImpl(-1839523614, true, row));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
