/*
 * Describes a popup modifier and ties a PopupNode to a shared ObjectHolder. The holder's primary
 * points at the current node and its secondary records whether that node is attached. Updates keep
 * that binding consistent when the holder object changes.
 */
package ui.contextmenu;

import app.library.ProgressTask;

import app.support.ObjectHolder;

import app.ui.ComposableSingletons;

import menu.MenuHandlers;

import modifier.ModifierNode;

import node.NodeElement;

final class PopupElement extends NodeElement {
    private final ObjectHolder holder;
    private final ProgressTask position;
    private final MenuHandlers handlers;
    private final ComposableSingletons config;

    public PopupElement(ObjectHolder holder, ProgressTask position, MenuHandlers handlers, ComposableSingletons config) {
        this.holder = holder;
        this.position = position;
        this.handlers = handlers;
        this.config = config;
    }

    @Override
    public final ModifierNode create() {
        return new PopupNode(holder, position, handlers, config);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        PopupNode node = (PopupNode) modifierNode;
        // Unbinds the node from its old holder first. If the holder is the same object, the next
        // lines bind it again, so the order is safe either way.
        node.holder.primary = null;
        node.holder = holder;
        holder.primary = node;
        // The new holder learns the node's current attach state at once, because onAttach will not
        // run again for a node that is already attached.
        holder.secondary = node.attached ? AttachState.Attached : AttachState.Detached;
        node.position = position;
        node.handlers = handlers;
        node.config = config;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with the usual multiply-by-31 scheme. Equal elements hold
        // the same objects, so they produce the same hash.
        int result = holder.hashCode();
        result = 31 * result + position.hashCode();
        result = 31 * result + handlers.hashCode();
        return 31 * result + config.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupElement)) {
            return false;
        }
        PopupElement element = (PopupElement) other;
        // Each field is compared by identity, not with equals.
        return holder == element.holder
            && position == element.position
            && handlers == element.handlers
            && config == element.config;
    }
}
