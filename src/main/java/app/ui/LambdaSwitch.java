/*
 * Packs three composable two-argument callbacks into one class, and the kind field that each
 * constructor fixes to 0, 1 or 2 chooses among them. The content field holds a modifier, a slot
 * callback or a style spec, and invoke casts it back according to kind before using it with
 * packedValue. Kind 0 draws a handle, either inside a sized box when the packed size is specified
 * or directly on the given modifier. Kinds 1 and 2 pass the packed value and content on to a
 * content-colour provider or a styled renderer.
 */
package app.ui;

import runtime.Composer;

public final class LambdaSwitch implements function.Function2 {

    /**
     * Selects the branch in invoke. The constructors set only 0, 1 or 2, and any value other than
     * 0 or 1 takes the style-spec branch.
     */
    public final int kind;
    public final long packedValue;
    /**
     * Its type follows kind: a Modifier for 0, a Function2 for 1 and a StyleSpec for 2. invoke
     * casts it back on that basis.
     */
    public final Object content;

    public LambdaSwitch(long packedValue, modifier.Modifier handleModifier) {
        this.kind = 0;
        this.packedValue = packedValue;
        this.content = handleModifier;
    }

    public LambdaSwitch(long packedValue, function.Function2 slot, int mask) {
        this.kind = 1;
        this.packedValue = packedValue;
        this.content = slot;
    }

    public LambdaSwitch(material.StyleSpec styleSpec, long packedValue, int mask) {
        this.kind = 2;
        this.content = styleSpec;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags;
        switch (this.kind) {
            case 0:
                modifier.Modifier handleModifier = (modifier.Modifier) this.content;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                // Bit 0 of the changed flags, and whether the low two bits differ from 2, decide
                // through shouldExecute whether this pass runs or skips to the group end.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    long size = this.packedValue;
                    // This value marks an unspecified size.
                    if (size != 9205357640488583168L) {
                        composer.startReplaceGroup(-1244013944);
                        // The packed size is split into its width and height for sizeIn, so the
                        // box takes its measurements from the same long.
                        modifier.Modifier sized = layout.SizeModifiers.sizeIn(handleModifier, metrics.DpSizes.width(size), metrics.DpSizes.height(size), 0.0f, 0.0f, 12);
                        measure.MeasurePolicy policy = layout.BoxLayout.measurePolicy(modifier.Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        runtime.LocalMap localMap = composer.currentLocalMap();
                        modifier.Modifier materialized = modifier.ModifierMaterializer.materialize(sized, composer);
                        node.UiNode.companion.getClass();
                        node.NodeFactory factory = node.UiNodeCompanion.constructor;
                        // The node is created while the composer is inserting and reused
                        // otherwise. The setters below then apply the policy, locals, key hash and
                        // modifier before the handle is drawn as its child.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.RuntimeHelpers.set(policy, composer, node.UiNodeCompanion.setMeasurePolicy);
                        runtime.RuntimeHelpers.set(localMap, composer, node.UiNodeCompanion.setLocalMap);
                        runtime.RuntimeHelpers.setKeyHash(composer, keyHash, node.UiNodeCompanion.setKeyHash);
                        runtime.RuntimeHelpers.applyUpdate(composer, node.UiNodeCompanion.applyDeferred);
                        runtime.RuntimeHelpers.set(materialized, composer, node.UiNodeCompanion.setModifier);
                        HandleDrawing.drawHandle(null, composer, 0, 1);
                        // The first end closes the reusable node and the second closes the replace
                        // group opened above, so each must stay paired with its start.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1243644858);
                        HandleDrawing.drawHandle(handleModifier, composer, 0, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                function.Function2 slot = (function.Function2) this.content;
                Composer composer2 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                // The incoming flags are read but not used. The callee gets flags derived from the
                // constant 1 instead.
                flags = runtime.RuntimeHelpers.updateChangedFlags(1);
                material.ContentColor.provide(this.packedValue, slot, composer2, flags);
                break;
            default:
                material.StyleSpec styleSpec = (material.StyleSpec) this.content;
                Composer composer3 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                flags = runtime.RuntimeHelpers.updateChangedFlags(1);
                materialextra.StyledContent.render(styleSpec, this.packedValue, composer3, flags);
                break;
        }
        return kotlinStubs.Unit.INSTANCE;
    }
}
