/*
 * Restart callback that lets a composition re-run ContentHost.renderContent with the same content
 * lambda. renderContent creates one and stores it in its restart scope's block. The composer is
 * passed in as the first argument, and the second is read as a Number but not used.
 */
package app.settings.compose;

import kotlinStubs.Unit;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function0;
import functions.SuspendFunction2;

public final class ComposableInvoker implements SuspendFunction2 {
    public final Function0 $content;
    public final ContentHost $this;
    /**
     * Selects the switch branch in invoke, and both branches currently do the same work.
     */
    public final int classId;

    // The third argument is accepted but not stored.
    public ComposableInvoker(ContentHost contentHost, Function0 function0, int i, int i2) {
        this.$this = contentHost;
        this.$content = function0;
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer, which throws if the caller passes any other type,
        // then renders again with flags from updateChangedFlags(7) instead of the incoming number.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int compositeKey = ComposerKt.updateChangedFlags(7);
                this.$this.renderContent(this.$content, composer, compositeKey);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int compositeKey2 = ComposerKt.updateChangedFlags(7);
                this.$this.renderContent(this.$content, composer2, compositeKey2);
                return Unit.INSTANCE;
        }
    }
}
