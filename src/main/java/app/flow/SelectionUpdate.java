package app.flow;

import androidx.compose.runtime.MutableState;
import app.core.CoroutineContextHolder;
import app.reader2.ReaderViewModel;
import app.sync.FileImporter;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched block (CoroutineScope, Continuation) of a settings or sources update, by kind; each
 * kind hands on to its suspend function in SelectionUpdate.kt: 0 the app theme from the dark-mode
 * switch, 1 the reader's page mode, 3 enabling or disabling a list of sources. The continuation
 * slot of the constructors is the R8 lambda shape's (always null here).
 */
public final class SelectionUpdate implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final CoroutineContextHolder store;
    public final Object value;
    public final boolean flag;

    /** Kind 0: the theme switch; state holds the current AppSettings. */
    public SelectionUpdate(CoroutineContextHolder store, boolean flag, MutableState state, Continuation completion, int kind) {
        this.kind = kind;
        this.target = null;
        this.store = store;
        this.value = state;
        this.flag = flag;
    }

    /** Kind 1: the reader's page-mode switch. */
    public SelectionUpdate(ReaderViewModel viewModel, CoroutineContextHolder store, boolean flag, Continuation completion) {
        this.kind = 1;
        this.target = viewModel;
        this.store = store;
        this.value = null;
        this.flag = flag;
    }

    /** Kind 3: the sources with these urls enabled (flag true) or disabled. */
    public SelectionUpdate(FileImporter importer, ArrayList names, boolean flag, Continuation completion, int kind) {
        this.kind = kind;
        this.target = importer;
        // Left null because the sources branch never reads store.
        this.store = null;
        this.value = names;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Any kind other than 0 and 1 takes the sources branch, so the third constructor must not
        // be given kind 0 or 1, or its FileImporter and ArrayList reach the theme or reader casts.
        switch (this.kind) {
            case 0:
                // The scope argument is never passed on; only the completion reaches the suspend
                // function.
                return SelectionUpdateKt.selectionUpdateTheme(this.store, this.flag, (MutableState) this.value, (Continuation) completion);
            case 1:
                return SelectionUpdateKt.selectionUpdateReader((ReaderViewModel) this.target, this.store, this.flag, (Continuation) completion);
            default:
                return SelectionUpdateKt.selectionUpdateImport((FileImporter) this.target, (ArrayList) this.value, this.flag, (Continuation) completion);
        }
    }
}
