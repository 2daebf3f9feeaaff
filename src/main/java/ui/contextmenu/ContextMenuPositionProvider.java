/*
 * Positions a context menu from a ContextMenuNode's placed anchor plus a fixed offset, and
 * supplies the menu items gathered under that node. Both position methods depend on the node
 * having been placed first.
 */
package ui.contextmenu;

import app.settings.compose.SettingsDataSource;

import diagnostics.Errors;

import errors.UnreachableException;

import geometry.Bounds;

import helpers.ChapterParser;

import layout.Coordinates;

import menuitems.MenuItemList;

public final class ContextMenuPositionProvider implements SettingsDataSource {
    public final ContextMenuNode node;
    public final long offset;

    public ContextMenuPositionProvider(ContextMenuNode node, long offset) {
        this.node = node;
        this.offset = offset;
    }

    @Override
    public final Bounds lookup(Coordinates density) {
        // The bounds are built from the single computed position, with 0L as the second argument.
        return ChapterParser.boundsOf(byteCount(density), 0L);
    }

    @Override
    public final long byteCount(Coordinates density) {
        Coordinates anchor = (Coordinates) node.anchor.getValue();
        // Opening before onPlaced has run leaves the anchor null. That case is reported as an
        // illegal state and this method never returns.
        if (anchor == null) {
            Errors.reportIllegalState("Tried to open context menu before the anchor was placed.");
            throw new UnreachableException();
        }
        return density.positionOf(anchor, offset);
    }

    @Override
    public final MenuItemList data() {
        return ContextMenuModifiers.buildContextMenu(node);
    }
}
