/*
 * Acts as a two-argument function whose behaviour is fixed by the integer kind chosen at
 * construction. For most kinds, invoke treats its arguments as a Compose Composer and a
 * changed-flags Integer, then emits one Text label or one Icon for bookshelf and book-source
 * screens. Five outlined icons are built from path commands on first use and held in private
 * static fields, so every instance reuses them. Kind 28 instead hands the composer to
 * SyncScreens.SourceListScreen. Kinds 0 to 2 and any value outside 0 to 28 throw
 * IllegalStateException, and every branch that returns yields Unit.INSTANCE.
 */
package app.animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.SearchKt;
import app.adapters.Material3;
import app.adapters.Vectors;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import app.sync.SyncScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so arguments arrive as Object and the casts in each case
 * enforce the expected types. A wrong argument type surfaces as ClassCastException.
 */
public final class ActionDispatcher implements Function2
{
    /**
     * Selects the switch branch in invoke, and since it is final an instance always renders the
     * same thing. The one-argument constructor fixes it at 28, while the two-argument one copies
     * the caller's value with no range check.
     */
    public final int kind;

    // Icons built by the branches below, kept once built.
    private static ImageVector fileOpenIcon;
    /**
     * refreshIcon is filled by kind 5, syncIcon by kind 9, addIcon by kind 10 and
     * deleteOutlineIcon by kind 25, while fileOpenIcon above belongs to kind 4. Each is written
     * only inside its own case.
     */
    private static ImageVector refreshIcon;
    private static ImageVector syncIcon;
    private static ImageVector addIcon;
    private static ImageVector deleteOutlineIcon;

    /**
     * Differs from the two-argument constructor only in not using its int; use that one whenever a
     * specific kind is needed.
     */
    public ActionDispatcher(int value)
    {
        // The argument is ignored; this constructor always selects the source list screen entry.
        this.kind = 28;
    }

    /**
     * Reads kind once into a local and dispatches on it. Each emitting case follows one pattern:
     * test the flags with shouldExecute, make exactly one Text or Icon call or else skip the
     * group, then return Unit.
     */
    @Override
    public final Object invoke(Object args1, Object args2)
    {
        int kind = this.kind;
        float direction = -1f;
        // Unit.INSTANCE is the value a Kotlin function returning Unit hands back, so each
        // successful branch returns this one object.
        Unit defaultValue = Unit.INSTANCE;

        // Kinds 3 to 28 return from inside the switch. Negative kinds and kinds above 28 match no
        // case and reach the throw after the switch.
        switch (kind)
        {
            // Kinds 0 to 2 are matched but not rendered here: they throw at once, with the kind in
            // the message, before any argument is cast.
            case 0:
            case 1:
            case 2:
                throw new IllegalStateException("ActionDispatcher kind " + kind + ": library case, moved to ActionDispatcherLibraryCases");
            case 3:
            {
                Composer composer = (Composer) args1;
                // Unboxing throws NullPointerException if args2 is null; the same holds in every
                // case that reads it.
                int changed = (Integer) args2;
                // The low bit of changed and whether its two low bits differ from 2 decide whether
                // the content is emitted; otherwise skipToGroupEnd() is called on the composer, so the previous
                // output is kept.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for the bookshelf (書架). Every Text call in this class passes the same
                    // trailing arguments, so only the string differs between the label cases.
                    Material3.Text("書架", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 4:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The vector is built once and stored in a private static field, so later calls
                    // and other renders of this branch reuse the same instance instead of rebuilding
                    // the path.
                    ImageVector icon = fileOpenIcon;
                    if (icon == null) {
                        // All four size arguments are 24 and the flag is false, as for every icon
                        // built in this class; the path coordinates below stay between 0 and about
                        // 24.
                        ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.FileOpen", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        int fillType = VectorKt.getDefaultFillType();
                        // Opaque black: the long packs alpha 0xFF with zero red, green and blue in
                        // ARGB order. The same fill is used for each built icon.
                        SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        // Traces a document outline with a cut corner: from (15,22) left to x 6, a
                        // rounded corner up to (4,20), up to y 4, a rounded corner to (6,2), right
                        // to (14,2) and diagonally to (20,8). The right edge then stops at y 14,
                        // turns in to x 18, runs up to the fold at (13,9) and round the inner edge
                        // down to (15,20), so the ring is two units thick with its lower right
                        // left open.
                        path.moveTo(15.0F, 22.0F);
                        path.horizontalLineTo(6.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.verticalLineTo(4.0F);
                        path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.lineToRelative(6.0F, 6.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineTo(9.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(16.0F);
                        path.horizontalLineToRelative(9.0F);
                        path.verticalLineTo(22.0F);
                        path.close();
                        // Draws an arrow whose head is the L-shaped corner at (17,16), with arms
                        // reaching x 22.65 and y 21.66. Its shaft runs diagonally from (19,19.42)
                        // and (20.41,18) down to about (21.95,22.37) and (23.36,20.96), so it
                        // points up and left into the gap left by the first outline.
                        path.moveTo(19.0F, 21.66F);
                        path.lineToRelative(0.0F, -2.24F);
                        path.lineToRelative(2.95F, 2.95F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(20.41F, 18.0F);
                        path.horizontalLineToRelative(2.24F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineTo(17.0F);
                        path.verticalLineToRelative(5.66F);
                        path.horizontalLineTo(19.0F);
                        path.close();
                        Vectors.addPath(builder, path.getNodes(), fill);
                        // The field is assigned only after build() returns, so an exception while
                        // building leaves it null and the next render builds again.
                        icon = builder.build();
                        fileOpenIcon = icon;
                    }
                    // The content description names the TXT or EPUB import. The numbers 48 and 12
                    // are the same in every Icon call in this class.
                    Material3.Icon(icon, "匯入 TXT 或 EPUB", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 5:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same build-once pattern as kind 4, keyed on refreshIcon.
                    ImageVector icon = refreshIcon;
                    if (icon == null) {
                        ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        // Single subpath: the outer arc sweeps from (17.65,6.35) over (12,4),
                        // round the left through (4.01,12) and the bottom at (12,20), to
                        // (19.73,14). A radius-6 inner arc comes back the other way to
                        // (16.22,7.78), and straight edges to (13,11), (20,11), (20,4) and the
                        // start make the arrowhead.
                        path.moveTo(17.65F, 6.35F);
                        path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                        path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.horizontalLineToRelative(-2.08F);
                        path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                        path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        path.lineTo(13.0F, 11.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineTo(4.0F);
                        path.lineToRelative(-2.35F, 2.35F);
                        path.close();
                        Vectors.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        refreshIcon = icon;
                    }
                    // Content description: check for updates.
                    Material3.Icon(icon, "檢查更新", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 6:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for removing a book from the bookshelf; kind 8 renders the identical
                    // string.
                    Material3.Text("移出書架", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 7:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for viewing details.
                    Material3.Text("查看詳情", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 8:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same label and arguments as kind 6, so the two kinds produce identical
                    // output.
                    Material3.Text("移出書架", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 9:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = syncIcon;
                    if (icon == null) {
                        ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.Sync", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        // Upper half: the arrowhead runs from (12,1) to (8,5) to (12,9), pointing
                        // left, and joins at (12,6) an inner arc that ends near (17.3,14.8). A
                        // short step to (18.76,16.26) and an outer arc through (20,12) close it
                        // back at (12,4).
                        path.moveTo(12.0F, 4.0F);
                        path.lineTo(12.0F, 1.0F);
                        path.lineTo(8.0F, 5.0F);
                        path.lineToRelative(4.0F, 4.0F);
                        path.lineTo(12.0F, 6.0F);
                        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        path.curveToRelative(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                        path.lineToRelative(1.46F, 1.46F);
                        path.curveTo(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                        path.close();
                        // Lower half mirrors the upper one through the centre (12,12): an inner
                        // arc from (12,18) round the left, an outer arc back to (12,20), and an
                        // arrowhead (12,23), (16,19), (12,15) pointing right.
                        path.moveTo(12.0F, 18.0F);
                        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.curveToRelative(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                        path.lineTo(5.24F, 7.74F);
                        path.curveTo(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                        path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                        path.verticalLineToRelative(3.0F);
                        path.lineToRelative(4.0F, -4.0F);
                        path.lineToRelative(-4.0F, -4.0F);
                        path.verticalLineToRelative(3.0F);
                        path.close();
                        Vectors.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        syncIcon = icon;
                    }
                    // Content description for syncing the official book sources.
                    Material3.Icon(icon, "同步官方書源", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 10:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = addIcon;
                    if (icon == null) {
                        ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        // Traces a plus sign with arms two units thick: (19,13) to (13,13), down
                        // to (13,19), across to (11,19), up to (11,13), out to (5,13), up to
                        // (5,11), and so on round the other three arms back to (19,13).
                        path.moveTo(19.0F, 13.0F);
                        path.horizontalLineToRelative(-6.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineTo(5.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        Vectors.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        addIcon = icon;
                    }
                    // Content description for importing a book source.
                    Material3.Icon(icon, "匯入書源", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 11:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for restoring the default book sources; kind 21 renders the same
                    // string.
                    Material3.Text("還原預設書源", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 12:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Explanatory text: official sources are re-applied and deleted official ones
                    // added back, custom sources sharing an official address are overwritten, and
                    // other custom sources are left as they are.
                    Material3.Text("會重新套用官方書源，並加回您刪除過的官方書源；與官方同網址的自訂書源會被覆蓋，其他自訂書源不受影響。", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 13:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for deleting a book source.
                    Material3.Text("刪除書源", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 14:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for importing from a web address; kind 26 renders the same string.
                    Material3.Text("從網址匯入", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 15:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for importing from the clipboard.
                    Material3.Text("從剪貼簿匯入", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 16:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for importing from a file.
                    Material3.Text("從檔案匯入", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 17:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses the library's filled Search icon, so no cached field is involved. It
                    // passes null as content description, unlike the other icon cases, so the icon
                    // carries no spoken label of its own.
                    Material3.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 18:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Library MoreVert icon with the description for more options.
                    Material3.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "更多", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 19:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for enabling all sources under the current filter; kind 20 is its
                    // disabling counterpart.
                    Material3.Text("全部啟用（目前篩選）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 20:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Material3.Text("全部停用（目前篩選）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 21:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Material3.Text("還原預設書源", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 22:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Text naming the fields a search covers: name, address or group.
                    Material3.Text("搜尋名稱、網址或分組", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 23:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Library Clear icon, described as clear.
                    Material3.Icon(ClearKt.getClear(Icons.Filled.INSTANCE), "清除", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 24:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label meaning all.
                    Material3.Text("全部", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 25:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = deleteOutlineIcon;
                    if (icon == null) {
                        ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        // Outer can body from (6,7) to (18,21) with rounded bottom corners. The
                        // next subpath traces the inner rectangle (8,9) to (16,19) in the opposite
                        // turning direction, so it cuts a hole under either the nonzero or
                        // even-odd rule.
                        path.moveTo(6.0F, 19.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(18.0F, 7.0F);
                        path.lineTo(6.0F, 7.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        path.moveTo(8.0F, 9.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(10.0F);
                        path.lineTo(8.0F, 19.0F);
                        path.lineTo(8.0F, 9.0F);
                        path.close();
                        // Lid: a bar across x 5 to 19 between y 4 and 6, with a handle stepping up
                        // to y 3 between x 9.5 and 14.5.
                        path.moveTo(15.5F, 4.0F);
                        path.lineToRelative(-1.0F, -1.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.lineToRelative(-1.0F, 1.0F);
                        path.lineTo(5.0F, 4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.lineTo(19.0F, 4.0F);
                        path.horizontalLineToRelative(-3.5F);
                        path.close();
                        Vectors.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        deleteOutlineIcon = icon;
                    }
                    // Content description: delete.
                    Material3.Icon(icon, "刪除", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 26:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same string as kind 14.
                    Material3.Text("從網址匯入", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            case 27:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Material3.Text("https://", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultValue;
            }

            // This branch has no shouldExecute test or skipToGroupEnd call; the composer goes
            // straight to SourceListScreen.
            case 28:
                // The composer comes from args1; args2 is not read in this branch, and the flag
                // word 0x01 goes through updateChangedFlags before it is passed on.
                SyncScreens.SourceListScreen(RecomposeScopeImplKt.updateChangedFlags(0x01), (Composer)args1);
                return defaultValue;
        }

        // Kinds without a case of their own (the layout-offset computation) moved to ActionDispatcherLibraryCases.
        throw new IllegalStateException("ActionDispatcher kind " + kind + ": library case, moved to ActionDispatcherLibraryCases");
    }

    /**
     * Copies value into kind unchecked. The byte is never read; it gives this constructor a
     * signature distinct from the one-argument one.
     */
    public ActionDispatcher(int value, byte marker)
    {
        this.kind = value;
    }
}
