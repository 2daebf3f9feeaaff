/*
 * A delegating node that holds the current ComposeLambda.
 */
package ui.contextmenu;

import app.ui2.ComposeLambda;

import node.DelegatingNode;
import node.NodeTrait;

public final class StateNode extends DelegatingNode implements NodeTrait {
    public ComposeLambda state;
}
