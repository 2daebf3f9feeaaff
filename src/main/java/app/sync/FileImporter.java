package app.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.booksource2.FeedStatus;
import app.detail.CoroutineTask;
import app.di.CoroutineContextHolder;
import app.reader.ActionDispatcher;

import app.session.state.b0_2;
import app.session.state.g0_2;
import app.session.state.j0_2;
import app.session.state.r0;


/**
 * View model whose flows are shared in its own viewModelScope, so they stop when it is cleared.
 */
public final class FileImporter extends ViewModel {
    public final CoroutineContextHolder container;
    public final b0_2 sourceFlow;
    public final r0 busy;
    public final b0_2 sourcesState;
    public final b0_2 settingsFlow;

    public FileImporter(CoroutineContextHolder c) {
        super();
        Intrinsics.checkNotNullParameter(c, "c");
        this.container = c;
        // Observes the sources table. No initial value is given, so readers may see null first.
        this.sourceFlow = g0_2.l(j8.d_2.m(c.getDatabase().dao.sources, new String[]{"sources"}, new ActionDispatcher(26)), ViewModelKt.getViewModelScope(this), j0_2.a(2), null);
        this.busy = g0_2.b(Boolean.FALSE);
        // Starts from a zero FeedStatus until the store emits.
        this.sourcesState = g0_2.l(c.store.statusFlow, ViewModelKt.getViewModelScope(this), j0_2.a(2), new FeedStatus(0L, 0L, null));
        this.settingsFlow = c.getFeedManager().settingsFlow;
    }

    public final void refresh(Function1 onDone) {
        r0 current = this.busy;
        // A refresh that is already running is not started again.
        if ((Boolean) current.getValue()) {
            return;
        }
        Boolean trueValue = Boolean.TRUE;
        current.getClass();
        // busy is set before the task is launched, so a call made while the task starts also
        // returns early.
        current.k(null, trueValue);
        k7.b0_2.u(ViewModelKt.getViewModelScope(this), null, new CoroutineTask(onDone, this, null), 3);
    }
}
