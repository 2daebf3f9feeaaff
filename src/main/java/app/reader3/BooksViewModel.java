package app.reader3;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.p0;

import app.core.CoroutineContextHolder;
import app.reader.ActionDispatcher;
import app.ui.CoroutineTask;

import j8.d_2;

import app.session.state.b0_2;
import app.session.state.g0_2;
import app.session.state.j0_2;
import app.session.state.r0;


/**
 * Holds the book list and the loading and refreshing flags for the books screen. Coroutines run in
 * the view model scope, so they are cancelled when it is cleared.
 */
public final class BooksViewModel extends p0 {
    public final CoroutineContextHolder dependencies;
    public final b0_2 books;
    public final r0 loading;
    public final r0 refreshing;

    public BooksViewModel(CoroutineContextHolder dependencies) {
        super();
        Intrinsics.checkNotNullParameter(dependencies, "c");
        this.dependencies = dependencies;
        // Query result stream that re-emits whenever the "books" table changes, shared within the
        // view model scope.
        this.books = g0_2.l(d_2.m(dependencies.repository().database.driver, new String[]{"books"}, new ActionDispatcher(19)), k0_2.g(this), j0_2.a(2), null);
        Boolean initial = Boolean.FALSE;
        loading = g0_2.b(initial);
        refreshing = g0_2.b(initial);
    }

    public final void refresh() {
        r0 loadingFlow = loading;
        // Acts as a guard: a refresh already in progress makes further calls no-ops until the task
        // resets loading.
        if ((Boolean) loadingFlow.getValue()) {
            return;
        }
        Boolean trueValue = Boolean.TRUE;
        loadingFlow.getClass();
        loadingFlow.k(null, trueValue);
        k7.b0_2.u(k0_2.g(this), null, new CoroutineTask(this, null, 17), 3);
    }
}
