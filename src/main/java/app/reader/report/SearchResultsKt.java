/*
 * Shows a modal bottom sheet for choosing among search results that match a book's name and
 * author. showBookPicker remembers a coroutine scope bound to the composition, together with
 * snapshot state: the result list, a searching flag, result and error counters, and the current
 * selection. It starts a SearchBookLookup once through LaunchedEffect and hands the same state
 * objects to the SourceSheet content. restartSearch replaces any running job with a new
 * RestartSearchBlock. addUniqueBooks merges matching entries from the shared BookRegistry into the
 * result list without duplicate bookUrls. The static lambdas are reusable composable contents,
 * three of which ErrorMessage uses as button contents.
 */
package app.reader.report;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.booksource2.BookRegistry;
import app.booksource2.SearchGroup;
import app.ui.ComposeLambdaSwitch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.ListIterator;

import java.util.concurrent.CancellationException;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import app.adapters.Material3;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import tw.pelrira.engine.model.SearchBook;


public abstract class SearchResultsKt {
    public static final ComposableLambda searchBarContent;
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda retryContent;
    public static final ComposableLambda errorContent;
    public static final ComposableLambda loadingContent;

    static {
        // Each ComposeLambdaSwitch case number (12–16) selects a different body. The lambdas are
        // built once at class load and shared, so a caller such as ErrorMessage passes the same
        // instance on every composition.
        ComposeLambdaSwitch searchBarLambda = new ComposeLambdaSwitch(12);
        searchBarContent = new ComposableLambdaImpl(1867573542, false, searchBarLambda);
        ComposeLambdaSwitch emptyLambda = new ComposeLambdaSwitch(13);
        emptyContent = new ComposableLambdaImpl(-235237916, false, emptyLambda);
        ComposeLambdaSwitch retryLambda = new ComposeLambdaSwitch(14);
        retryContent = new ComposableLambdaImpl(192807699, false, retryLambda);
        ComposeLambdaSwitch errorLambda = new ComposeLambdaSwitch(15);
        errorContent = new ComposableLambdaImpl(1055678501, false, errorLambda);
        ComposeLambdaSwitch loadingLambda = new ComposeLambdaSwitch(16);
        loadingContent = new ComposableLambdaImpl(1213374576, false, loadingLambda);
    }

    /**
     * name, author, onDismiss and onSelect must be non-null, while sourceId may be null. The flags
     * fold in change bits for name, author, sourceId and onSelect; onDismiss's slot (10–12) comes
     * only from the caller.
     */
    public static final void showBookPicker(String name, String author, String sourceId, Function0 onDismiss, Function1 onSelect, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(49348498);
        int changedFlags = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(author) ? 32 : 16) | (composer.changed(sourceId) ? 256 : 128) | (composer.changedInstance(onSelect) ? 16384 : 8192);
        // The body is skipped only when the masked value equals 9362, meaning none of the five
        // slots reports a change and nothing forces a run.
        if (composer.shouldExecute((changedFlags & 0x2493) != 9362, changedFlags & 1)) {
            app.core.CoroutineContextHolder contextHolder = (app.core.CoroutineContextHolder) composer.consume(app.ui.navigation.ScreenRenderer.LOCAL);
            BookTitleCache titleCache = (BookTitleCache) composer.consume(SearchComposablesKt.defaultCompositionValue);
            // Each composer.rememberedValue()/h0 pair occupies a fixed slot. Reordering or conditionally
            // skipping one shifts every later remembered value.
            Object holder = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (holder == emptyMarker) {
                // The scope is tied to this composition point, so its coroutines are cancelled
                // when showBookPicker leaves composition.
                holder = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(holder);
            }
            CoroutineScope scope = (CoroutineScope) holder;
            Object booksHolder = composer.rememberedValue();
            if (booksHolder == emptyMarker) {
                booksHolder = new SnapshotStateList();
                composer.updateRememberedValue(booksHolder);
            }
            SnapshotStateList books = (SnapshotStateList) booksHolder;
            Object searchingHolder = composer.rememberedValue();
            if (searchingHolder == emptyMarker) {
                searchingHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(searchingHolder);
            }
            MutableState searching = (MutableState) searchingHolder;
            Object resultsHolder = composer.rememberedValue();
            if (resultsHolder == emptyMarker) {
                resultsHolder = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(resultsHolder);
            }
            MutableIntState results = (MutableIntState) resultsHolder;
            Object errorsHolder = composer.rememberedValue();
            if (errorsHolder == emptyMarker) {
                errorsHolder = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(errorsHolder);
            }
            MutableIntState errors = (MutableIntState) errorsHolder;
            Object selectedHolder = composer.rememberedValue();
            if (selectedHolder == emptyMarker) {
                // selected starts as null, meaning nothing is chosen; the dismiss action and the
                // sheet share this one state object.
                selectedHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedHolder);
            }
            MutableState selected = (MutableState) selectedHolder;
            // The search block is rebuilt when the context, name, author, sourceId or scope
            // changes. Otherwise the cached block is reused, so the effect keyed on Unit.a is not
            // restarted.
            boolean recompute = composer.changedInstance(contextHolder) | (changedFlags & 0xe) == 4 | (changedFlags & 0x70) == 32 | (changedFlags & 0x380) == 256 | composer.changedInstance(scope);
            Object cached = composer.rememberedValue();
            MutableState selectedState;
            Object lambda;
            app.core.CoroutineContextHolder contextRef;
            SnapshotStateList booksRef;
            MutableIntState errorsRef;
            if (!recompute && cached != emptyMarker) {
                selectedState = selected;
                lambda = cached;
                contextRef = contextHolder;
                booksRef = books;
                errorsRef = errors;
            } else {
                CoroutineScope scopeRef;
                MutableState searchingRef;
                MutableIntState resultsRef;
                // The assignments inside the argument list copy the remembered states into the
                // locals the sheet reads later, so both branches leave the same set of locals
                // filled.
                lambda = new SearchBookLookup(booksRef = books, contextRef = contextHolder, name, author, sourceId, scopeRef = scope, selectedState = selected, searchingRef = searching, resultsRef = results, errorsRef = errors, null);
                scope = scopeRef;
                results = resultsRef;
                searching = searchingRef;
                composer.updateRememberedValue(lambda);
            }
            Function2 block = (Function2) lambda;
            // LaunchedEffect runs the block in a coroutine that starts when this call enters
            // composition and is cancelled when it leaves.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, block, composer, 6);
            Object onDismissAction = composer.rememberedValue();
            if (onDismissAction == emptyMarker) {
                // Built on the first composition only, capturing the onDismiss passed at that time
                // together with the selection state.
                onDismissAction = new app.comment.CloseAction(onDismiss, selectedState, 4);
                composer.updateRememberedValue(onDismissAction);
            }
            // rememberModalBottomSheetState(true, …) skips the partially expanded state, so the
            // sheet opens fully. SourceSheet receives the result list, counters, flags and
            // selection used above.
            Material3.ModalBottomSheet((Function0) onDismissAction, null, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2), 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(45029236, true, new SourceSheet(booksRef, sourceId, onSelect, titleCache, scope, contextRef, name, author, searching, selectedState, results, errorsRef), composer, 54), composer, 0, 0, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Calls showBookPicker again with the original arguments and changed word.
            updateScope.updateScope(new i0.BookPickerRestart(name, author, sourceId, onDismiss, onSelect, changed));
        }
    }

    /**
     * Cancels the job held in jobState, if any, before launching the replacement and storing it
     * back, so only one job is tracked at a time; a null value simply launches. The new coroutine
     * starts with CoroutineStart.DEFAULT in scope and ends with that scope.
     */
    public static final void restartSearch(CoroutineScope scope, MutableState jobState, app.core.CoroutineContextHolder contextHolder, String name, MutableState status, MutableIntState results, MutableIntState errors, String author, SnapshotStateList books) {
        Job currentJob = (Job) jobState.getValue();
        if (currentJob != null) {
            currentJob.cancel((CancellationException) null);
        }
        jobState.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestartSearchBlock(contextHolder, name, status, results, errors, author, books, null)));
    }

    /**
     * Reads the registry under its lock, then appends to books outside the lock. For example,
     * matches A(url1), B(url1) and C(url2), with url2 already in books, give uniqueBooks [A, C],
     * and only A is appended.
     */
    public static final void addUniqueBooks(app.core.CoroutineContextHolder contextHolder, String name, String author, SnapshotStateList books) {
        ArrayList uniqueBooks;
        BookRegistry bookRegistry = contextHolder.registry;
        synchronized (bookRegistry) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(author, "author");
            // groups is a LinkedHashMap, so groups and their results are visited in insertion
            // order and the first result for a given bookUrl wins.
            Collection collection = ((LinkedHashMap) bookRegistry.store.groups).values();
            Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
            Iterable iterable = (Iterable) collection;
            ArrayList hashList = new ArrayList<>();
            for (SearchGroup searchGroup : (Iterable<SearchGroup>) iterable) {
                CollectionsKt.addAll(hashList, (Iterable) searchGroup.results);
            }
            ArrayList matchedBooks = new ArrayList<>();
            for (Object entry : hashList) {
                SearchBook bookInfo = (SearchBook) entry;
                // keyer.isSameBook compares the requested name and author with each result's name
                // and author to decide a match.
                if (bookRegistry.keyer.isSameBook(name, author, bookInfo.name, bookInfo.author)) {
                    matchedBooks.add(entry);
                }
            }
            HashSet seenHashes = new HashSet<>();
            uniqueBooks = new ArrayList<>();
            for (Object match : matchedBooks) {
                // HashSet.add returns false for a bookUrl already seen, so later duplicates within
                // the registry are dropped.
                if (seenHashes.add(((SearchBook) match).bookUrl)) {
                    uniqueBooks.add(match);
                }
            }
        }
        // Append only books whose id is not already in the list.
        nextBook:
        for (Object candidate : uniqueBooks) {
            SearchBook book = (SearchBook) candidate;
            if (books == null || !books.isEmpty()) {
                ListIterator iterator = books.listIterator();
                while (true) {
                    ListIterator cursor = iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    // A matching bookUrl jumps to the next candidate through the labelled
                    // continue, skipping the add below.
                    if (Intrinsics.areEqual(((SearchBook) cursor.next()).bookUrl, book.bookUrl)) {
                        continue nextBook;
                    }
                }
            }
            books.add(book);
        }
    }
}
