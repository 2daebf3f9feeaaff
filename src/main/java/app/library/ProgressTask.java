package app.library;

import androidx.datastore.preferences.core.Preferences;
import app.circle.CircleClient;
import app.circle.CircleStores;
import app.circle.PreferenceKeys;
import app.sync.FileImporter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's argument-less suspend lambdas over an owner, chosen by kind: 1 gives the book-circle
 * session token stored in the circle preferences of the owning CircleClient (null when signed out),
 * which its RequestBuilder sends as the bearer; 4 restores the default sources for a FileImporter.
 */
public final class ProgressTask extends SuspendLambda implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;
    public int label;

    public ProgressTask(Object owner, Continuation completion, int kind) {
        super(1, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ProgressTask(this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ProgressTask) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 1: {
                Object prefs;
                // A failure delivered on resume is thrown here, before the label is checked.
                ResultKt.throwOnFailure(result);
                // Label 0 is the first run. Label 1 means a resume, and in that case `result`
                // already holds the preferences.
                if (this.label == 0) {
                    this.label = 1;
                    prefs = FlowKt.first(CircleStores.getCircleStore2(((CircleClient) this.owner).getApp()).getData(), this);
                    // Returning the marker suspends the call. The resume re-enters with the
                    // preferences as `result`.
                    if (prefs == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return prefs;
                    }
                } else {
                    prefs = result;
                }
                // Null when no token is stored.
                return ((Preferences) prefs).get(PreferenceKeys.TOKEN);
            }
            case 4: {
                // The sources screen's restore task (FileImporter.launchTask): re-applies the
                // built-in bundle, which FeedManager verifies as it does the feed, and gives its
                // ImportResult.
                ResultKt.throwOnFailure(result);
                if (this.label == 0) {
                    this.label = 1;
                    // Gives either the suspension marker or, when the load finishes without
                    // suspending, its ImportResult directly.
                    return ((FileImporter) this.owner).container.getFeedManager().loadBuiltInSource(this);
                }
                // On resume, `result` is the ImportResult.
                return result;
            }
            default:
                throw new IllegalStateException("ProgressTask kind " + this.kind + " has no body");
        }
    }
}
