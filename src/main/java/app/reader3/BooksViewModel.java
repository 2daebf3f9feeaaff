/*
 * Exposes the stored books as a shared state flow and keeps two boolean screen flags. books runs
 * ActionDispatcher(19) as its query and runs it again whenever the "books" table changes. It
 * starts as null until the first result arrives. refresh uses loading as a guard so that only one
 * refresh task is started at a time.
 */
package app.reader3;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.coroutines.FlowUtil;

import app.core.CoroutineContextHolder;
import app.reader.ActionDispatcher;
import app.ui.CoroutineTask;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


public final class BooksViewModel extends ViewModel {
    public final CoroutineContextHolder dependencies;
    public final StateFlow books;
    public final MutableStateFlow loading;
    /** True while a picked file is being imported (ImportCoroutine.importLocalBook clears it). */
    public final MutableStateFlow importing;

    public BooksViewModel(CoroutineContextHolder dependencies) {
        super();
        Intrinsics.checkNotNullParameter(dependencies, "c");
        this.dependencies = dependencies;
        // WhileSubscribed(5000, Long.MAX_VALUE) stops the query 5 seconds after the last collector
        // leaves and keeps the last value cached, so a short gap with no collectors does not
        // restart it.
        this.books = FlowKt.stateIn(FlowUtil.createFlow(dependencies.getDatabase(), false, new String[]{"books"}, new ActionDispatcher(19)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        Boolean initial = Boolean.FALSE;
        loading = StateFlowKt.MutableStateFlow(initial);
        importing = StateFlowKt.MutableStateFlow(initial);
    }

    public final void refresh() {
        MutableStateFlow loadingFlow = loading;
        // Returns early while loading is true. Nothing in this class sets loading back to false,
        // so later calls keep returning here until something else resets it.
        if ((Boolean) loadingFlow.getValue()) {
            return;
        }
        Boolean trueValue = Boolean.TRUE;
        loadingFlow.getClass();
        loadingFlow.setValue(trueValue);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 17));
    }
}
