/*
 * Describes a context-menu modifier for one ContextMenuState. It creates a ContextMenuNode over
 * that state, and on update it reuses the existing node by swapping in the new state.
 */
package ui.contextmenu;

import menu.ContextMenuState;

import modifier.ModifierNode;

import node.NodeElement;

final class ContextMenuElement extends NodeElement {
    public final ContextMenuState source;

    public ContextMenuElement(ContextMenuState source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality compares the state by identity, so an element rebuilt around the same state
        // object matches and its node is kept.
        return other instanceof ContextMenuElement && source == ((ContextMenuElement) other).source;
    }

    @Override
    public final ModifierNode create() {
        return new ContextMenuNode(source);
    }

    @Override
    public final void update(ModifierNode node) {
        ((ContextMenuNode) node).source = source;
    }

    @Override
    public final int hashCode() {
        // Equal elements share one state object, so they also share this hash.
        return source.hashCode();
    }
}
