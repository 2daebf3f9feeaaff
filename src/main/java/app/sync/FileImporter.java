package app.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.booksource2.FeedStatus;
import app.detail.CoroutineTask;
import app.detail.NoisyReceiver;
import app.core.CoroutineContextHolder;
import app.reader.ActionDispatcher;

import androidx.room.coroutines.FlowUtil;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


/**
 * View model whose flows are shared in its own viewModelScope, so they stop when it is cleared.
 */
public final class FileImporter extends ViewModel {
    public final CoroutineContextHolder container;
    public final StateFlow sources;
    public final MutableStateFlow busy;
    public final StateFlow refreshing;
    public final StateFlow status;

    public FileImporter(CoroutineContextHolder c) {
        super();
        Intrinsics.checkNotNullParameter(c, "c");
        this.container = c;
        // Observes the sources table. No initial value is given, so readers may see null first.
        this.sources = FlowKt.stateIn(FlowUtil.createFlow(c.getDatabase(), false, new String[]{"sources"}, new ActionDispatcher(26)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        this.busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Starts from a zero FeedStatus until the store emits.
        this.refreshing = FlowKt.stateIn(c.getSourceSettings().getFeedState(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new FeedStatus(0L, 0L, null));
        this.status = c.getFeedManager().getLoading();
    }

    public final void refresh(Function1 onDone) {
        MutableStateFlow current = this.busy;
        // A refresh that is already running is not started again.
        if ((Boolean) current.getValue()) {
            return;
        }
        Boolean trueValue = Boolean.TRUE;
        current.getClass();
        // busy is set before the task is launched, so a call made while the task starts also
        // returns early.
        current.setValue(trueValue);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(onDone, this, null));
    }

    /**
     * Runs one import task (a suspend block giving an ImportResult or null: DispatchAction 1,
     * LaunchTask 0, the file picker) in viewModelScope with busy set; the import case of
     * app.detail.NoisyReceiver shows its summary or error and clears busy. A call made while busy
     * is ignored, as in refresh.
     */
    public final void launchTask(Function1 task) {
        MutableStateFlow current = this.busy;
        if ((Boolean) current.getValue()) {
            return;
        }
        current.setValue(Boolean.TRUE);
        CoroutineContextHolder c = this.container;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NoisyReceiver().caseImport(task, c, current, continuation));
    }
}
