package app.comment;

import measure.MeasurePolicy;

import app.animation.ColorSchemeFactory;
import app.animation.ReaderColors;
import app.animation.ReaderTypography;
import app.animation.Text;
import app.animation.TypographyLocal;

import app.lambdas.PageStateFactory;

import function.SuspendFunction2;

import kotlinStubs.Unit;

import strings.StringUtils;

import graphics.ColorUtils;

import layout.BoxLayout;
import layout.FillModifier;
import layout.LayoutModifiers;
import layout.SizeModifiers;

import node.NodeFactory;
import node.UiNode;
import node.UiNodeCompanion;

import style.TextAlignment;

import text.TextStyle;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.ScrollLayoutState;
import runtime.Updater;

/**
 * Shared text body for several call sites; kinds 0, 2, 3 and any unlisted value render the same
 * plain text.
 */
public final class TextLambda implements SuspendFunction2 {
    public final int kind;    // 1 shows the first characters in a box, other values show the text plainly
    public final String text;

    public TextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
            case 2:
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(text,  null,  0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                // Kind 1 builds a filled box node by hand and places a shortened label inside it,
                // coloured from the current colour scheme.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    FillModifier fill = SizeModifiers.fill;
                    ScrollLayoutState colorLocal = ColorSchemeFactory.localColors;
                    ReaderColors colors = (ReaderColors) composer2.consume(colorLocal);
                    Modifier boxModifier = PageStateFactory.background(fill, colors.containerColor, ColorUtils.defaultShape);
                    MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, false);
                    // The compound key hash is read before the node starts so the node records the
                    // key of its own position.
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(boxModifier, composer2);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeCompanion.constructor;
                    composer2.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and the updates below reapply policy, locals and modifier to
                    // it.
                    if (composer2.inserting) { composer2.createNode(factory); } else { composer2.useNode(); }
                    Updater.set(measurePolicy, composer2, UiNodeCompanion.setMeasurePolicy);
                    Updater.set(localMap, composer2, UiNodeCompanion.setLocalMap);
                    Updater.setCompositeKeyHash(composer2, hashCode, UiNodeCompanion.setKeyHash);
                    Updater.runNodeUpdate(composer2, UiNodeCompanion.applyUpdates);
                    Updater.set(materialized, composer2, UiNodeCompanion.setModifier);
                    // Keeps at most the first four characters, so "Chapter" shows as "Chap"; a
                    // shorter text is shown whole.
                    String shortText = StringUtils.take(4, text);
                    TextStyle textStyle = ((ReaderTypography) composer2.consume(TypographyLocal.localTypography)).titleSmall;
                    long textColor = ((ReaderColors) composer2.consume(colorLocal)).contentColor;
                    Text.text(shortText, LayoutModifiers.padding(ModifierCompanion.INSTANCE, 4 ), textColor, 0L,  null,  0L, new TextAlignment(3), 0L, 1, false, 2, 0, textStyle, composer2, 48, 24960, 109560);
                    // Closes the node opened by startReusableNode; removing it leaves the group
                    // stack unbalanced.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text(text,  null,  0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
