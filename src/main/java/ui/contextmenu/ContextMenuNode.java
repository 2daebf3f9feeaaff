/*
 * A node for one context-menu state that records where it was placed. onPlaced stores the layout
 * coordinates in the observable anchor, which ContextMenuPositionProvider reads when the menu
 * opens. Input handling is delegated to an InputNode whose callback refers back to this node.
 */
package ui.contextmenu;

import app.ui.NodeCallback;

import input.InputConfig;
import input.InputDefaults;
import input.InputNode;

import menu.ContextMenuState;

import node.DelegatingNode;
import node.NodeCoordinates;
import node.NodeTrait;
import node.PlacementListener;

import runtime.MutableValue;
import runtime.StatePolicy;

public final class ContextMenuNode extends DelegatingNode implements NodeTrait, PlacementListener {
    public ContextMenuState source;

    /**
     * The coordinates of this node once it has been placed.
     */
    public final MutableValue anchor;

    public ContextMenuNode(ContextMenuState source) {
        this.source = source;
        StatePolicy policy = StatePolicy.defaultPolicy;
        // The anchor starts as null and stays null until the first placement.
        anchor = new MutableValue(null, policy);
        NodeCallback callback = new NodeCallback(this, 1);
        InputConfig config = InputDefaults.config;
        // The delegated InputNode gets a callback bound to this node, so input events reach it
        // through the delegate.
        delegate(new InputNode(null, null, callback));
    }

    @Override
    public final void onPlaced(NodeCoordinates coordinates) {
        // Each placement overwrites the previous coordinates, so the anchor follows the node's
        // latest position.
        anchor.setValue(coordinates);
    }
}
