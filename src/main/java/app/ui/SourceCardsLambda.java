package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.comment.ListIndexAccessor;
import app.reader.report.BookTitleCache;
import app.reader3.ReaderPagesLambda;
import app.sync.FileImporter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a LazyColumn, by kind: 7 is the sources screen's list, one source card per visible source
 * (ReaderPagesLambda, any kind past the two book-row kinds: 2; it reads the importer, the title cache and the selected-source
 * state).
 */
public final class SourceCardsLambda implements Function1 {
    public final List sources;
    public final FileImporter importer;
    public final BookTitleCache titleCache;
    public final MutableState selectedSource;
    public final int kind;

    public SourceCardsLambda(List sources, FileImporter importer, BookTitleCache titleCache, MutableState selectedSource, int kind) {
        this.sources = sources;
        this.importer = importer;
        this.titleCache = titleCache;
        this.selectedSource = selectedSource;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        switch (this.kind) {
            case 7: {
                LazyListScope scope = (LazyListScope) scopeObj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                ReaderPagesLambda card = new ReaderPagesLambda(this.sources, this.importer, this.titleCache, this.selectedSource, 2);
                // No item key; the content type is null for every item (ListIndexAccessor).
                scope.items(this.sources.size(), null, new ListIndexAccessor(this.sources, 7), (Function4) new ComposableLambdaImpl(1484211402, true, card));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
