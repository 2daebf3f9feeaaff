package app.detail;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckKt;
import androidx.compose.material.icons.outlined.LibraryAddKt;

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

import resources.ResourceProvider;

import util.Strings;


/**
 * Button content for the detail screen. kind 0 draws the read button, and every other kind draws
 * the shelf button. Both read the current DetailUi from detailState on every invocation.
 */
public final class ActionButtons implements Function3 {
    public final int kind;
    public final State detailState;

    public ActionButtons(State detailState, int kind) {
        this.kind = kind;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion padding = Modifier.Companion;
        boolean defaultFlag = false;
        State state = this.detailState;
        switch (kind) {
            case 0:
                {
                    RowScope scope = (RowScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) changedObj;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    // 0x11 masks the forced-run bit and the scope's unchanged bit. The content is
                    // skipped only when the caller reports it unchanged and no run is forced.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        Material3.Icon(ResourceProvider.readIcon(), null, null, 0L, composer, 48, 12);
                        SpacerKt.Spacer(Modifiers.width(padding, 8), composer, 0);
                        Number pageNumber = ((DetailUi) state.getValue()).readChapter;
                        String label;
                        // readChapter is zero-based, so the label shows it plus one: readChapter 4
                        // yields "繼續閱讀（第 5 章）". A null readChapter falls back to the start-reading
                        // label.
                        if (pageNumber == null || (label = Strings.concat("繼續閱讀（第 ", pageNumber.intValue() + 1, " 章）")) == null) {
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
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        ImageVector icon;
                        // Outlined Material icons; the icon library builds each once and caches it
                        if (((DetailUi) state.getValue()).inShelf) {
                            icon = CheckKt.getCheck(Icons.Outlined.INSTANCE);
                        } else {
                            icon = LibraryAddKt.getLibraryAdd(Icons.Outlined.INSTANCE);
                        }
                        // The icon is drawn at 18dp, and the spacer leaves 4dp before the label.
                        // The read button uses an 8dp spacer instead.
                        Modifier contentPadding = Modifiers.size(padding, 18);
                        Material3.Icon(icon, null, contentPadding, 0L, composer, 432, 8);
                        SpacerKt.Spacer(Modifiers.width(padding, 4), composer, 0);
                        // The label reads inShelf again rather than reusing the branch above, so
                        // it follows the same state value as the icon within one invocation.
                        Material3.Text(((DetailUi) state.getValue()).inShelf ? "已在書架" : "加入書架", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
