/*
 * Renders the inner content of two buttons on the book detail screen, chosen by kind. Kind 0 fills
 * a Button with a book icon, a spacer of width 8 and a start-or-resume reading label. Any other
 * kind fills a FilledTonalButton with a shelf icon, a spacer of width 4 and a shelf label. Both
 * branches read the current DetailUi from the shared State each time they compose, so a new state
 * value changes the icon and the text. The two shelf icons are vector paths built on first use and
 * kept in static fields for every later instance.
 */
package app.detail;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.MenuBookKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.adapters.Vectors;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.adapters.Material3;
import app.adapters.Modifiers;

import java.util.ArrayList;

import app.util.BuilderUtils;

/**
 * Serves as the composable content lambda that a button calls with its row scope, the composer and
 * the change flags; kind and detailState are fixed at construction.
 */
public final class ActionButtons implements Function3 {
    /**
     * 0 selects the reading-button content; every other value selects the shelf content.
     */
    public final int kind;
    /**
     * Read on each invocation and never written here; its value must be a DetailUi or the casts
     * below fail.
     */
    public final State detailState;

    // The shelf button's two icons, kept once built.
    private static ImageVector checkIcon;
    private static ImageVector libraryAddIcon;

    public ActionButtons(State detailState, int kind) {
        this.kind = kind;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier padding = Modifier.Companion;
        boolean defaultFlag = false;
        State state = this.detailState;
        switch (kind) {
            case 0:
                {
                    RowScope scope = (RowScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) changedObj;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    // With flags 16 (bit 0x10 set, bit 1 clear) the first argument is false, so
                    // the composer may skip and skipToGroupEnd keeps the previous output. Any
                    // other value, such as 0 or 17, makes the body run.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        // The icon is drawn with no content description.
                        Material3.Icon(MenuBookKt.getMenuBook(Icons.AutoMirrored.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                        SpacerKt.Spacer(Modifiers.width(padding, 8), composer, 0);
                        // Null leads to the start label; otherwise the chapter is shown as
                        // readChapter + 1, so a stored 4 appears as 5.
                        Number pageNumber = ((DetailUi) state.getValue()).readChapter;
                        String label;
                        // The concat result is also checked for null, and either null case falls
                        // back to the start label on the next line.
                        if (pageNumber == null || (label = BuilderUtils.concat("繼續閱讀（第 ", pageNumber.intValue() + 1, " 章）")) == null) {
                            label = "開始閱讀";
                        }
                        Material3.Text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    RowScope scope = (RowScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) changedObj;
                    Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                    // Same skip test as the reading branch: the body may be skipped only when
                    // (flags & 0x11) equals 16.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        ImageVector icon;
                        // Icons are built once and cached in static fields
                        if (((DetailUi) state.getValue()).inShelf) {
                            // While the book is in the shelf the check icon is used.
                            icon = ActionButtons.checkIcon;
                            // Built only while the static field is still null, so later
                            // compositions reuse the stored vector.
                            if (icon == null) {
                                ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.Check", 24.0f, 24.0f, 24.0f, 24.0f, false);
                                int fillType = VectorKt.getDefaultFillType();
                                // The 0xFF alpha byte makes the black fill fully opaque.
                                SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                                ArrayList list = new ArrayList(32);
                                // Eight nodes: an absolute move, lines back to the start point,
                                // then a close. Relative lines are offsets, so (-1.42, 1.41) from
                                // (4.83, 12) ends at (3.41, 13.41).
                                list.add(new MoveTo(9.0f, 16.17f));
                                list.add(new LineTo(4.83f, 12.0f));
                                list.add(new RelativeLineTo(-1.42f, 1.41f));
                                list.add(new LineTo(9.0f, 19.0f));
                                list.add(new LineTo(21.0f, 7.0f));
                                list.add(new RelativeLineTo(-1.41f, -1.41f));
                                list.add(new LineTo(9.0f, 16.17f));
                                list.add(Close.INSTANCE);
                                Vectors.addPath(builder, list, fill);
                                icon = builder.build();
                                // Stored so that the next composition skips the rebuild.
                                ActionButtons.checkIcon = icon;
                            }
                        } else {
                            // While the book is not in the shelf the library-add icon is used,
                            // cached the same way as the check icon.
                            icon = ActionButtons.libraryAddIcon;
                            if (icon == null) {
                                ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.LibraryAdd", 24.0f, 24.0f, 24.0f, 24.0f, false);
                                int fillType = VectorKt.getDefaultFillType();
                                SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                                // PathBuilder collects four closed subpaths, each opened by
                                // moveTo. Relative calls step from the current point; for example,
                                // verticalLineToRelative(14) from (2, 6) reaches (2, 20).
                                PathBuilder pathBuilder = new PathBuilder();
                                pathBuilder.moveTo(4.0f, 6.0f);
                                pathBuilder.lineTo(2.0f, 6.0f);
                                pathBuilder.verticalLineToRelative(14.0f);
                                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                pathBuilder.horizontalLineToRelative(14.0f);
                                pathBuilder.verticalLineToRelative(-2.0f);
                                pathBuilder.lineTo(4.0f, 20.0f);
                                pathBuilder.lineTo(4.0f, 6.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(20.0f, 2.0f);
                                pathBuilder.lineTo(8.0f, 2.0f);
                                pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                pathBuilder.verticalLineToRelative(12.0f);
                                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                pathBuilder.horizontalLineToRelative(12.0f);
                                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                pathBuilder.lineTo(22.0f, 4.0f);
                                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(20.0f, 16.0f);
                                pathBuilder.lineTo(8.0f, 16.0f);
                                pathBuilder.lineTo(8.0f, 4.0f);
                                pathBuilder.horizontalLineToRelative(12.0f);
                                pathBuilder.verticalLineToRelative(12.0f);
                                pathBuilder.close();
                                // The last subpath is a twelve-corner cross. Starting at (13, 14)
                                // it alternates steps of 2 and 3, passing (15, 11), (18, 9) and
                                // (13, 6) before closing.
                                pathBuilder.moveTo(13.0f, 14.0f);
                                pathBuilder.horizontalLineToRelative(2.0f);
                                pathBuilder.verticalLineToRelative(-3.0f);
                                pathBuilder.horizontalLineToRelative(3.0f);
                                pathBuilder.lineTo(18.0f, 9.0f);
                                pathBuilder.horizontalLineToRelative(-3.0f);
                                pathBuilder.lineTo(15.0f, 6.0f);
                                pathBuilder.horizontalLineToRelative(-2.0f);
                                pathBuilder.verticalLineToRelative(3.0f);
                                pathBuilder.horizontalLineToRelative(-3.0f);
                                pathBuilder.verticalLineToRelative(2.0f);
                                pathBuilder.horizontalLineToRelative(3.0f);
                                pathBuilder.close();
                                // getNodes hands the collected nodes to the same addPath helper
                                // that the check icon uses.
                                Vectors.addPath(builder, pathBuilder.getNodes(), fill);
                                icon = builder.build();
                                ActionButtons.libraryAddIcon = icon;
                            }
                        }
                        // The shelf icon is sized 18 and sits 4 from its label, while the reading
                        // icon gets no size modifier and a spacer of 8.
                        Modifier contentPadding = Modifiers.size(padding, 18);
                        Material3.Icon(icon, null, contentPadding, 0L, composer, 432, 8);
                        SpacerKt.Spacer(Modifiers.width(padding, 4), composer, 0);
                        // inShelf is read again so that the label matches the icon chosen above
                        // from the same state.
                        Material3.Text(((DetailUi) state.getValue()).inShelf ? "已在書架" : "加入書架", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
