/*
 * A traversable modifier node carrying a factory, tagged with the key that buildContextMenu
 * traverses for.
 */
package ui.contextmenu;

import app.support.IndexedFunction;

import modifier.ModifierNode;

import node.TraversableNode;

public final class FactoryNode extends ModifierNode implements TraversableNode {

    public IndexedFunction factory;

    @Override
    public final Object traverseKey() {
        return ContextMenuKey.key;
    }
}
