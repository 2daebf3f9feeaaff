package app.settings.compose;

import lifecycle.Disposable;

import channels.ChannelKt;
import channels.FlowCollector;

import kotlinStubs.Unit;

/**
 * Ties a settings data source to a channel, so that closing the disposable sends one Unit signal
 * through that channel.
 */
public final class ScopeDisposer implements Disposable {
    public final SettingsDataSource owner;
    public final FlowCollector scope;

    public ScopeDisposer(SettingsDataSource settingsDataSource) {
        this.owner = settingsDataSource;
        this.scope = ChannelKt.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        this.scope.send(Unit.INSTANCE);
    }
}
