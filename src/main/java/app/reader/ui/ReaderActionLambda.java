/*
 * Supplies small composable bodies, such as labels for account, cache, disclaimer, reading-mode
 * and audio controls, through one two-argument function whose branch is set by kind. invoke casts
 * its arguments to a Composer and an int of change flags. For kinds 1 to 27 it emits one element:
 * a Text, an Icon, a top app bar, a nickname section, or a centered progress indicator inside a
 * full-size box. Most cases first ask the composer whether they may skip, and jump to the group
 * end if so. Three vector icons are built on first use and kept in static fields shared by all
 * instances; any other kind throws.
 */
package app.reader.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.outlined.MyLocationKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.adapters.Vectors;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.adapters.Material3;
import app.adapters.Updaters;
import app.flow.SettingsScreenKt;
import app.flow.ThemeTokens;
import app.util.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 that dispatches on kind: case 0 writes navigation state into a Bundle, cases 1 to
 * 27 emit one composable each, case 28 and every other kind map an int through an IndexResolver.
 * kind is fixed at construction, so an instance always takes the same branch. Cases 0, 28 and up
 * now stand in ReaderActionLambdaLibraryCases.
 */
public final class ReaderActionLambda implements Function2 {
    /**
     * Set once per instance and read on every invoke. Only 1 to 27 lead to content, and neither
     * constructor checks the value, so an out-of-range kind shows up only when invoke runs.
     */
    public final int kind;

    // Icons built by cases 15, 22 and 23, kept once built.
    private static ImageVector viewDayIcon;
    private static ImageVector skipPreviousIcon;
    private static ImageVector skipNextIcon;

    /**
     * Yields an instance of kind 10, so invoking it renders the nickname section.
     */
    public ReaderActionLambda(int i) {
        this.kind = 10;
    }

    // The byte parameter only tells this constructor apart from the one above.
    public ReaderActionLambda(int kind, byte b) {
        this.kind = kind;
    }

    /**
     * For kinds 1 to 27, p1 is cast to Composer and p2 to Number before anything is emitted, so
     * other argument types fail with ClassCastException. The default branch casts nothing and
     * throws IllegalStateException whatever the arguments are.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case that completes returns this same Unit, whether it emitted content or skipped.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                Composer composer = (Composer) p1;
                int param = ((Number) p2).intValue();
                // shouldExecute receives whether the low two flag bits differ from 2, and bit 0 of
                // the flags. Example: param 2 gives (2 & 3) != 2 as false with bit 0 clear, so the
                // composer may skip; param 3 gives true, so the text is emitted. Cases 2 to 9 and
                // 11 to 27 repeat this same test.
                if (!composer.shouldExecute((param & 3) != 2, param & 1)) {
                    // Skipping keeps what the previous composition emitted for this group instead
                    // of emitting it again.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Label meaning "mine". The literal string is the only content argument; the
                    // style arguments are passed as zero, null or false.
                    Material3.Text("我的", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    break;
                }
            case 2:
                Composer composer2 = (Composer) p1;
                int param2 = ((Number) p2).intValue();
                if (!composer2.shouldExecute((param2 & 3) != 2, param2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Account deletion warning: all comments and likes are deleted from the server
                    // and the account is cleared from this phone, with no undo, while bookshelf
                    // and reading progress stay.
                    Material3.Text("將從伺服器刪除你的所有評論與按讚，並清除這支手機上的書圈帳號。刪除後無法復原。書架與閱讀進度不受影響。", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                    break;
                }
            case 3:
                Composer composer3 = (Composer) p1;
                int param3 = ((Number) p2).intValue();
                if (!composer3.shouldExecute((param3 & 3) != 2, param3 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // "Clear cache" label; case 4 holds the matching explanation.
                    Material3.Text("清除快取", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                    break;
                }
            case 4:
                Composer composer4 = (Composer) p1;
                int param4 = ((Number) p2).intValue();
                if (!composer4.shouldExecute((param4 & 3) != 2, param4 & 1)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Explains that cached chapter text and cover images are deleted, that
                    // bookshelf and progress are kept, and that cleared chapters cannot be read
                    // offline.
                    Material3.Text("將刪除所有已快取的章節內文與封面圖片，書架與閱讀進度不受影響。離線時將無法閱讀已清除的章節。", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                    break;
                }
            case 5:
                Composer composer5 = (Composer) p1;
                int param5 = ((Number) p2).intValue();
                if (!composer5.shouldExecute((param5 & 3) != 2, param5 & 1)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // App title label.
                    Material3.Text("口袋書城", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                    break;
                }
            case 6:
                Composer composer6 = (Composer) p1;
                int param6 = ((Number) p2).intValue();
                if (!composer6.shouldExecute((param6 & 3) != 2, param6 & 1)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // "Disclaimer" heading; case 7 supplies its body text.
                    Material3.Text("免責聲明", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                    break;
                }
            case 7:
                Composer composer7 = (Composer) p1;
                int param7 = ((Number) p2).intValue();
                if (!composer7.shouldExecute((param7 & 3) != 2, param7 & 1)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // Disclaimer body: the app only reads content from user-imported sources that
                    // point at third-party sites, and stores or distributes none itself. It asks
                    // users to support licensed editions and follow local law.
                    Material3.Text("口袋書城是一個閱讀工具，本身不提供、不儲存也不散布任何小說內容。App 內的書源由使用者自行匯入、啟用與負責，所有內容均來自書源所指向的第三方網站，其著作權歸原權利人所有。請支持正版，並遵守所在地區的法律規定。", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                    break;
                }
            case 8:
                Composer composer8 = (Composer) p1;
                int param8 = ((Number) p2).intValue();
                if (!composer8.shouldExecute((param8 & 3) != 2, param8 & 1)) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // Passes the Function2 held in ThemeTokens.readerAction1 as the bar's first
                    // argument; the remaining arguments are left at default values.
                    Material3.TopAppBar((Function2) ThemeTokens.readerAction1, null, null, null, 0.0f, null, null, null, composer8, 6, 254);
                    break;
                }
            case 9:
                Composer composer9 = (Composer) p1;
                int param9 = ((Number) p2).intValue();
                if (!composer9.shouldExecute((param9 & 3) != 2, param9 & 1)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // Title meaning "delete book-circle account", matching the warning text of
                    // case 2.
                    Material3.Text("刪除書圈帳號", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                    break;
                }
            case 10:
                Composer composer10 = (Composer) p1;
                ((Number) p2).intValue();
                // Delegates the whole body to NicknameSection on each call. It passes the flags
                // that updateChangedFlags derives from 1 instead of the incoming ones.
                SettingsScreenKt.NicknameSection(RecomposeScopeImplKt.updateChangedFlags(1), composer10);
                break;
            case 11:
                Composer composer11 = (Composer) p1;
                int param11 = ((Number) p2).intValue();
                if (!composer11.shouldExecute((param11 & 3) != 2, param11 & 1)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    // Back arrow from the auto-mirrored set, so it flips under right-to-left
                    // layouts. The string is its content description, meaning "back".
                    Material3.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer11, 48, 12);
                    break;
                }
            case 12:
                Composer composer12 = (Composer) p1;
                int param12 = ((Number) p2).intValue();
                if (!composer12.shouldExecute((param12 & 3) != 2, param12 & 1)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    // Reading-mode label for turning pages left and right; case 14 is the
                    // vertical-scroll counterpart.
                    Material3.Text("左右翻頁", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                    break;
                }
            case 13:
                Composer composer13 = (Composer) p1;
                int param13 = ((Number) p2).intValue();
                if (!composer13.shouldExecute((param13 & 3) != 2, param13 & 1)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    // Overflow-menu icon passed a null content description, unlike the labelled
                    // icons of cases 11 and 16 to 18.
                    Material3.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), (String) null, null, 0L, composer13, 48, 12);
                    break;
                }
            case 14:
                Composer composer14 = (Composer) p1;
                int param14 = ((Number) p2).intValue();
                if (!composer14.shouldExecute((param14 & 3) != 2, param14 & 1)) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    // Reading-mode label for vertical scrolling.
                    Material3.Text("上下捲動", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                    break;
                }
            case 15:
                Composer composer15 = (Composer) p1;
                int param15 = ((Number) p2).intValue();
                if (!composer15.shouldExecute((param15 & 3) != 2, param15 & 1)) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    // Reads the shared cache. Once the field is set, every later call in any
                    // instance reuses the same ImageVector.
                    ImageVector viewDayIcon = ReaderActionLambda.viewDayIcon;
                    if (viewDayIcon == null) {
                        // The path coordinates below all fall between 2 and 21, inside the 24-unit
                        // size and viewport passed here.
                        ImageVector.Builder imageVectorBuilder = Vectors.imageVectorBuilder("Outlined.ViewDay", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        // Opaque black fill, with alpha byte FF.
                        SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        // First subpath, the bottom bar x 2 to 21, y 18 to 20: (21,18) to (2,18),
                        // down 2 to (2,20), right 19 to (21,20), then up 2 and close.
                        path.moveTo(21.0f, 18.0f);
                        path.lineTo(2.0f, 18.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(19.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        // Second subpath, the inner rectangle x 4 to 19, y 10 to 14. It ends back
                        // at (19,10) without a close.
                        path.moveTo(19.0f, 10.0f);
                        path.verticalLineToRelative(4.0f);
                        path.lineTo(4.0f, 14.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(15.0f);
                        // Moves relative to the current point (19,10) and lands at (20,8), the top
                        // right of the rounded outer box. It is added straight to the node list
                        // instead of through a builder method.
                        RelativeMoveTo relativeMove = new RelativeMoveTo(1.0f, -2.0f);
                        // This list, fetched here, is the one later handed to addPath.
                        List nodes = path.getNodes();
                        nodes.add(relativeMove);
                        // Outer box x 2 to 21, y 8 to 16, each corner rounded by a radius-1 cubic;
                        // for example, (3,8) curves to (2,9).
                        path.lineTo(3.0f, 8.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(6.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(17.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.lineTo(21.0f, 9.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.close();
                        // Third subpath, the top bar x 2 to 21, y 4 to 6.
                        path.moveTo(21.0f, 4.0f);
                        path.lineTo(2.0f, 4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(19.0f);
                        path.lineTo(21.0f, 4.0f);
                        path.close();
                        // All three subpaths go into one path with one fill.
                        Vectors.addPath(imageVectorBuilder, nodes, fill);
                        viewDayIcon = imageVectorBuilder.build();
                        // Stored only after build returns, so if building throws, the field stays
                        // null and the next call tries again.
                        ReaderActionLambda.viewDayIcon = viewDayIcon;
                    }
                    // Decorative icon with no content description.
                    Material3.Icon(viewDayIcon, (String) null, null, 0L, composer15, 48, 12);
                    break;
                }
            case 16:
                Composer composer16 = (Composer) p1;
                int param16 = ((Number) p2).intValue();
                if (!composer16.shouldExecute((param16 & 3) != 2, param16 & 1)) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    // Same back arrow as case 11, but its content description means "close".
                    Material3.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "關閉", null, 0L, composer16, 48, 12);
                    break;
                }
            case 17:
                Composer composer17 = (Composer) p1;
                int param17 = ((Number) p2).intValue();
                if (!composer17.shouldExecute((param17 & 3) != 2, param17 & 1)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    // Outlined location icon described as "jump to the current chapter".
                    Material3.Icon(MyLocationKt.getMyLocation(Icons.Outlined.INSTANCE), "跳到目前章節", null, 0L, composer17, 48, 12);
                    break;
                }
            case 18:
                Composer composer18 = (Composer) p1;
                int param18 = ((Number) p2).intValue();
                if (!composer18.shouldExecute((param18 & 3) != 2, param18 & 1)) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    // Icon supplied by AppUtils.getSwapVertIcon, described as "reverse order".
                    Material3.Icon(AppUtils.getSwapVertIcon(), "倒序", null, 0L, composer18, 48, 12);
                    break;
                }
            case 19:
                Composer composer19 = (Composer) p1;
                int param19 = ((Number) p2).intValue();
                if (!composer19.shouldExecute((param19 & 3) != 2, param19 & 1)) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    // Emits a layout node that hosts the progress indicator.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Centers children. The false argument keeps the box from passing its minimum
                    // constraints on to them, and the cached variant can return a shared policy
                    // for these values.
                    MeasurePolicy measureRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Folds the 64-bit composite key into an int. Long.hashCode XORs the high and
                    // low halves, so a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer19, 0));
                    // The composition locals and the materialized modifier are computed before the
                    // node is started, then written into it by the setters below.
                    CompositionLocalMap locals = composer19.getCurrentCompositionLocalMap();
                    // Resolves composed modifier elements against this composer before the
                    // modifier is handed to the node.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer19, fillModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A node is created on first insertion and reused on recomposition, and the
                    // setters below run in both cases. startReusableNode must be paired with
                    // endNode() after the child content.
                    composer19.startReusableNode();
                    if (composer19.getInserting()) {
                        composer19.createNode(factory);
                    } else {
                        composer19.useNode();
                    }
                    // Each call stores one value on the node through the matching ComposeUiNode
                    // setter. The modifier is written last, after the key hash and the reconcile
                    // step.
                    Updaters.set(composer19, measureRule, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer19, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updaters.set(composer19, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updaters.reconcile(composer19, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updaters.set(composer19, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The indicator is emitted between node start and endNode, so it becomes the
                    // box's only child and is centered by the measure policy.
                    Material3.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer19, 0, 63);
                    composer19.endNode();
                    break;
                }
            case 20:
                Composer composer20 = (Composer) p1;
                int param20 = ((Number) p2).intValue();
                if (!composer20.shouldExecute((param20 & 3) != 2, param20 & 1)) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    // Label for reporting a problem with this chapter.
                    Material3.Text("回報這一章的問題", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                    break;
                }
            case 21:
                Composer composer21 = (Composer) p1;
                int param21 = ((Number) p2).intValue();
                if (!composer21.shouldExecute((param21 & 3) != 2, param21 & 1)) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    // Hint meaning "additional notes (optional)" for a free-text field.
                    Material3.Text("補充說明（選填）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                    break;
                }
            case 22:
                Composer composer22 = (Composer) p1;
                int param22 = ((Number) p2).intValue();
                if (!composer22.shouldExecute((param22 & 3) != 2, param22 & 1)) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    // Same build-once cache as case 15, held in its own static field.
                    ImageVector skipPreviousIcon = ReaderActionLambda.skipPreviousIcon;
                    if (skipPreviousIcon == null) {
                        ImageVector.Builder imageVectorBuilder2 = Vectors.imageVectorBuilder("Outlined.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType2 = VectorKt.getDefaultFillType();
                        SolidColor fill2 = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path2 = new PathBuilder();
                        // Bar x 6 to 8, y 6 to 18.
                        path2.moveTo(6.0f, 6.0f);
                        path2.horizontalLineToRelative(2.0f);
                        path2.verticalLineToRelative(12.0f);
                        path2.lineTo(6.0f, 18.0f);
                        path2.close();
                        // Left-pointing triangle: tip (9.5,12) to (18,18), up to (18,6), then back
                        // by (-8.5,6) to the tip.
                        path2.moveTo(9.5f, 12.0f);
                        path2.lineToRelative(8.5f, 6.0f);
                        path2.lineTo(18.0f, 6.0f);
                        path2.lineToRelative(-8.5f, 6.0f);
                        path2.close();
                        // Smaller triangle inside it: (16,14.14), (12.97,12), (16,9.86). The 4.28
                        // vertical step returns to y 14.14, since 9.86 + 4.28 = 14.14.
                        path2.moveTo(16.0f, 14.14f);
                        path2.lineTo(12.97f, 12.0f);
                        path2.lineTo(16.0f, 9.86f);
                        path2.verticalLineToRelative(4.28f);
                        path2.close();
                        Vectors.addPath(imageVectorBuilder2, path2.getNodes(), fill2);
                        skipPreviousIcon = imageVectorBuilder2.build();
                        ReaderActionLambda.skipPreviousIcon = skipPreviousIcon;
                    }
                    // Content description meaning "previous segment".
                    Material3.Icon(skipPreviousIcon, "上一段", null, 0L, composer22, 48, 12);
                    break;
                }
            case 23:
                Composer composer23 = (Composer) p1;
                int param23 = ((Number) p2).intValue();
                if (!composer23.shouldExecute((param23 & 3) != 2, param23 & 1)) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    ImageVector skipNextIcon = ReaderActionLambda.skipNextIcon;
                    if (skipNextIcon == null) {
                        ImageVector.Builder imageVectorBuilder3 = Vectors.imageVectorBuilder("Outlined.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType3 = VectorKt.getDefaultFillType();
                        SolidColor fill3 = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path3 = new PathBuilder();
                        // Mirror of case 22. The right-pointing triangle runs (6,18) to (14.5,12)
                        // to (6,6), since 6 + 8.5 = 14.5.
                        path3.moveTo(6.0f, 18.0f);
                        path3.lineToRelative(8.5f, -6.0f);
                        path3.lineTo(6.0f, 6.0f);
                        path3.verticalLineToRelative(12.0f);
                        path3.close();
                        // Inner triangle from (8,9.86) to (11.03,12) to (8,14.14).
                        path3.moveTo(8.0f, 9.86f);
                        path3.lineTo(11.03f, 12.0f);
                        path3.lineTo(8.0f, 14.14f);
                        path3.lineTo(8.0f, 9.86f);
                        path3.close();
                        // Bar x 16 to 18, y 6 to 18.
                        path3.moveTo(16.0f, 6.0f);
                        path3.horizontalLineToRelative(2.0f);
                        path3.verticalLineToRelative(12.0f);
                        path3.horizontalLineToRelative(-2.0f);
                        path3.close();
                        Vectors.addPath(imageVectorBuilder3, path3.getNodes(), fill3);
                        skipNextIcon = imageVectorBuilder3.build();
                        ReaderActionLambda.skipNextIcon = skipNextIcon;
                    }
                    // Content description meaning "next segment".
                    Material3.Icon(skipNextIcon, "下一段", null, 0L, composer23, 48, 12);
                    break;
                }
            case 24:
                Composer composer24 = (Composer) p1;
                int param24 = ((Number) p2).intValue();
                if (!composer24.shouldExecute((param24 & 3) != 2, param24 & 1)) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    // Close icon whose description means "stop listening to the book".
                    Material3.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "停止聽書", null, 0L, composer24, 48, 12);
                    break;
                }
            case 25:
                Composer composer25 = (Composer) p1;
                int param25 = ((Number) p2).intValue();
                if (!composer25.shouldExecute((param25 & 3) != 2, param25 & 1)) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    // Label meaning "title or author".
                    Material3.Text("書名或作者", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                    break;
                }
            case 26:
                Composer composer26 = (Composer) p1;
                int param26 = ((Number) p2).intValue();
                if (!composer26.shouldExecute((param26 & 3) != 2, param26 & 1)) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    // Search icon with no content description.
                    Material3.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), (String) null, null, 0L, composer26, 48, 12);
                    break;
                }
            case 27:
                Composer composer27 = (Composer) p1;
                int param27 = ((Number) p2).intValue();
                if (!composer27.shouldExecute((param27 & 3) != 2, param27 & 1)) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    // Same close icon as case 24, described as "clear".
                    Material3.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "清除", null, 0L, composer27, 48, 12);
                    break;
                }
            // Negative kinds also land here. Nothing is emitted and the composer is left
            // untouched, so the exception propagates to whoever called invoke.
            default:
                // Kinds 0 and 28 up (library bodies R8 merged in) were moved to ReaderActionLambdaLibraryCases.
                throw new IllegalStateException("kind " + this.kind);
        }
        return unit;
    }
}
