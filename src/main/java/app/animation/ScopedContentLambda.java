/*
 * Implements a three-argument function whose branch is chosen by kind: kind 0 throws, and every
 * other kind composes a card row for a book source. The row nests an outer row, a weighted column
 * and an inner row. It fills them with the source's looked-up title, an origin label, optional
 * tags, a trimmed url, an enabled switch and an icon button. The four untyped constructor objects
 * are cast inside that branch to SourceEntity, FileImporter, BookTitleCache and MutableState. For
 * any nonzero kind, callers must pass them in that order.
 */
package app.animation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;

import app.booksource2.NetworkErrorMessages;
import app.booksource2.SourceEntity;
import app.lambdas.ToggleLambda;
import app.ui.ActionLambda;
import app.reader.report.BookTitleCache;
import app.sync.FileImporter;
import app.sync.SyncScreens;
import app.ui.LambdaAdapter;
import app.util.BuilderUtils;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * The four Object fields keep one class usable for several kinds; only the nonzero branch shown
 * reads them, and it reads them with fixed casts.
 */
public final class ScopedContentLambda implements Function3 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object model;
    public final Object data;

    /**
     * kind comes last in the parameter list but is assigned first, so a call that puts the source
     * first and the kind last matches this signature.
     */
    public ScopedContentLambda(Object owner, Object target, Object model, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.model = model;
        this.data = data;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Remembered slots are compared to this sentinel to detect a first composition, when no
        // lambda has been stored yet.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0:
                // kind 0 always fails here, so a caller that builds kind 0 gets an exception on
                // the first invoke.
                throw new IllegalStateException("ScopedContentLambda kind " + this.kind + ": library case, moved to ScopedContentLambdaLibraryCases");
            default:
                {
                    // Card row describing a book source with its toggle and action button.
                    Composer composer = (Composer) v2;
                    int nextChanged = ((Number) v3).intValue();
                    // The first argument is false only when the bits under 0x11 equal exactly 16.
                    // For example, nextChanged = 16 skips to skipToGroupEnd, while 17 or 0 run the
                    // body.
                    if (composer.shouldExecute((nextChanged & 0x11) != 16, nextChanged & 1)) {
                        float smallPadding = 8;
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // The padding takes four values, 16, 8, 4 and 8, and the two 8s share
                        // smallPadding with the spacer that comes before the switch.
                        Modifier paddingModifier = Modifiers.padding(emptyModifier, 16.0F, smallPadding, 4.0F, smallPadding);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        SourceEntity source = (SourceEntity) this.owner;
                        FileImporter importer = (FileImporter) this.target;
                        BookTitleCache cache = (BookTitleCache) this.model;
                        MutableState state = (MutableState) this.data;
                        Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
                        // Three nested nodes are opened in this branch: the outer row, the
                        // weighted column and the inner row. Each is closed by one
                        // composer.endNode(): the inner row after the origin label, the column after
                        // the url, and the outer row at the end. Moving a close changes which node
                        // the later text lands in.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangementStart, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddingModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // When the composer is inserting, a fresh node is created with the UI-node
                        // constructor; otherwise the existing node at this position is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, compositionLocalMap, setLocalMap);
                        // The int hash is boxed because Updaters.set takes the value as an object
                        // paired with its setter.
                        Integer hashKey = compositeKeyHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composer, hashKey, setCompositeKeyHash);
                        Function1 checkNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        // reconcile runs the deactivated-node check after the hash is set and
                        // before the modifier is set. The nested nodes do the same through
                        // updateHashChecked.
                        Updaters.reconcile(composer, checkNode);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, materialized, setModifier);
                        // The weight is the constant 1.0, so this check cannot throw; it mirrors
                        // the validation that a weight modifier normally does.
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // With fill set to true, the column takes all the width that is left in
                        // the outer row after the spacer, the switch and the icon button.
                        LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, setMeasurePolicy);
                        Updaters.set(composer, compositionLocalMap2, setLocalMap);
                        // Does in one call the hash set and the reconcile that the outer row does
                        // as separate steps.
                        BuilderUtils.updateHashChecked(compositeKeyHash2, composer, setCompositeKeyHash, composer, checkNode);
                        Updaters.set(composer, materialized2, setModifier);
                        MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(arrangementStart, verticalAlignment, composer, 48);
                        int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, rowPolicy2, setMeasurePolicy);
                        Updaters.set(composer, compositionLocalMap3, setLocalMap);
                        BuilderUtils.updateHashChecked(compositeKeyHash3, composer, setCompositeKeyHash, composer, checkNode);
                        Updaters.set(composer, materialized3, setModifier);
                        // The title shown is what the cache returns for source.name, not the raw
                        // name.
                        String sourceName = cache.lookupTitle(source.name);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Giving the title a weight without fill lets it shrink for a long name,
                        // so the origin label that follows stays in the inner row.
                        Material3.Text(sourceName, new LayoutWeightElement(1.0F, false), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960,
                                110588);
                        SpacerKt.Spacer(Modifiers.width(emptyModifier, 6.0F), composer, 0);
                        // Each of the two fixed labels is picked by isOfficial, and the same test
                        // picks the label's color below.
                        String originLabel = source.isOfficial() ? "官方" : "自訂";
                        TextStyle originStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                        long originColor;
                        if (source.isOfficial()) {
                            // The two branches use distinct group keys, so switching a source
                            // between official and custom replaces the group instead of reusing
                            // the other branch's slots.
                            composer.startReplaceGroup(1466318154);
                            originColor = ColorSchemes.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        } else {
                            composer.startReplaceGroup(1466319435);
                            originColor = ColorSchemes.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        }
                        composer.endReplaceGroup();
                        Material3.Text(originLabel, null, originColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, originStyle, composer, 0, 0, 131066);
                        // Closes the inner row, which holds only the title, the spacer and the
                        // origin label.
                        composer.endNode();
                        // An empty replace group is still opened and closed when groupName is
                        // null. This keeps a group at this position in both cases, and that group
                        // has no tag line.
                        if (source.groupName == null) {
                            composer.startReplaceGroup(-1197989591);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1197989590);
                            // The tags come from SyncScreens.splitTags(source), not straight from
                            // groupName, so the split rule lives in that helper.
                            ArrayList tags = SyncScreens.splitTags(source);
                            boolean cacheChanged = composer.changedInstance(cache);
                            Object mapper = composer.rememberedValue();
                            // The mapper that turns each tag into text is rebuilt only when the
                            // cache instance changes, and otherwise it is reused from the
                            // remembered slot.
                            if (cacheChanged || mapper == empty) {
                                mapper = new LambdaAdapter(cache, 3);
                                composer.updateRememberedValue(mapper);
                            }
                            // The limit of -1 means no truncation, so the "..." marker is never
                            // appended; for example, tags a and b become "a、b" after each passes
                            // through the mapper.
                            String joinedTags = CollectionsKt.joinToString(tags, "、", "", "", -1, "...", (Function1) mapper);
                            TextStyle tagStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                            Material3.Text(joinedTags, null, ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, tagStyle, composer, 0, 24576,
                                    114682);
                            composer.endReplaceGroup();
                        }
                        Regex sourcePattern = NetworkErrorMessages.pattern;
                        String url = NetworkErrorMessages.formatUrl(source.url);
                        // Keeps the text before the first '#', or the whole formatted url when
                        // there is none; for example, "a#b" becomes "a" and "ab" stays "ab".
                        String cleanedUrl = StringsKt.substringBefore(url, '#', url);
                        TextStyle urlStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        Material3.Text(cleanedUrl, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, urlStyle, composer, 0, 24960, 110586);
                        // Closes the weighted column. The switch and the button that follow are
                        // therefore direct children of the outer row.
                        composer.endNode();
                        SpacerKt.Spacer(Modifiers.width(emptyModifier, smallPadding), composer, 0);
                        boolean enabled = source.enabled;
                        // The non-short-circuit | runs both checks, and the toggle lambda is
                        // rebuilt when either the importer instance or the source changes.
                        boolean importerChanged = composer.changedInstance(importer) | composer.changed(source);
                        Object checkedChange = composer.rememberedValue();
                        if (importerChanged || checkedChange == empty) {
                            checkedChange = new ToggleLambda(importer, 12, source);
                            composer.updateRememberedValue(checkedChange);
                        }
                        // The checked value is read from source.enabled at composition and is not
                        // kept locally, so the switch changes only when the source it is given
                        // changes.
                        SwitchKt.Switch(enabled, (Function1) checkedChange, null, null, false, null, null, composer, 0, 124);
                        boolean sourceChanged = composer.changed(source);
                        Object clickHandler = composer.rememberedValue();
                        // Only source is compared, so the captured state is the one from the
                        // composition that first built the handler for this source.
                        if (sourceChanged || clickHandler == empty) {
                            clickHandler = new ActionLambda(source, 5, state);
                            composer.updateRememberedValue(clickHandler);
                        }
                        IconButtonKt.IconButton((Function0) clickHandler, null, false, null, null, null, SyncScreens.actionIconContent, composer, 1572864, 62);
                        // Closes the outer row, which balances the first startReusableNode. All
                        // three nodes are now closed.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Returns Unit on both the composed path and the skipped path.
                    return unit;
                }
        }
    }
}
