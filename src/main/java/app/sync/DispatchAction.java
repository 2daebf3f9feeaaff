/*
 * Bundles two small screen callbacks into one Function0, chosen by an integer kind; first and
 * second are untyped slots whose real types depend on that kind.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.library.ProgressTask;
















public final class DispatchAction implements Function0 {
    /**
     * Selects the branch in invoke and fixes how first and second are cast, so callers must pair
     * each kind with matching objects.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                MutableState mutableState = (MutableState) this.second;
                // Toggle: if the state already holds str it is cleared to null, otherwise set to
                // str; e.g. state "x" with str "x" becomes null, while state "y" becomes "x".
                mutableState.setValue(Intrinsics.areEqual((String) mutableState.getValue(), str) ? null : str);
                return Unit.INSTANCE;
            case 1:
                // The flag held in second is set to false before the importer is asked to launch
                // its task.
                FileImporter importer = (FileImporter) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                importer.launchTask(new ProgressTask(importer, null, 4));
                return Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                // Kinds 2 to 5 and any unknown value throw IllegalStateException carrying the
                // kind.
                throw new IllegalStateException("DispatchAction kind " + this.kind + ": library case, moved to DispatchActionLibraryCases");
        }
    }
}
