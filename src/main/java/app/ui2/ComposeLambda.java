/*
 * Packs many small Compose callbacks into one Function2. A case number fixed at construction picks
 * which body invoke runs, and two captured objects supply that body's data. Most cases are
 * composable content that receives a Composer and a changed-flags Integer, and either emits UI
 * (buttons, an icon button, confirmation text, nested screens) or skips its group. Case 12 instead
 * takes two Floats and drives a ScrollScope. Buttons take their click callbacks from the
 * composer's remembered slot, so one callback instance survives recompositions until its captured
 * input changes.
 */
package app.ui2;


import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import app.adapters.Material3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;



import app.booksource2.SettingsKeys;
import app.booksource2.BookEntity;
import app.booksource2.SourceEntity;


import app.detail.DetailScreen;


import app.comment.CommentDialogs;
import app.comment.CommentSheetStyles;


import app.lambdas.ActionLambda;


import app.search.SearchIcons;
import app.dispatch.SearchUiState;
import app.dispatch.SearchViewModel;

import app.flow.SettingsScreenKt;

import app.sync.DispatchAction;
import app.sync.FileImporter;
import app.sync.SyncScreens;

import app.reader.report.BookTitleCache;

import app.reader.theme.ReaderTheme;
import app.reader.theme.ReaderPalette;

import app.util.BuilderUtils;






public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke; an id without its own branch makes invoke throw.
     */
    public final int caseId;
    /**
     * The type depends on caseId and each branch casts it, so a mismatched pairing fails with
     * ClassCastException on the first invoke.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the two captured values and the selector; nothing here checks that the values fit the
     * chosen case.
     */
    public ComposeLambda(int ignored, Object firstArg, Object secondArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseId = this.caseId;
        // sentinel that marks an empty remembered slot
        Object companion = Composer.Companion.getEmpty();
        // Always false, so the ternaries in cases 18 to 21 reduce to the plain test (changed & 3)
        // != 2.
        boolean forced = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (caseId) {
            case 3: {
                Function1 function1 = (Function1) first;
                MutableState mutableState = (MutableState) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The body runs unless the low two bits of changed equal 2 and the composer agrees
                // to skip, in which case the group is skipped below.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean functionChanged = composer.changed(function1);
                    Object nextSlot2 = composer.rememberedValue();
                    // Rebuilds the click callback only when function1 differs from the last
                    // composition or the slot is still empty, so the button otherwise keeps the
                    // same onClick object.
                    if (functionChanged || nextSlot2 == companion) {
                        nextSlot2 = new app.ui.CallbackAction(function1, 12, mutableState);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    ButtonKt.TextButton((Function0) nextSlot2, null, false, null, null, null, null, null, null, CommentSheetStyles.errorStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Function0 function0 = (Function0) first;
                Function1 value = (Function1) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                CommentDialogs.show(function0, value, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 7: {
                String detail = (String) first;
                String date = (String) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                DetailScreen.InfoLine(detail, date, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 11: {
                String title = (String) first;
                ComposableLambda composableLambda5 = (ComposableLambda) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Same pattern as case 4: the title and nested content pass through with fixed
                // flags.
                SettingsScreenKt.section(title, composableLambda5, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
            }
            case 12: {
                Ref.FloatRef floatRef = (Ref.FloatRef) first;
                ScrollScope transform = (ScrollScope) second;
                float target = (Float) arg1;
                ((Float) arg2).floatValue();
                // floatRef holds how far has been scrolled so far, so only the gap to target is
                // requested and the amount scrollBy actually consumed is added back. Example:
                // element 10, target 30, scrollBy(20) consumes 15, so element becomes 25 and a
                // later call asks for the remaining 5.
                float current = floatRef.element;
                floatRef.element = transform.scrollBy(target - current) + current;
                return unit;
            }
            case 14: {
                SearchViewModel searchViewModel = (SearchViewModel) first;
                State stateHolder = (State) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the clear button only for a non-empty query. Each branch opens a
                    // replace group with its own key, and the single endReplaceGroup below closes
                    // whichever one was opened, keeping the group structure balanced.
                    if (((SearchUiState) stateHolder.getValue()).query.length() > 0) {
                        composer.startReplaceGroup(-1609064722);
                        // changedInstance compares by identity, so only a new view model instance
                        // yields a new clear callback.
                        boolean modelChanged = composer.changedInstance(searchViewModel);
                        Object nextSlot3 = composer.rememberedValue();
                        if (modelChanged || nextSlot3 == companion) {
                            nextSlot3 = new ActionLambda(searchViewModel, 10);
                            composer.updateRememberedValue(nextSlot3);
                        }
                        IconButtonKt.IconButton((Function0) nextSlot3, null, false, null, null, null, SearchIcons.clearIcon, composer, 1572864, 62);
                    } else {
                        composer.startReplaceGroup(-1617308428);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                BookEntity bookEntity = (BookEntity) first;
                BookTitleCache bookTitleCache = (BookTitleCache) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : forced, changed & 1)) {
                    // Local books get a message warning that imported content is deleted and must
                    // be re-imported; other books get one saying reading progress is kept. Both
                    // branches look up the title through the cache the same way.
                    boolean imported = SettingsKeys.isLocal(bookEntity);
                    String bookTitle = bookEntity.name;
                    String displayTitle;
                    String suffix;
                    if (imported) {
                        displayTitle = bookTitleCache.lookupTitle(bookTitle);
                        suffix = "》移出書架嗎？匯入的內容會一併刪除，之後要看需重新匯入。";
                    } else {
                        displayTitle = bookTitleCache.lookupTitle(bookTitle);
                        suffix = "》移出書架嗎？閱讀進度會保留。";
                    }
                    // The looked-up title is placed between the fixed prefix and the suffix chosen
                    // above, and the result is shown with default styling.
                    Material3.Text(BuilderUtils.concat("確定要把《", displayTitle, suffix), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                BookTitleCache bookTitleCache2 = (BookTitleCache) first;
                String message = (String) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : forced, changed & 1)) {
                    // The message passes through the title cache before display, just like the
                    // book and source names in the neighbouring cases.
                    Material3.Text(bookTitleCache2.lookupTitle(message), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                SourceEntity sourceEntity = (SourceEntity) first;
                BookTitleCache bookTitleCache3 = (BookTitleCache) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : forced, changed & 1)) {
                    // Official sources add a newline and a note that sync won't bring them back
                    // but restoring the default sources will; other sources add nothing.
                    String officialSuffix = sourceEntity.isOfficial()
                            ? "\n這是官方書源，之後同步不會自動加回，可用「還原預設書源」找回。"
                            : "";
                    Material3.Text("確定要刪除「" + bookTitleCache3.lookupTitle(sourceEntity.name)
                            + "」嗎？使用此書源的書籍將無法更新或載入未快取的章節。"
                            + officialSuffix, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                FileImporter importer = (FileImporter) first;
                MutableState deselectAction = (MutableState) second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : forced, changed & 1)) {
                    // Only the importer is compared. deselectAction is captured but not checked,
                    // so a different state object on its own does not refresh the remembered
                    // callback.
                    boolean importerChanged = composer.changedInstance(importer);
                    Object nextSlot4 = composer.rememberedValue();
                    if (importerChanged || nextSlot4 == companion) {
                        nextSlot4 = new DispatchAction(importer, 1, deselectAction);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    ButtonKt.TextButton((Function0) nextSlot4, null, false, null, null, null, null, null, null, SyncScreens.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ReaderPalette themeSettings = (ReaderPalette) first;
                Function2 composableLambda7 = (Function2) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Palette and nested content pass through with fixed flags, as in cases 4, 7 and
                // 11.
                ReaderTheme.PaletteThemeContent(themeSettings, composableLambda7, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            // Ids 9, 10 and 13, and any id not handled above, end in an IllegalStateException that
            // names the id.
            case 9:
            case 10:
            case 13:
            default:
                throw new IllegalStateException("ComposeLambda caseId " + caseId + ": case moved to ComposeLambdaLibraryCases");
        }
    }

    /**
     * Fills the same three fields as the other constructor; here the selector sits between the two
     * captured values.
     */
    public ComposeLambda(Object firstArg, int caseId, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
