/*
 * Renders one row of a lazy list of search results. The row shows the book at the row index, its
 * converted title, a detail line, and a check-circle icon when the book comes from the current
 * source. The list, the current source URL, a selection callback and a title converter arrive
 * through the generic constructor fields and are cast back inside invoke. Tapping a row that is
 * not the current source runs a remembered SearchNavigationAction built from the callback, the
 * book and the shared MutableState.
 */
package app.reader.report;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.adapters.Vectors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.ColorSchemes;
import app.adapters.Updaters;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.adapters.Material3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.reader3.SearchNavigationAction;

import java.util.List;


import androidx.compose.foundation.lazy.LazyItemScope;

import tw.pelrira.engine.model.SearchBook;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.adapters.Modifiers;

public final class SearchResultItemContent implements Function4 {
    /**
     * Chooses the branch in invoke: only 0 renders a row, and every other value throws
     * IllegalStateException.
     */
    public final int variant;
    /**
     * In variant 0, first is the List of SearchBook, second the current source URL, third the
     * Function1 selection callback, and fourth the BookTitleCache used to convert displayed text.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Shared state handed to each SearchNavigationAction that a row creates.
     */
    public final MutableState state;
    public final Object fourth;

    // The check-circle icon marking the current source, kept once built.
    private static ImageVector checkCircleIcon;

    public SearchResultItemContent(Object first, Object second, Object third, MutableState state, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiver, Object key, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        MutableState state = this.state;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    int index = ((Number) key).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function1 onSelect = (Function1) third;
                    BookTitleCache converter = (BookTitleCache) fourth;
                    int dirty;
                    // Each argument owns a bit slot in the flags. When the caller leaves a slot
                    // empty, composer.changed fills it: 4 for a changed scope or 2 for the same
                    // scope, and 32 or 16 likewise for the index.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Example: with incoming flags 128 and both arguments unchanged, dirty becomes
                    // 128 | 2 | 16 = 146, so the row is skipped. A changed index gives 162
                    // instead, which masks to 130, so the row is composed again.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Composition is skipped only when the masked bits equal 146, meaning both
                    // arguments are unchanged. composer.skipToGroupEnd() then skips the whole group.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // The index must lie within the list, since List.get throws otherwise.
                        SearchBook book = (SearchBook) ((List) first).get(index);
                        // This replace group is closed by the last endReplaceGroup of this branch,
                        // after the divider.
                        composer.startReplaceGroup(735809133);
                        boolean isCurrent = Intrinsics.areEqual(book.sourceUrl, (String) second);
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // The current source's row is disabled, so tapping it does nothing.
                        boolean enabled = !isCurrent;
                        // The click handler is rebuilt only when the callback or the book instance
                        // changed, or nothing is remembered yet; otherwise the remembered action
                        // is reused across recompositions. The single | makes both checks run,
                        // since each also records its value in the composer.
                        boolean invalid = composer.changed(onSelect) | composer.changedInstance(book);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new SearchNavigationAction(onSelect, book, state);
                            composer.updateRememberedValue(onClick);
                        }
                        // Padding is applied after clickable, so the clickable area includes the
                        // padding around the row content.
                        Modifier rowModifier = Modifiers.padding(Modifiers.clickable(fillWidth, enabled, null, (Function0) onClick), 24, 12);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Children are laid out from the start edge and centred vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Emits the row's layout node: a node is created only while the composer
                        // is inserting, and otherwise the existing one is reused. Its measure
                        // policy, composition locals, key hash and modifier are then set through
                        // Updaters. The node stays open until the endNode after the icon group.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, rowLocalMap, setLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composer, rowKeyHashValue, setKeyHash);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        Updaters.reconcile(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, rowMaterialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set gives the text column all row width left
                        // after the icon, which keeps the icon at the end.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        // The same node emission as for the row, nested inside it; the first
                        // endNode below closes this column node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, setMeasurePolicy);
                        Updaters.set(composer, columnLocalMap, setLocalMap);
                        Updaters.set(composer, columnKeyHash, setKeyHash);
                        Updaters.reconcile(composer, applyKeyHash);
                        Updaters.set(composer, columnMaterialized, setModifier);
                        // The book name goes through the converter before display, as do the
                        // author and the last chapter below.
                        String title = converter.lookupTitle(book.name);
                        CompositionLocal localTypography = TypographyKt.getLocalTypography();
                        Material3.Text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(localTypography)).getTitleSmall(), composer, 0, 0, 131070);
                        String author = book.author;
                        // A blank author is treated as absent, so it adds nothing to the detail
                        // line.
                        if (StringsKt.isBlank(author)) {
                            author = null;
                        }
                        String authorText = author != null ? converter.lookupTitle(author) : null;
                        String lastChapter = book.lastChapter;
                        // Null parts are dropped and the rest joined with the separator string,
                        // with no limit on count. Example: an author with no last chapter gives
                        // just the converted author. Both present gives the author, the separator,
                        // then the prefix string and the converted chapter. Both absent gives an
                        // empty string.
                        String details = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{authorText,
                                lastChapter != null ? "\u6700\u65b0\uff1a".concat(converter.lookupTitle(lastChapter)) : null}),
                                "\uff0e", "", "", -1, "...", null);
                        // Each branch opens a replace group under its own key, so the group
                        // structure stays consistent whether or not the detail text is shown; the
                        // following endReplaceGroup closes either one.
                        if (details.length() > 0) {
                            composer.startReplaceGroup(-2004411487);
                            TextStyle detailsStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                            // The detail text uses the bodySmall style and the onSurfaceVariant
                            // color of the current color scheme.
                            Material3.Text(details, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                                    0, null, detailsStyle, composer, 0, 24960, 110586);
                        } else {
                            composer.startReplaceGroup(-2010709478);
                        }
                        composer.endReplaceGroup();
                        // Closes the text column node.
                        composer.endNode();
                        // Only the current source's row gets an 8-unit spacer and the icon; other
                        // rows open an empty group under a different key.
                        if (isCurrent) {
                            composer.startReplaceGroup(-562741087);
                            SpacerKt.Spacer(Modifiers.width(Modifier.Companion, 8), composer, 0);
                            // the check-circle icon is built once and cached
                            ImageVector checkIcon = checkCircleIcon;
                            // Built when the first current-source row is composed and kept in the
                            // static field, so later rows and recompositions reuse the same
                            // ImageVector.
                            if (checkIcon == null) {
                                ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F,
                                        false);
                                int fillType = VectorKt.getDefaultFillType();
                                // The path is filled black, and the icon's tint below sets the
                                // colour that is shown.
                                SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                                PathBuilder path = new PathBuilder();
                                // Three closed subpaths on a 24 by 24 viewport: an outer circle,
                                // an inner circle and a check mark.
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(12.0F, 20.0F);
                                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                                path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                                path.close();
                                path.moveTo(16.59F, 7.58F);
                                path.lineTo(10.0F, 14.17F);
                                path.lineToRelative(-2.59F, -2.58F);
                                path.lineTo(6.0F, 13.0F);
                                path.lineToRelative(4.0F, 4.0F);
                                path.lineToRelative(8.0F, -8.0F);
                                path.close();
                                Vectors.addPath(builder, path.getNodes(), fill);
                                checkIcon = builder.build();
                                checkCircleIcon = checkIcon;
                            }
                            // Drawn with the primary color of the current color scheme and a fixed
                            // content description string.
                            Material3.Icon(checkIcon, "\u76ee\u524d\u4f86\u6e90", null, ColorSchemes.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48,
                                    4);
                        } else {
                            composer.startReplaceGroup(-569285404);
                        }
                        composer.endReplaceGroup();
                        // Closes the row node opened before the text column.
                        composer.endNode();
                        // A divider in outlineVariant color follows every row, whether or not it
                        // is the current source.
                        Material3.HorizontalDivider(null, 0.0F, ColorSchemes.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0, 3);
                        composer.endReplaceGroup();
                    } else {
                        // Nothing in the row is re-emitted, so its previous output stays in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The navigation-entry body (a library lambda R8 merged in) was moved to
                // SearchResultItemContentLibraryCases; no app code builds that variant.
                throw new IllegalStateException("variant " + variant);
        }
    }
}
