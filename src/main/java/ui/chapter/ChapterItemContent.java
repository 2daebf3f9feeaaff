package ui.chapter;

import app.support.FontWeight;

import b8.PathBuilder;

import app.booksource2.ChapterEntity;

import i8.ChapterClickLambda;

import j6.Unit;

import j8.ChapterIcons;

import java.util.List;

import l1.Alignments;
import l1.ComposedModifierKt;
import l1.Modifier;
import l1.ModifierCompanion;
import l1.VerticalAlignment;

import l2.ConstructorLambda;
import l2.NodeSetters;

import app.reader.report.BookTitleCache;

import app.lambdas.ModifierExtensions;

import s1.Color;
import s1.RectangleShapeKt;
import s1.SolidColor;

import app.animation.DividerKt;
import app.animation.IconKt;
import app.animation.ReaderTypography;
import app.animation.ReaderTypographyLocal;
import app.animation.TextKt;

import v.Arrangement;
import v.FillElement;
import v.LayoutKt;
import v.LayoutWeightElement;
import v.RowKt;
import v.RowMeasurePolicy;
import v.SizeKt;

import w.Preconditions;

import w2.TextStyle;

import x.LazyItemScope;

import x0.Composer;
import x0.ComposerCompanion;
import x0.ComposerKt;
import x0.CompositionLocalMap;

import y1.ImageVector;
import y1.ImageVectorBuilder;
import y1.ImageVectorDefaults;

import y6.Function0;
import y6.Function1;
import y6.Function4;

/**
 * Composes one chapter row: clickable title, an optional cached icon, then a divider.
 */
public final class ChapterItemContent implements Function4 {
    public final List chapters;
    public final int selectedIndex;
    public final Function1 onChapterClick;
    public final long backgroundColor;
    public final long textColor;
    public final BookTitleCache style;
    public final long accentColor;
    public final Function1 isCached;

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
        // Slots are computed only when the caller did not report them: scope at 4/2, item position
        // at 32/16.
        if ((iIntValue3 & 6) == 0) {
            iIntValue = (composer.changed(lazyItemScope) ? 4 : 2) | iIntValue3;
        } else {
            iIntValue = iIntValue3;
        }
        if ((iIntValue3 & 0x30) == 0) {
            iIntValue |= composer.changed(iIntValue2) ? 32 : 16;
        }
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x93) != 146)) {
            // The position indexes the list as displayed, which may be a reversed view. The
            // chapter's own index field is what identifies it elsewhere.
            ChapterEntity chapterEntity = (ChapterEntity) this.chapters.get(iIntValue2);
            composer.startReplaceGroup(-1912845889);
            // Selection compares the chapter's stored index, not its position, so it still holds
            // when the list is reversed.
            boolean z5 = chapterEntity.index == this.selectedIndex;
            FillElement fillMaxWidth = SizeKt.fillMaxWidth;
            Function1 onClick = this.onChapterClick;
            // The click lambda is remembered per handler and chapter, so an unchanged row does not
            // get a new handler.
            boolean clickChanged = composer.changed(onClick) | composer.changed(chapterEntity);
            Object objRememberedValue = composer.rememberedValue();
            if (clickChanged || objRememberedValue == ComposerCompanion.Empty) {
                objRememberedValue = new ChapterClickLambda(onClick, 6, chapterEntity);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier clickableModifier = ModifierExtensions.clickable(fillMaxWidth, false, null, (Function0) objRememberedValue, 15);
            long color = this.backgroundColor;
            // The selected row gets a 10% alpha tint of the highlight color, while other rows get
            // none. The padding is inside the clickable area.
            Modifier rowModifier = LayoutKt.padding(ModifierExtensions.background(clickableModifier, z5 ? Color.withAlpha(color, 0.1F) : Color.Unspecified, RectangleShapeKt.RectangleShape), 16, 14);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy measurePolicyRowMeasure = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(rowModifier, composer);
            ConstructorLambda constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(measurePolicyRowMeasure, composer, NodeSetters.SetMeasurePolicy);
            ComposerKt.set(compositionLocalMap, composer, NodeSetters.SetLocalMap);
            ComposerKt.setCompositeKeyHash(composer, iHashCode, NodeSetters.SetCompositeKeyHash);
            ComposerKt.applyBlock(composer, NodeSetters.ApplyOnDeferred);
            ComposerKt.set(modifierMaterialize, composer, NodeSetters.SetModifier);
            String strLookupTitle = this.style.lookupTitle(chapterEntity.title);
            long contentColor = this.accentColor;
            // The selected title uses the highlight color at full strength, and other titles use
            // accentColor.
            if (!z5) {
                color = contentColor;
            }
            // Bold is used for the selected row and for volume entries, and normal weight for
            // everything else.
            FontWeight fontWeight = !z5 && !chapterEntity.isVolume ? FontWeight.Normal : FontWeight.Bold;
            TextStyle itemStyle = ((ReaderTypography) composer.consume(ReaderTypographyLocal.LOCAL)).itemStyle;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextKt.Text(strLookupTitle, new LayoutWeightElement(1.0F, true), color, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, itemStyle, composer, 0, 24960, 110520);
            Integer chapterIndex = chapterEntity.index;
            // The cache lookup is by the chapter's stored index, not by row position.
            if ((Boolean) this.isCached.invoke(chapterIndex)) {
                composer.startReplaceGroup(-106270984);
                LayoutKt.Spacer(SizeKt.width(ModifierCompanion.INSTANCE, 8), composer);
                ImageVector downloadDone = ChapterIcons.downloadDone;
                // The icon vector is built once and stored statically. Later rows and
                // recompositions reuse it.
                if (downloadDone == null) {
                    // built once and cached for later items
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.DownloadDone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = ImageVectorDefaults.DefaultFillType;
                    SolidColor fill = new SolidColor(Color.Black);
                    PathBuilder pathBuilder = new PathBuilder(1);
                    pathBuilder.moveTo(5.0F, 18.0F);
                    pathBuilder.horizontalLineToRelative(14.0F);
                    pathBuilder.verticalLineToRelative(2.0F);
                    pathBuilder.lineTo(5.0F, 20.0F);
                    pathBuilder.verticalLineToRelative(-2.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(9.6F, 15.3F);
                    pathBuilder.lineTo(5.0F, 10.7F);
                    pathBuilder.lineToRelative(2.0F, -1.9F);
                    pathBuilder.lineToRelative(2.6F, 2.6F);
                    pathBuilder.lineTo(17.0F, 4.0F);
                    pathBuilder.lineToRelative(2.0F, 2.0F);
                    pathBuilder.lineToRelative(-9.4F, 9.3F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                    downloadDone = builder.build();
                    ChapterIcons.downloadDone = downloadDone;
                }
                // The cached mark uses the normal text color at 40% alpha so it stays secondary to
                // the title.
                IconKt.Icon(downloadDone, "已快取", null, Color.withAlpha(contentColor, 0.4F), composer, 48, 4);
            } else {
                // The empty branch still opens a group so the group structure matches in both
                // cases and is closed by the next line.
                composer.startReplaceGroup(-110727234);
            }
            composer.end(false);
            composer.end(true);
            // Every row, including the last, ends with a divider.
            DividerKt.HorizontalDivider(null, 0.0F, this.textColor, composer, 0, 3);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
