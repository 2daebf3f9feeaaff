/*
 * Emits one layout node per range in a list, each measured by the shared PrimaryPolicy and filled
 * by calling the range's content with the matching slice of the scope text. The whole pass sits
 * inside a restart group: when the composer reports nothing relevant changed it skips to the
 * group's end, and afterwards it registers a lambda so the runtime can rerun the call with the
 * same arguments. EmptyPair is a pair whose two halves are the same empty list instance.
 */
package app.ui;

import java.util.List;
import core.Pair;
import collections.EmptyLists;
import text.AnnotatedText;
import text.Range;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.ChangeRecord;
import runtime.NodeHolder;
import modifier.ModifierChain;
import modifier.ModifierMaterializer;
import modifier.ModifierRoot;
import node.NodeConstructor;
import node.NodeSetters;
import node.UiNode;
import layout.MeasurePolicy;
import function.Function3;

public abstract class ComposeHelpers {
    public static final Pair EmptyPair;

    static {
        EmptyLists empty;
        EmptyPair = new Pair(empty = EmptyLists.Instance, empty);
    }

    public static final void composeItems(AnnotatedText scope, List items, Composer composer, int changed) {
        composer.startRestartGroup(-1794596951);
        int flags;
        // Bits 6 describe scope; if the caller left them at zero, the composer compares scope
        // itself and records 4 for changed or 2 for unchanged, and items is handled the same way
        // in bits 0x30 with 32 and 16.
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(items) ? 32 : 16;
        }
        // The second argument is false only when the masked flags equal exactly 18, meaning both
        // arguments are marked unchanged (2 and 16) and bit value 1 is clear; bit value 1 is
        // passed separately as the first argument.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            int size = items.size();
            for (int index = 0; index < size; ++index) {
                Range item = (Range) items.get(index);
                Function3 content = (Function3) item.item;
                int start = item.start;
                int end = item.end;
                // The policy lives in the slot table: on first composition the slot reads Empty,
                // so PrimaryPolicy is stored, and later passes reuse the stored value.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = LayoutMeasurePolicy.PrimaryPolicy;
                    composer.updateRememberedValue(rememberedValue);
                }
                MeasurePolicy policy = (MeasurePolicy) rememberedValue;
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ChangeRecord changeRecord = composer.currentLocalMap();
                ModifierChain modifier = ModifierMaterializer.materialize(ModifierRoot.Empty, composer);
                UiNode.Companion.getClass();
                NodeConstructor constructor = NodeSetters.Constructor;
                composer.startNode();
                // A fresh node is built from the constructor only while inserting; otherwise the
                // node already at this position is reused and just receives the setters below.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(policy, composer, NodeSetters.SetMeasurePolicy);
                ComposerKt.set(changeRecord, composer, NodeSetters.SetLocals);
                ComposerKt.setCompositeKeyHash(composer, hashCode, NodeSetters.SetKeyHash);
                ComposerKt.applyPending(composer, NodeSetters.ApplyPending);
                ComposerKt.set(modifier, composer, NodeSetters.SetModifier);
                // Each item's content gets the subsequence of the scope text from the range's
                // start to its end, plus the composer and a zero changed value.
                content.invoke(scope.subSequence(start, end).text, composer, 0);
                // Closes the node opened by startNode, so each range gets exactly one balanced
                // node.
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when no restart scope is needed; otherwise the stored lambda
        // replays the call with the caller's original changed value, not the computed flags.
        NodeHolder holder = composer.endRestartGroup();
        if (holder != null) {
            holder.updateScope = new ItemsRestartLambda(changed, scope, items, 0);
        }
    }
}
