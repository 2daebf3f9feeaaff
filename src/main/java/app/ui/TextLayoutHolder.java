/*
 * Holds styled text prepared for layout and composes the interactive layer for its link
 * annotations. The constructor maps each annotation range of the input text through an action
 * dispatcher that returns a list of ranges, and builds layoutText from the result. renderLines
 * walks the annotations of layoutText and composes a clickable, hoverable box for each non-empty
 * one. When the link has styles, it also tracks focus, hover and press and runs a keyed effect
 * through renderKeyedGroup. clipToLine trims a range against the end of the last laid-out line.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import runtime.Composer;

public final class TextLayoutHolder {

    public final snapshots.StateList measureCache;
    public final runtime.SnapshotMutableState heightState = runtime.RuntimeHelpers.mutableStateOf(null);
    /**
     * It isn't final, so it can be replaced after construction. renderLines reads it on each run.
     */
    public richtext.StyledText layoutText;

    public TextLayoutHolder(richtext.StyledText text) {
        app.reader.ActionDispatcher actionDispatcher = new app.reader.ActionDispatcher(11);
        text.getClass();
        richtext.StyledTextBuilder builder = new richtext.StyledTextBuilder(text);
        ArrayList ranges = builder.ranges;
        ArrayList converted = new ArrayList(ranges.size());
        int size = ranges.size();
        for (int i = 0; i < size; i++) {
            // Each mutable range is frozen into a Range and given to the dispatcher. Every range
            // in the returned list is turned back into a MutableRange.
            List list = (List) actionDispatcher.invoke(((richtext.MutableRange) ranges.get(i)).toRange(Integer.MIN_VALUE));
            ArrayList lineRanges = new ArrayList(list.size());
            int size2 = list.size();
            for (int j = 0; j < size2; j++) {
                richtext.Range range = (richtext.Range) list.get(j);
                lineRanges.add(new richtext.MutableRange(range.start, range.tag, range.item, range.end));
            }
            collections.CollectionHelpers.appendAll(lineRanges, converted);
        }
        // Results are gathered in a separate list rather than written into ranges while ranges is
        // being iterated. That is why ranges is cleared and refilled only after the loop.
        ranges.clear();
        ranges.addAll(converted);
        // build runs only after ranges holds the converted entries, so layoutText carries the
        // rewritten annotations.
        this.layoutText = builder.build();
        this.measureCache = new snapshots.StateList();
    }

    /**
     * A range that starts at or after the last line's end yields null. Otherwise copy receives
     * min(range.end, lineEnd). With lineEnd 40, a range 30..50 passes 40, and a range 45..50
     * returns null.
     */
    public static richtext.Range clipToLine(richtext.Range range, richtext.LayoutResult layoutResult) {
        richtext.ParagraphSet paragraphs = layoutResult.paragraphs;
        // The end of the last line marks where the laid-out text stops.
        int lineEnd = paragraphs.lineEnd(paragraphs.lineCount - 1, false);
        if (range.start < lineEnd) {
            return richtext.Range.copy(range, null, Math.min(range.end, lineEnd), 11);
        }
        return null;
    }

    /**
     * Composes a disposable effect keyed on the effect plus all keys, so the effect is disposed
     * and run again when any of them changes.
     */
    public final void renderKeyedGroup(Object[] keys, function.Function1 effect, Composer composer, int changed) {
        composer.startRestartGroup(-2083052099);
        // Bits 4-5 describe the effect and bits 7-8 describe this holder. When the caller hasn't
        // settled them, changedInstance sets 32 or 256 for changed, and 16 or 128 for unchanged.
        int flags = (changed & 48) == 0 ? (composer.changedInstance(effect) ? 32 : 16) | changed : changed;
        int dirty = (changed & 384) == 0 ? flags | (composer.changedInstance(this) ? 256 : 128) : flags;
        // The key comparisons run in their own group, keyed by the key count. They set value 4 if
        // the count or any key differs.
        composer.startMovableGroup(-358306546, keys.length);
        dirty |= composer.changedInt(keys.length) ? 4 : 0;
        for (Object key : keys) {
            dirty |= composer.changedInstance(key) ? 4 : 0;
        }
        composer.end(false);
        // If no key is marked as changed, value 2 records the keys as unchanged. Then 128, 16 and
        // 2 make (dirty & 147) equal 146, and the body can be skipped.
        if ((dirty & 14) == 0) {
            dirty |= 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ArrayList arrayList = new ArrayList(2);
            arrayList.add(effect);
            int keyCount = keys.length;
            if (keyCount > 0) {
                arrayList.ensureCapacity(arrayList.size() + keyCount);
                Collections.addAll(arrayList, keys);
            }
            // The effect comes first, followed by every key, so the disposable effect restarts
            // when the callback or any key changes.
            Object[] array = arrayList.toArray(new Object[arrayList.size()]);
            // (dirty & 112) == 32 means the effect argument was reported as changed. In that case,
            // or when nothing is remembered yet, a new KeyedEffect wraps this holder and the
            // effect.
            boolean effectChanged = composer.changedInstance(this) | ((dirty & 112) == 32);
            Object remembered = composer.rememberedValue();
            if (effectChanged || remembered == runtime.ComposerCompanion.empty) {
                remembered = new KeyedEffect(this, effect, 1);
                composer.updateRememberedValue(remembered);
            }
            runtime.RuntimeHelpers.disposableEffect(array, (function.Function1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original keys, effect and changed flags, so a later
            // recomposition can call this method again with the same inputs.
            scope.block = new KeyedGroupRestart(this, keys, effect, changed, 0);
        }
    }

    public final void renderLines(int changed, Composer composer) {
        composer.startRestartGroup(1154651354);
        // Value 4 marks this holder as changed and value 2 as unchanged. With no caller flags,
        // unchanged gives 2, so (dirty & 3) == 2 allows skipping.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            platform.UriOpener uriOpener = (platform.UriOpener) composer.consume(platform.PlatformLocals.uriHandler);
            richtext.StyledText styledText = this.layoutText;
            // Annotations are taken across the whole text. Each one is treated as a link, since
            // its item is cast to Link below.
            List links = styledText.annotationsUntil(styledText.text.length());
            int size = links.size();
            for (int i = 0; i < size; i++) {
                richtext.Range range = (richtext.Range) links.get(i);
                // Empty ranges still open a group, with the same key as the no-style branch, so
                // each loop step opens exactly one group that the end below closes.
                if (range.start == range.end) {
                    composer.startReplaceGroup(716130110);
                } else {
                    composer.startReplaceGroup(725478935);
                    // The interaction source is remembered once per link position and shared by
                    // hover, click and the style tracking below.
                    Object remembered = composer.rememberedValue();
                    runtime.EmptyValue empty = runtime.ComposerCompanion.empty;
                    if (remembered == empty) {
                        remembered = new interaction.InteractionSource();
                        composer.updateRememberedValue(remembered);
                    }
                    interaction.InteractionSource interactionSource = (interaction.InteractionSource) remembered;
                    LinkBlock layerBlock = new LinkBlock(this, 4, range);
                    modifier.Modifier layered = graphics.GraphicsHelpers.graphicsLayer(modifier.EmptyModifier.instance, layerBlock);
                    Object rememberedSemantics = composer.rememberedValue();
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new app.reader.ActionDispatcher(12);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    // The chain adds, in order, the graphics layer, semantics from the remembered
                    // dispatcher, a TextRangeElement tied to this range, and hover tracking.
                    modifier.Modifier hoverModifier = clicks.Interactions.hoverable(semantics.Semantics.semantics(layered, false, (function.Function1) rememberedSemantics).then(new TextRangeElement(new RangeLayoutBlock(this, range))), interactionSource);
                    pointer.PointerIconType.companion.getClass();
                    modifier.Modifier pointerModifier = pointer.PointerIconModifiers.pointerHoverIcon(hoverModifier, pointer.PointerIconModifiers.hand);
                    // The click action is rebuilt when the holder, the range or the URI opener
                    // changes, so a click uses the current range and opener.
                    boolean clickChanged = composer.changedInstance(this) | composer.changed(range) | composer.changedInstance(uriOpener);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new LinkClickAction(this, range, uriOpener, 2);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    layout.BoxLayout.box(clicks.Interactions.clickable(pointerModifier, interactionSource, (function.Function0) rememberedClick), composer, 0);
                    richtext.Link link = (richtext.Link) range.item;
                    richtext.LinkStyles styles = link.styles();
                    // Interaction tracking runs only when the link has at least one of its four
                    // styles. Otherwise the group key used for empty ranges is opened and nothing
                    // is tracked.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        composer.startReplaceGroup(726303039);
                        Object rememberedState = composer.rememberedValue();
                        if (rememberedState == empty) {
                            rememberedState = new LinkInteractionState(interactionSource);
                            composer.updateRememberedValue(rememberedState);
                        }
                        LinkInteractionState linkState = (LinkInteractionState) rememberedState;
                        Object rememberedCollector = composer.rememberedValue();
                        if (rememberedCollector == empty) {
                            rememberedCollector = new InteractionCollector(linkState, null, 1);
                            composer.updateRememberedValue(rememberedCollector);
                        }
                        // The effect is keyed on Unit, so the collector starts once for this
                        // position and is not restarted on recomposition.
                        runtime.RuntimeHelpers.launchedEffect(kotlinStubs.Unit.INSTANCE, composer, (function.Function2) rememberedCollector);
                        // As read here, state bit 2 is focused, bit 1 is hovered and bit 4 is
                        // pressed.
                        Boolean focused = (linkState.state.getIntValue() & 2) != 0;
                        runtime.IntState interactionFlags = linkState.state;
                        Boolean hovered = (interactionFlags.getIntValue() & 1) != 0;
                        Boolean pressed = (interactionFlags.getIntValue() & 4) != 0;
                        richtext.LinkStyles linkStyles = link.styles();
                        richtext.SpanStyle style = linkStyles != null ? linkStyles.style : null;
                        richtext.LinkStyles focusStyles = link.styles();
                        richtext.SpanStyle focusedStyle = focusStyles != null ? focusStyles.focusedStyle : null;
                        richtext.LinkStyles hoverStyles = link.styles();
                        richtext.SpanStyle hoveredStyle = hoverStyles != null ? hoverStyles.hoveredStyle : null;
                        richtext.LinkStyles pressStyles = link.styles();
                        // The three flags and four styles form the keys, so the effect runs again
                        // whenever the interaction state or any style changes.
                        Object[] keys = new Object[]{focused, hovered, pressed, style, focusedStyle, hoveredStyle, pressStyles != null ? pressStyles.pressedStyle : null};
                        boolean effectChanged = composer.changedInstance(this) | composer.changed(range);
                        Object rememberedEffect = composer.rememberedValue();
                        if (effectChanged || rememberedEffect == empty) {
                            rememberedEffect = new LinkBlock(this, range, linkState);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        // Moves this holder's flag into renderKeyedGroup's slot for this: 4
                        // becomes 256 (changed), and 2 becomes 128 (unchanged).
                        renderKeyedGroup(keys, (function.Function1) rememberedEffect, composer, (dirty << 6) & 896);
                    } else {
                        composer.startReplaceGroup(716130110);
                    }
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        runtime.UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LinesRestart(this, changed, 2);
        }
    }
}
