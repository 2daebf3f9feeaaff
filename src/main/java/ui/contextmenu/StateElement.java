/*
 * Describes a modifier that holds a ComposeLambda. create builds a StateNode holding the lambda
 * and delegates it to a FactoryNode, which makes the node reachable under ContextMenuKey.key.
 * Update swaps only the lambda and keeps the existing node and its factory.
 */
package ui.contextmenu;

import app.support.IndexedFunction;

import app.ui2.ComposeLambda;

import modifier.ModifierNode;

import node.NodeElement;

final class StateElement extends NodeElement {
    public final ComposeLambda state;

    public StateElement(ComposeLambda state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The lambda is compared by identity, so the same lambda instance lets the node be reused.
        return other instanceof StateElement && state == ((StateElement) other).state;
    }

    @Override
    public final ModifierNode create() {
        StateNode node = new StateNode();
        node.state = state;
        // The factory is built with the StateNode itself, and the FactoryNode is delegated from
        // that node.
        IndexedFunction factory = new IndexedFunction(node, 10);
        FactoryNode factoryNode = new FactoryNode();
        factoryNode.factory = factory;
        node.delegate(factoryNode);
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((StateNode) node).state = state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
