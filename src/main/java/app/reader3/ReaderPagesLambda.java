/*
 * Composes one entry of a lazy list or grid: the caller passes the item scope, the index, the
 * composer and change flags, and the entry is items[index]. kind picks the form. 0 and 1 build a
 * book entry for a grid or a list through BookDetailContent, and any other value builds a
 * full-width card for a source. first, second and navigator are never read here directly; they are
 * handed to the action objects or to the card content. Their runtime types must match the kind:
 * Function1 for books, FileImporter and BookTitleCache for sources.
 */
package app.reader3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.booksource2.BookEntity;
import app.booksource2.SourceEntity;
import app.reader.report.BookTitleCache;
import app.sync.FileImporter;

import java.util.List;

import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.animation.ScopedContentLambda;

public final class ReaderPagesLambda implements Function4 {
    /**
     * Selects the branch in invoke; 0 expects a grid item scope, while 1 and every other value
     * expect a list item scope.
     */
    public final int kind;
    /**
     * Read by the index argument with no bounds check. Elements must be BookEntity for kinds 0 and
     * 1 and SourceEntity otherwise, or the casts in invoke throw.
     */
    public final List items;
    public final Object first;
    public final Object second;
    /**
     * Passed on to the third book action and to the source card content.
     */
    public final MutableState navigator;

    public ReaderPagesLambda(List items, Object first, Object second, MutableState navigator, int kind) {
        this.kind = kind;
        this.items = items;
        this.first = first;
        this.second = second;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // kind 0 and 1 render a book row, any other kind renders a source card
        switch (this.kind) {
            case 0:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function1 second = (Function1) this.second;
                    Function1 first = (Function1) this.first;
                    int flags;
                    // When the caller leaves the scope's bits (mask 6) empty, the composer is
                    // asked whether the scope changed: 4 means changed, 2 means unchanged.
                    if ((changed & 6) == 0) {
                        flags = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    // The index is handled the same way in bits 0x30: 32 when changed, 16 when
                    // unchanged.
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    // shouldExecute gets false, which allows a skip, only when the masked flags
                    // equal 146. For example, flags 18 (scope and index unchanged, no other bits)
                    // mask to 18, so true is passed and the entry is composed.
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        BookEntity book = (BookEntity) items.get(index);
                        composer.startReplaceGroup(254323156);
                        // The results are joined with | rather than || so every changed() call
                        // runs and records its value. The action is rebuilt only when first or the
                        // book differs from the last composition; otherwise the remembered
                        // instance is reused.
                        boolean invalidate = composer.changed(first) | composer.changed(book);
                        // rememberedValue reads the next remembered slot in sequence, so the three
                        // remember blocks must run in this same order on every composition.
                        Object lambda1 = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (invalidate || lambda1 == empty) {
                            lambda1 = new ChapterSelectAction(first, book, 0);
                            composer.updateRememberedValue(lambda1);
                        }
                        Function0 action1 = (Function0) lambda1;
                        // The second action captures the book and both callbacks, so a change to
                        // any of the three rebuilds it.
                        boolean changedSecond = composer.changed(book) | composer.changed(first) | composer.changed(second);
                        Object lambda2 = composer.rememberedValue();
                        if (changedSecond || lambda2 == empty) {
                            lambda2 = new SearchNavigationAction(book, first, second, 0);
                            composer.updateRememberedValue(lambda2);
                        }
                        Function0 action2 = (Function0) lambda2;
                        // Only a change of book rebuilds the third action. The navigator captured
                        // when it was first created stays in place while the book is unchanged.
                        boolean changedBook = composer.changed(book);
                        Object lambda3 = composer.rememberedValue();
                        if (changedBook || lambda3 == empty) {
                            lambda3 = new StateUpdateAction(book, this.navigator, 0);
                            composer.updateRememberedValue(lambda3);
                        }
                        ReaderScreensKt.BookDetailContent(book, true, action1, action2, (Function0) lambda3, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        // Skipping keeps this entry's previous output.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Mirrors case 0 for a list item scope. It uses its own group key, passes kind 1 to
            // the three actions and passes false instead of true to BookDetailContent.
            case 1:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function1 second = (Function1) this.second;
                    Function1 first = (Function1) this.first;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        BookEntity book = (BookEntity) items.get(index);
                        composer.startReplaceGroup(978545699);
                        boolean invalidate = composer.changed(first) | composer.changed(book);
                        Object lambda1 = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (invalidate || lambda1 == empty) {
                            lambda1 = new ChapterSelectAction(first, book, 1);
                            composer.updateRememberedValue(lambda1);
                        }
                        Function0 action1 = (Function0) lambda1;
                        boolean changedSecond = composer.changed(book) | composer.changed(first) | composer.changed(second);
                        Object lambda2 = composer.rememberedValue();
                        if (changedSecond || lambda2 == empty) {
                            lambda2 = new SearchNavigationAction(book, first, second, 1);
                            composer.updateRememberedValue(lambda2);
                        }
                        Function0 action2 = (Function0) lambda2;
                        boolean changedBook = composer.changed(book);
                        Object lambda3 = composer.rememberedValue();
                        if (changedBook || lambda3 == empty) {
                            lambda3 = new StateUpdateAction(book, this.navigator, 1);
                            composer.updateRememberedValue(lambda3);
                        }
                        ReaderScreensKt.BookDetailContent(book, false, action1, action2, (Function0) lambda3, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1 lands here, so every item is then treated as a source.
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        // There are no remember blocks in this branch. The card content is kept by
                        // rememberComposableLambda and receives the source, first as a
                        // FileImporter, second as a BookTitleCache, and navigator.
                        SourceEntity source = (SourceEntity) items.get(index);
                        composer.startReplaceGroup(1237010175);
                        // Card colours come from Material3.cardColors, given what
                        // ColorSchemes.surface returns for the colour scheme read from
                        // LocalColorScheme.
                        CardColors scheme = Material3.cardColors(ColorSchemes.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
                        CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, scheme, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1211038532, true, new ScopedContentLambda(source, (FileImporter) this.first, (BookTitleCache) this.second, this.navigator, 1), composer, 54),
                                composer, 196614, 26);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
