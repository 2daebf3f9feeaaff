/*
 * Composable host that renders content only after a ScopeDisposer is present in its state. collect
 * runs a SettingsObserverCoroutine under the host's mutex, using a CoroutineStart that carries
 * this host and a new ScopeDisposer for the given data source. renderContent reads that disposer
 * from state. It calls dataSource with the disposer and its owner, and always registers a
 * ComposableInvoker so the group can restart.
 */
package app.settings.compose;

import app.library.CoroutineStart;

import kotlinStubs.Unit;

import coroutines.CoroutineBuildersKt;

import coroutineintrinsics.CoroutineSingletons;

import app.observe.SettingsObserverCoroutine;

import app.lambdas.UserInputMode;
import app.lambdas.Mutex;

import suspension.SuspendLambda;

import runtime.MutableState2;
import runtime.UpdateScope;
import runtime.Composer;
import runtime.ComposerKt;

import composition.ComposableLambda;

import functions.Function0;

public final class ContentHost implements ContentSource {
    public final ComposableLambda dataSource;
    public final Mutex mutex = new Mutex();
    /**
     * Holds the current ScopeDisposer and starts as null, so nothing is drawn until it is set.
     */
    public final MutableState2 state;

    public ContentHost(ComposableLambda composableLambda) {
        this.dataSource = composableLambda;
        MutableState2 value = ComposerKt.mutableStateOf$default(null);
        this.state = value;
    }

    @Override
    public final Object collect(SettingsDataSource settingsDataSource, SuspendLambda suspendLambda) {
        Object withLock = CoroutineBuildersKt.coroutineScope(new SettingsObserverCoroutine(UserInputMode.Default, this.mutex, new CoroutineStart(this, new ScopeDisposer(settingsDataSource), null, 2), null), suspendLambda);
        // Passes the suspension marker up unchanged so the caller suspends, and returns Unit only
        // when coroutineScope finished without suspending.
        if (withLock == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withLock;
        }
        return Unit.INSTANCE;
    }

    public final void renderContent(Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        // Adds a changed bit for this host to the caller's flags, and (i2 & 19) != 18 then tells
        // shouldExecute whether the work can be skipped.
        int i2 = (composer.changed(this) ? 32 : 16) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ScopeDisposer scopeDisposer = (ScopeDisposer) this.state.getValue();
            // With no disposer yet, the group ends early with a restart block, so the content is
            // composed on a later pass.
            if (scopeDisposer == null) {
                UpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ComposableInvoker(this, function0, i, 0);
                    return;
                }
                return;
            }
            this.dataSource.invoke(scopeDisposer, scopeDisposer.owner, function0, composer, 384);
        } else {
            // On a skip, the output from the previous composition is kept.
            composer.skipToGroupEnd();
        }
        UpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ComposableInvoker(this, function0, i, 1);
        }
    }
}
