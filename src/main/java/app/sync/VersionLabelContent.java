/*
 * Acts as the restart lambda for SyncScreens.VersionLabel: it keeps the four arguments of the last
 * call and passes them back to VersionLabel whenever that scope recomposes.
 */
package app.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.booksource2.FeedStatus;

public final class VersionLabelContent implements Function2 {
    public final FeedStatus info;
    public final boolean syncing;
    public final boolean fromServer;
    public final int count;

    public VersionLabelContent(FeedStatus info, boolean syncing, boolean fromServer, int count, int changed) {
        this.info = info;
        this.syncing = syncing;
        this.fromServer = fromServer;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // updateChangedFlags(1) keeps bit 0 set, and VersionLabel passes that bit to shouldExecute
        // as its second argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SyncScreens.VersionLabel(this.info, this.syncing, this.fromServer, this.count, composer, flags);
        return Unit.INSTANCE;
    }
}
