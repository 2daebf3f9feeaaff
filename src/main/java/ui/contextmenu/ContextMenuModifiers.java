/*
 * Static helpers that append the context-menu elements to a modifier chain and assemble the
 * visible menu items under a node. buildContextMenu walks the descendants found under
 * ContextMenuKey.key and collects their items and filters into a MenuBuilder. It then drops hidden
 * items and redundant dividers and returns the survivors as a MenuItemList.
 */
package ui.contextmenu;

import app.library.ProgressTask;

import app.lookup.BufferListView;
import app.lookup.EventBuffer;

import app.support.IndexedFunction;
import app.support.ObjectHolder;

import app.ui.ComposableSingletons;
import app.ui.MethodReference;

import app.ui2.ComposeLambda;

import function.Function1;

import menu.ContextMenuState;
import menu.MenuHandlers;

import menubuilder.MenuBuilder;

import menuitems.Divider;
import menuitems.MenuItem;
import menuitems.MenuItemList;

import modifier.ModifierChain;

import node.RefreshHelper;
import node.TreeNode;

public abstract class ContextMenuModifiers {

    /**
     * Appends, not replaces: the new StateElement goes after whatever the chain already holds.
     */
    public static final ModifierChain withState(ModifierChain modifier, ComposeLambda state) {
        return modifier.then(new StateElement(state));
    }

    public static final MenuItemList buildContextMenu(TreeNode node) {
        MenuBuilder scope = new MenuBuilder();
        MethodReference addFilter = new MethodReference(1, scope, MenuBuilder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 2);
        IndexedFunction collect = new IndexedFunction(scope, 11);
        IndexedFunction visitor = new IndexedFunction(collect, 12, addFilter);
        // The visitor fills scope.items and scope.filters. The loop below only reads those two
        // buffers, so this traversal must run first.
        RefreshHelper.traverseDescendants(node, ContextMenuKey.key, visitor);
        EventBuffer callbacks = new EventBuffer();

        EventBuffer entries = scope.items;
        Object[] content = entries.content;
        int size = entries.size;
        // atStart stays true until the first non-divider item, so every leading divider is
        // skipped. prevCallback is the last item actually kept, not the last one seen.
        boolean atStart = true;
        MenuItem prevCallback = null;
        Divider divider = Divider.instance;
        // Trace of items [D, A, D, D, B, D] with a filter that rejects B. The leading D is skipped
        // and A is kept. The next D is kept, then the second D is skipped because prevCallback is
        // D. B is hidden, so prevCallback stays D and the last D is also skipped. That leaves [A,
        // D].
        for (int index = 0; index < size; index++) {
            MenuItem callback = (MenuItem) content[index];
            if (atStart && callback == divider) {
                // Ignore a leading divider
                continue;
            }
            atStart = false;
            if (callback == divider && prevCallback == divider) {
                // Only keep the first divider in a series
                continue;
            }
            // Dividers are never filtered. Any other item is shown only if every filter returns
            // true, and the first false stops the check.
            boolean isVisible = true;
            if (callback != divider) {
                EventBuffer filters = scope.filters;
                Object[] filterContent = filters.content;
                int filterCount = filters.size;
                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                    if (!(Boolean) ((Function1) filterContent[filterIndex]).invoke(callback)) {
                        isVisible = false;
                        break;
                    }
                }
            }
            if (isVisible) {
                callbacks.add(callback);
                // prevCallback changes only for visible items, so a divider left after hidden
                // items still counts as adjacent to the next divider.
                prevCallback = callback;
            }
        }

        // Remove a trailing divider
        if ((MenuItem) (!callbacks.isEmpty() ? callbacks.content[callbacks.size - 1] : null) == divider) {
            // Consecutive dividers are never kept, so at most one trailing divider can remain. In
            // the trace above this turns [A, D] into [A].
            callbacks.removeAt(callbacks.size - 1);
        }

        // The list view is created once and stored on the buffer, so later reads reuse the same
        // view.
        BufferListView view = callbacks.listView;
        if (view == null) {
            view = new BufferListView(callbacks, 0);
            callbacks.listView = view;
        }
        return new MenuItemList(view);
    }

    public static final ModifierChain contextMenuElement(ContextMenuState source) {
        return new ContextMenuElement(source);
    }

    /**
     * The PopupElement stores all four arguments. Its equality compares each one by identity.
     */
    public static final ModifierChain withPopup(ModifierChain modifier, ObjectHolder holder, ProgressTask position, MenuHandlers handlers, ComposableSingletons config) {
        return modifier.then(new PopupElement(holder, position, handlers, config));
    }
}
