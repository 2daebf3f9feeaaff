package app.reader.report;

import app.booksource2.BookRegistry;
import app.booksource2.SearchGroup;

import j1.t_2;

import j6.z_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.ListIterator;

import k6.r_2;

import k7.b0_2;
import k7.e1_2;
import k7.y_2;

import app.animation.r3_2;

import tw.pelrira.engine.model.SearchBook;

import x0.a1_2;
import x0.n1_2;
import x0.p_2;
import x0.q_2;
import x0.u0_2;

public abstract class SearchResultsKt {
    public static final f1.g_2 searchBarContent;
    public static final f1.g_2 emptyContent;
    public static final f1.g_2 retryContent;
    public static final f1.g_2 errorContent;
    public static final f1.g_2 loadingContent;

    static {
        d0.d_2 searchBarLambda = new d0.d_2(12);
        searchBarContent = new f1.g_2(searchBarLambda, 1867573542, false);
        d0.d_2 emptyLambda = new d0.d_2(13);
        emptyContent = new f1.g_2(emptyLambda, -235237916, false);
        d0.d_2 retryLambda = new d0.d_2(14);
        retryContent = new f1.g_2(retryLambda, 192807699, false);
        d0.d_2 errorLambda = new d0.d_2(15);
        errorContent = new f1.g_2(errorLambda, 1055678501, false);
        d0.d_2 loadingLambda = new d0.d_2(16);
        loadingContent = new f1.g_2(loadingLambda, 1213374576, false);
    }

    /**
     * Bottom sheet that searches sources for other copies of the named book. Its state survives
     * recomposition through remembered slots, which must stay in this order.
     */
    public static final void showBookPicker(String name, String author, String sourceId, y6.a_2 onDismiss, y6.c_2 onSelect, p_2 composer, int changed) {
        z6.l_2.f(name, "name");
        z6.l_2.f(author, "author");
        z6.l_2.f(onDismiss, "onDismiss");
        z6.l_2.f(onSelect, "onSelect");
        composer.Y(49348498);
        int changedFlags = changed | (composer.f(name) ? 4 : 2) | (composer.f(author) ? 32 : 16) | (composer.f(sourceId) ? 256 : 128) | (composer.h(onSelect) ? 16384 : 8192);
        if (composer.O(changedFlags & 1, (changedFlags & 0x2493) != 9362)) {
            app.core.CoroutineContextHolder contextHolder = (app.core.CoroutineContextHolder) composer.j(app.ui.navigation.ScreenRenderer.local);
            BookTitleCache titleCache = (BookTitleCache) composer.j(SearchComposablesKt.defaultCompositionValue);
            // Each composer.L()/h0 pair occupies a fixed slot. Reordering or conditionally
            // skipping one shifts every later remembered value.
            Object holder = composer.L();
            x0.e_2 emptyMarker = x0.l_2.a;
            if (holder == emptyMarker) {
                holder = q_2.p(composer);
                composer.h0(holder);
            }
            y_2 scope = (y_2) holder;
            Object booksHolder = composer.L();
            if (booksHolder == emptyMarker) {
                booksHolder = new t_2();
                composer.h0(booksHolder);
            }
            t_2 books = (t_2) booksHolder;
            Object searchingHolder = composer.L();
            if (searchingHolder == emptyMarker) {
                searchingHolder = q_2.y(Boolean.FALSE);
                composer.h0(searchingHolder);
            }
            u0_2 searching = (u0_2) searchingHolder;
            Object resultsHolder = composer.L();
            if (resultsHolder == emptyMarker) {
                resultsHolder = new a1_2(0);
                composer.h0(resultsHolder);
            }
            a1_2 results = (a1_2) resultsHolder;
            Object errorsHolder = composer.L();
            if (errorsHolder == emptyMarker) {
                errorsHolder = new a1_2(0);
                composer.h0(errorsHolder);
            }
            a1_2 errors = (a1_2) errorsHolder;
            Object selectedHolder = composer.L();
            if (selectedHolder == emptyMarker) {
                selectedHolder = q_2.y(null);
                composer.h0(selectedHolder);
            }
            u0_2 selected = (u0_2) selectedHolder;
            // The search block is rebuilt when the context, name, author, sourceId or scope
            // changes. Otherwise the cached block is reused, so the effect keyed on z_2.a is not
            // restarted.
            boolean recompute = composer.h(contextHolder) | (changedFlags & 0xe) == 4 | (changedFlags & 0x70) == 32 | (changedFlags & 0x380) == 256 | composer.h(scope);
            Object cached = composer.L();
            u0_2 selectedState;
            Object lambda;
            app.core.CoroutineContextHolder contextRef;
            t_2 booksRef;
            a1_2 errorsRef;
            if (!recompute && cached != emptyMarker) {
                selectedState = selected;
                lambda = cached;
                contextRef = contextHolder;
                booksRef = books;
                errorsRef = errors;
            } else {
                y_2 scopeRef;
                u0_2 searchingRef;
                a1_2 resultsRef;
                lambda = new SearchBookLookup(booksRef = books, contextRef = contextHolder, name, author, sourceId, scopeRef = scope, selectedState = selected, searchingRef = searching, resultsRef = results, errorsRef = errors, null);
                scope = scopeRef;
                results = resultsRef;
                searching = searchingRef;
                composer.h0(lambda);
            }
            y6.e_2 block = (y6.e_2) lambda;
            q_2.h(z_2.a, composer, block);
            Object onDismissAction = composer.L();
            if (onDismissAction == emptyMarker) {
                // Remembered once with the first onDismiss, so a later different onDismiss is not
                // picked up.
                onDismissAction = new app.comment.CloseAction(onDismiss, selectedState, 4);
                composer.h0(onDismissAction);
            }
            r3_2.a((y6.a_2) onDismissAction, null, r3_2.f(composer, 6, 2), 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, f1.m_2.c(45029236, new SourceSheet(booksRef, sourceId, onSelect, titleCache, scope, contextRef, name, author, searching, selectedState, results, errorsRef), composer), composer, 0);
        } else {
            composer.R();
        }
        n1_2 updateScope = composer.r();
        if (updateScope != null) {
            updateScope.d = new i0.p_2(name, author, sourceId, onDismiss, onSelect, changed);
        }
    }

    /**
     * Cancels any running search before starting a new one, so only one job updates results at a
     * time. The new job replaces the stored one.
     */
    public static final void restartSearch(y_2 scope, u0_2 jobState, app.core.CoroutineContextHolder contextHolder, String name, u0_2 status, a1_2 results, a1_2 errors, String author, t_2 books) {
        e1_2 currentJob = (e1_2) jobState.getValue();
        if (currentJob != null) {
            currentJob.f(null);
        }
        jobState.setValue(b0_2.u(scope, null, new RestartSearchBlock(contextHolder, name, status, results, errors, author, books, null), 3));
    }

    /**
     * Collects books from every search group whose name and author match, removes duplicates by
     * id, and appends those not already in books.
     */
    public static final void addUniqueBooks(app.core.CoroutineContextHolder contextHolder, String name, String author, t_2 books) {
        ArrayList uniqueBooks;
        BookRegistry bookRegistry = contextHolder.registry;
        // The registry's group map is read under its own lock. The append below runs after the
        // lock is released.
        synchronized (bookRegistry) {
            z6.l_2.f(name, "name");
            z6.l_2.f(author, "author");
            Collection collection = ((LinkedHashMap) bookRegistry.store.groups).values();
            z6.l_2.e(collection, "<get-values>(...)");
            Iterable iterable = (Iterable) collection;
            ArrayList hashList = new ArrayList<>();
            for (SearchGroup searchGroup : (Iterable<SearchGroup>) iterable) {
                r_2.U(searchGroup.results, hashList);
            }
            ArrayList matchedBooks = new ArrayList<>();
            for (Object entry : hashList) {
                SearchBook bookInfo = (SearchBook) entry;
                if (bookRegistry.keyer.matches(name, author, bookInfo.name, bookInfo.author)) {
                    matchedBooks.add(entry);
                }
            }
            HashSet seenHashes = new HashSet<>();
            uniqueBooks = new ArrayList<>();
            for (Object match : matchedBooks) {
                // Keeps the first book seen for each id, in group iteration order.
                if (seenHashes.add(((SearchBook) match).id)) {
                    uniqueBooks.add(match);
                }
            }
        }
        // Append only books whose id is not already in the list.
        nextBook:
        for (Object candidate : uniqueBooks) {
            SearchBook book = (SearchBook) candidate;
            // An empty list skips the scan, because nothing can match yet.
            if (books == null || !books.isEmpty()) {
                ListIterator iterator = books.listIterator();
                while (true) {
                    j1.y_2 cursor = (j1.y_2) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    if (z6.l_2.b(((SearchBook) cursor.next()).id, book.id)) {
                        continue nextBook;
                    }
                }
            }
            books.add(book);
        }
    }
}
