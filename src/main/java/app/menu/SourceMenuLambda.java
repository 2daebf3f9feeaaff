/*
 * Composes the three items of a dropdown menu and gives each one a click action that is built once
 * and kept in the composer's remembered slots, so recompositions reuse it. The slots are read in a
 * fixed order, URL then clipboard then file, and that order must match the order they were written
 * in. The URL action is kept from the first composition without change checks. The clipboard and
 * file actions are rebuilt when an instance they capture changes. Every action receives the menu
 * state, so each can close the menu.
 */
package app.menu;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.comment.CloseAction;
import app.core.CoroutineContextHolder;
import app.flow.FlagResetAction;
import app.sync.FileImporter;
import app.sync.SyncScreens;
import app.tasks.SuspendTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sources screen's add menu (the dropdown of SourceTopBarContent's add button), kind 2: from a
 * URL (closes the menu, opens the add dialog), from the clipboard (ClipboardImportAction), from a
 * file (SuspendTask 13: closes the menu, opens the document picker).
 */
public final class SourceMenuLambda implements Function3 {
    /**
     * Selects the variant; invoke below never reads it.
     */
    public final int kind;
    public final Context context;
    public final CoroutineContextHolder container;
    public final FileImporter importer;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState menuState;
    public final MutableState addDialogState;

    public SourceMenuLambda(Context context, CoroutineContextHolder container, FileImporter importer, ManagedActivityResultLauncher launcher, MutableState menuState, MutableState addDialogState, int kind) {
        this.kind = kind;
        this.context = context;
        this.container = container;
        this.importer = importer;
        this.launcher = launcher;
        this.menuState = menuState;
        this.addDialogState = addDialogState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // The body runs unless the changed bits masked with 0x11 equal 16 and skipping is allowed;
        // in that case the else branch skips the group.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Object urlAction = composer.rememberedValue();
            if (urlAction == empty) {
                // Built only when the slot is empty, so this action keeps the two state objects
                // seen at the first composition.
                urlAction = new CloseAction(new FlagResetAction(this.addDialogState, 28), this.menuState, 6);
                composer.updateRememberedValue(urlAction);
            }
            AndroidMenu_androidKt.DropdownMenuItem(SyncScreens.content14, (Function0) urlAction, null, null, null, true, null, null, null, composer, 6, 508);
            // Bitwise | rather than ||, so every changedInstance call runs and each one compares
            // its own slot.
            boolean clipboardChanged = composer.changedInstance(this.context) | composer.changedInstance(this.container) | composer.changedInstance(this.importer);
            Object clipboardAction = composer.rememberedValue();
            if (clipboardChanged || clipboardAction == empty) {
                clipboardAction = new ClipboardImportAction(this.context, this.container, this.importer, this.menuState);
                composer.updateRememberedValue(clipboardAction);
            }
            AndroidMenu_androidKt.DropdownMenuItem(SyncScreens.content15, (Function0) clipboardAction, null, null, null, true, null, null, null, composer, 6, 508);
            boolean fileChanged = composer.changedInstance(this.launcher) | composer.changedInstance(this.container);
            Object fileAction = composer.rememberedValue();
            if (fileChanged || fileAction == empty) {
                // The DropdownMenu's ColumnScope receiver is captured too, but it is not checked
                // for change.
                fileAction = new SuspendTask(scope, this.menuState, this.launcher, this.container);
                composer.updateRememberedValue(fileAction);
            }
            AndroidMenu_androidKt.DropdownMenuItem(SyncScreens.content16, (Function0) fileAction, null, null, null, true, null, null, null, composer, 6, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
