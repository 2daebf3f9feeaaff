/*
 * A popup node that publishes itself through a shared ObjectHolder while attached. It answers
 * position lookups through its config function and caches the last good bounds for when no fresh
 * value is available. Menu items come from a derived state created once in the constructor.
 */
package ui.contextmenu;

import app.library.ProgressTask;

import app.settings.compose.SettingsDataSource;

import app.support.ObjectHolder;

import app.tasks.TaskLambda;

import app.ui.ComposableSingletons;

import coroutines.BackgroundJob;

import geometry.Bounds;

import layout.Coordinates;

import menu.MenuHandlers;

import menuitems.MenuItemList;

import node.DelegatingNode;
import node.NodeTrait;

import runtime.StateFactory;
import runtime.StateValue;

public final class PopupNode extends DelegatingNode implements NodeTrait, SettingsDataSource {
    public ObjectHolder holder;
    public ProgressTask position;
    public MenuHandlers handlers;
    public ComposableSingletons config;

    public PopupNode(ObjectHolder holder, ProgressTask position, MenuHandlers handlers, ComposableSingletons config) {
        this.holder = holder;
        this.position = position;
        this.handlers = handlers;
        this.config = config;
        lazyData = StateFactory.derived(new TaskLambda(this, 18));
        // Until a lookup succeeds while attached, both lookup and byteCount fall back to
        // Bounds.zero.
        lastResult = Bounds.zero;
    }

    @Override
    public final void onAttach() {
        ObjectHolder holder = this.holder;
        // Attach and detach keep the holder in sync with the node's lifecycle. While detached,
        // primary is null.
        holder.secondary = AttachState.Attached;
        holder.primary = this;
    }

    @Override
    public final void onDetach() {
        ObjectHolder holder = this.holder;
        holder.secondary = AttachState.Detached;
        holder.primary = null;
    }

    @Override
    public final Bounds lookup(Coordinates density) {
        // A detached node does not call config. It returns the cached bounds instead.
        if (!attached) {
            return lastResult;
        }
        Bounds result = (Bounds) config.invoke(density);
        // A null result from config keeps the previous bounds rather than replacing them.
        if (result == null) {
            return lastResult;
        }
        lastResult = result;
        return result;
    }

    @Override
    public final long byteCount(Coordinates density) {
        // Only the origin of the bounds is used. It goes through lookup, so the same caching
        // applies.
        return lookup(density).origin();
    }

    @Override
    public final MenuItemList data() {
        // Reads the derived state, so the item list comes from the lambda given to
        // StateFactory.derived in the constructor.
        return (MenuItemList) lazyData.getValue();
    }

    public final StateValue lazyData;
    public Bounds lastResult;
    public BackgroundJob job;
}
