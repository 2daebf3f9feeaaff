package app.animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.material.icons.outlined.DeleteOutlineKt;
import androidx.compose.material.icons.outlined.FileOpenKt;
import androidx.compose.material.icons.outlined.RefreshKt;
import androidx.compose.material.icons.outlined.SyncKt;
import app.adapters.Material3;

import app.sync.SyncScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance runs one branch of invoke, chosen by kind; most branches render a single label or
 * icon into a composer and return Unit.
 */
public final class ActionDispatcher implements Function2
{
    /**
     * Selects the branch of invoke; values 0 to 28 have their own branch and any other value falls
     * through to the layout-offset computation at the end.
     */
    public final int kind;

    public ActionDispatcher(int value)
    {
        // The argument is ignored; this constructor always selects the source list screen entry.
        this.kind = 28;
    }

    @Override
    public final Object invoke(Object args1, Object args2)
    {
        // The direction default of -1 makes the final offset 0 unless the layout direction check
        // flips it.
        int kind = this.kind;
        float direction = -1f;
        Unit defaultValue = Unit.INSTANCE;

        switch (kind)
        {
            case 0:
                return ((j2.r0) args1).f((Integer) args2);

            case 1:
                return ((j2.r0) args1).U((Integer) args2);

            case 2:
                return ((ValueProvider) args2).source.lazyValue.getValue();

            case 3:
            {
                Composer composer = (Composer) args1;
                int changed = (Integer) args2;
                // The low bit of changed and whether its two low bits differ from 2 decide whether
                // the content is emitted; otherwise skipToGroupEnd() is called on the composer, so the previous
                // output is kept.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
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
                    // The library getter builds the vector once and caches it, so later calls
                    // reuse the same instance.
                    ImageVector icon = FileOpenKt.getFileOpen(Icons.Outlined.INSTANCE);
                    // The description string is passed as the icon's content description, so
                    // assistive services read it aloud; changing it alters that label.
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
                    ImageVector icon = RefreshKt.getRefresh(Icons.Outlined.INSTANCE);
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
                    ImageVector icon = SyncKt.getSync(Icons.Outlined.INSTANCE);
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
                    ImageVector icon = AddKt.getAdd(Icons.Outlined.INSTANCE);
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
                    // The text explains that restoring reapplies the official sources, re-adds
                    // deleted official ones and overwrites custom sources with the same address,
                    // while other custom sources stay as they are.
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
                    // No content description is passed, so assistive services get no label for
                    // this icon.
                    Material3.Icon(j8.l_2.v(), null, null, 0L, composer, 48, 12);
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
                    ImageVector icon = DeleteOutlineKt.getDeleteOutline(Icons.Outlined.INSTANCE);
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

            case 28:
                // The composer comes from args1; args2 is not read in this branch, and the flag
                // word 0x01 goes through updateChangedFlags before it is passed on.
                SyncScreens.SourceListScreen(RecomposeScopeImplKt.updateChangedFlags(0x01), (Composer)args1);
                return defaultValue;
        }

        // Reached only when kind has no case of its own; here args1 must be an Integer size and
        // args2 a layout direction.
        int size = (Integer) args1;

        // Offset is 0 for left-to-right layouts and the full size otherwise.
        if (((LayoutDirection)args2) != LayoutDirection.Ltr){
            // Flips direction to +1 for any direction other than left-to-right.
            direction = -1f*-1;
        }
        return (int) Math.round((1f + direction) * (size / 2f));
    }

    /**
     * The byte parameter only tells this overload apart from the one-argument constructor, which
     * ignores its argument; here value becomes kind unchanged.
     */
    public ActionDispatcher(int value, byte marker)
    {
        this.kind = value;
    }
}
