package app.settings.compose;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import lifecycle.Disposable;

import channels.ChannelKt;

public final class ScopeDisposer implements Disposable {
    public final SettingsDataSource owner;
    public final FlowCollector scope;

    public ScopeDisposer(SettingsDataSource settingsDataSource) {
        this.owner = settingsDataSource;
        this.scope = ChannelKt.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        // Sends one Unit into the channel created with the host, signalling its receiver that this
        // scope is done.
        this.scope.send(Unit.INSTANCE);
    }
}
