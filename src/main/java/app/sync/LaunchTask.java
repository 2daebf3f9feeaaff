/*
 * Starts FileImporter work from a no-argument callback: kind 0 launches a ProgressTask through the
 * importer, and every other kind starts an ImporterCoroutine in the importer's viewModelScope
 * unless its busy flag reads true.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.library.ProgressTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class LaunchTask implements Function0 {
    public final int kind;
    /**
     * The importer whose task or coroutine is started; every branch reads it.
     */
    public final FileImporter owner;

    public LaunchTask(FileImporter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FileImporter importer = this.owner;
                importer.launchTask(new ProgressTask(importer, null, 4));
                return Unit.INSTANCE;
            }
            default: {
                FileImporter importer = this.owner;
                // While busy is true the call does nothing; otherwise the coroutine runs with an
                // empty extra context and default start, and is bound to the view model's
                // lifetime.
                if (!((Boolean) importer.busy.getValue()).booleanValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(importer), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImporterCoroutine(importer, null, 1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
