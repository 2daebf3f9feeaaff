/*
 * Draws one row of the chapter list inside a lazy column. It takes the chapter at the row's
 * position and emits a full-width clickable Row with the chapter title. When the chapter is
 * reported as cached, the Row also holds a small tinted check icon, and a divider goes under the
 * Row. A row counts as selected by comparing the chapter's own idx with the selected index, not by
 * its position, so a reversed list still highlights the right chapter. The icon vector is built on
 * first need and kept in a static field that every instance shares.
 */
package ui.chapter;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import app.adapters.Colors;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import app.adapters.Vectors;

import androidx.compose.ui.text.font.FontWeight;


import app.booksource2.ChapterEntity;

import i8.CapturedValueClick;

import kotlin.Unit;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.reader.report.BookTitleCache;


import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The lazy list calls this for each visible position with the item scope, the position, the
 * composer and the change flags. Every field is fixed at construction, so new data needs a new
 * instance.
 */
public final class ChapterItemContent implements Function4 {
    public final List chapters;
    public final int selectedIndex;
    public final Function1 onChapterClick;
    /**
     * Used both as the 10% alpha highlight behind the selected row and as the selected row's title
     * color.
     */
    public final long backgroundColor;
    /**
     * Only feeds the divider drawn under each row.
     */
    public final long textColor;
    public final BookTitleCache style;
    /**
     * Title color of unselected rows, and at 40% alpha the tint of the cached icon.
     */
    public final long accentColor;
    /**
     * Given a chapter idx, answers whether that chapter is cached; the answer is unboxed to a
     * boolean.
     */
    public final Function1 isCached;
    // The download-done icon, built by the first row that needs it.
    private static ImageVector downloadDoneIcon;

    public ChapterItemContent(List list, int i3, Function1 function1, long j, long j2, BookTitleCache bookTitleCache, long j3, Function1 function12) {
        this.chapters = list;
        this.selectedIndex = i3;
        this.onChapterClick = function1;
        this.backgroundColor = j;
        this.textColor = j2;
        this.style = bookTitleCache;
        this.accentColor = j3;
        this.isCached = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue2 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue3 = ((Number) obj4).intValue();
        int iIntValue;
        // Records whether the item scope changed, with 4 meaning different and 2 meaning same,
        // unless the caller already filled that slot.
        if ((iIntValue3 & 6) == 0) {
            iIntValue = (composer.changed(lazyItemScope) ? 4 : 2) | iIntValue3;
        } else {
            iIntValue = iIntValue3;
        }
        if ((iIntValue3 & 0x30) == 0) {
            // Same encoding for the row position in the next three-bit slot: 32 for different, 16
            // for same.
            iIntValue |= composer.changed(iIntValue2) ? 32 : 16;
        }
        // The body runs unless the flags show the arguments unchanged and nothing forces
        // recomposition; otherwise skipToGroupEnd keeps the previous row.
        if (composer.shouldExecute((iIntValue & 0x93) != 146, iIntValue & 1)) {
            // The position comes from items() with a count taken from this same list, so it stays
            // within 0 to size minus one.
            ChapterEntity chapterEntity = (ChapterEntity) this.chapters.get(iIntValue2);
            composer.startReplaceGroup(-1912845889);
            // Example: with chapters idx 0 to 2 shown reversed, position 0 holds idx 2, so if
            // selectedIndex is 2 the top row is the selected one.
            boolean z5 = chapterEntity.idx == this.selectedIndex;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Function1 onClick = this.onChapterClick;
            boolean clickChanged = composer.changed(onClick) | composer.changed(chapterEntity);
            Object objRememberedValue = composer.rememberedValue();
            // The click wrapper is rebuilt only when the callback or this row's chapter changes,
            // so recomposing the same row reuses it.
            if (clickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new CapturedValueClick(onClick, 6, chapterEntity);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier clickableModifier = Modifiers.clickable(fillMaxWidth, true, null, (Function0) objRememberedValue);
            long color = this.backgroundColor;
            // Order matters here: clickable and background sit outside the padding, so the tap
            // area and the highlight both cover the whole padded row. Unselected rows pass
            // UnspecifiedColor, which leaves the background unfilled.
            Modifier rowModifier = Modifiers.padding(Modifiers.background(clickableModifier, z5 ? Colors.copy(color, 0.1F) : ColorKt.UnspecifiedColor, RectangleShapeKt.getRectangleShape()), 16.0F, 14.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are placed from the start and centered vertically, so the icon lines up
            // with the one-line title.
            MeasurePolicy measurePolicyRowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node is created on first insertion and reused afterwards. The measure
            // policy, locals, key hash and modifier are then written into it, and endNode closes
            // it after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicyRowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            String strLookupTitle = this.style.lookupTitle(chapterEntity.title);
            long contentColor = this.accentColor;
            // color now holds the title color: the highlight color when selected, otherwise
            // accentColor.
            if (!z5) {
                color = contentColor;
            }
            // Bold when the row is selected or isVolume is set on the chapter.
            FontWeight fontWeight = !z5 && !chapterEntity.isVolume ? FontWeight.Companion.getNormal() : FontWeight.Companion.getBold();
            TextStyle itemStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill takes all the width left over, which pushes the icon to the end;
            // the title stays on one line without soft wrap.
            Material3.Text(strLookupTitle, new LayoutWeightElement(1.0F, true), color, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, itemStyle, composer, 0, 24960, 110520);
            Integer chapterIndex = chapterEntity.idx;
            if ((Boolean) this.isCached.invoke(chapterIndex)) {
                // The two branches use different group keys, so the composer handles icon and
                // no-icon content as separate groups when the cached answer flips.
                composer.startReplaceGroup(-106270984);
                SpacerKt.Spacer(Modifiers.width(Modifier.Companion, 8.0F), composer, 0);
                ImageVector downloadDone = downloadDoneIcon;
                if (downloadDone == null) {
                    // built once and cached for later items
                    ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.DownloadDone", 24.0F, 24.0F, 24.0F, 24.0F, false);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    // Black fill; the tint passed to Icon sets the color actually drawn.
                    SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder pathBuilder = new PathBuilder();
                    // First subpath: a 14 by 2 bar across the bottom, from y 18 to y 20.
                    pathBuilder.moveTo(5.0F, 18.0F);
                    pathBuilder.horizontalLineToRelative(14.0F);
                    pathBuilder.verticalLineToRelative(2.0F);
                    pathBuilder.lineTo(5.0F, 20.0F);
                    pathBuilder.verticalLineToRelative(-2.0F);
                    pathBuilder.close();
                    // Second subpath: a check-shaped outline that closes back at its start point.
                    pathBuilder.moveTo(9.6F, 15.3F);
                    pathBuilder.lineTo(5.0F, 10.7F);
                    pathBuilder.lineToRelative(2.0F, -1.9F);
                    pathBuilder.lineToRelative(2.6F, 2.6F);
                    pathBuilder.lineTo(17.0F, 4.0F);
                    pathBuilder.lineToRelative(2.0F, 2.0F);
                    pathBuilder.lineToRelative(-9.4F, 9.3F);
                    pathBuilder.close();
                    Vectors.addPath(builder, pathBuilder.getNodes(), fill);
                    downloadDone = builder.build();
                    downloadDoneIcon = downloadDone;
                }
                // Tinted with accentColor at 40% alpha; the string is the icon's content
                // description.
                Material3.Icon(downloadDone, "已快取", null, Colors.copy(contentColor, 0.4F), composer, 48, 4);
            } else {
                composer.startReplaceGroup(-110727234);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Emitted after endNode, so the divider is a sibling below the Row rather than inside
            // it; its color comes from textColor.
            Material3.HorizontalDivider(null, 0.0F, this.textColor, composer, 0, 3);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
