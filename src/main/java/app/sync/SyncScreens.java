/*
 * Renders the book-source list screen with Jetpack Compose, plus the sync status line.
 * SourceListScreen obtains a FileImporter view model, collects its sources, status, refreshing and
 * busy flows, and keeps local UI state in remembered slots. From the sources it derives a sorted
 * tag list and a filtered list, then passes both to a Scaffold and up to three alert dialogs.
 * splitTags is the tag parser behind both the tag list and the tag filter, so the two agree on
 * each source's tags. VersionLabel builds one status line from a FeedStatus, and
 * VersionLabelContent re-invokes it when its scope recomposes.
 */
package app.sync;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.animation.ActionDispatcher;
import app.booksource2.FeedStatus;
import app.booksource2.SourceEntity;
import app.comment.StateContent;
import app.core.CoroutineContextHolder;
import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;
import app.reader.report.SourceSheet;
import app.reader2.LambdaDispatcher;
import app.reader2.TextButtonLabel;
import app.settings.compose.SettingsComposeLambda;
import app.ui.ComposeScreenLambda;
import app.ui.navigation.ScreenRenderer;
import app.text.StringTransform;
import app.ui2.ComposeLambda;
import app.util.BuilderUtils;















import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** 單一書源頁：版本標籤與整個書源清單。 */
public abstract class SyncScreens {
    /**
     * Prebuilt composable lambdas, created once in the static initializer and shared by every
     * composition; each wraps an ActionDispatcher or a TextButtonLabel chosen by a numeric kind.
     */
    public static final Function2 launchButtonContent;
    public static final Function2 dialogButtonContent;
    public static final Function2 content14;
    public static final Function2 content15;
    public static final Function2 content16;
    public static final Function2 menuButtonContent;
    public static final Function2 importFileLabel;
    public static final Function2 importFolderLabel;
    public static final Function2 dialogLabel;
    public static final Function2 queryLabel;
    public static final Function2 queryIcon;
    public static final Function2 content23;
    public static final Function2 allChipLabel;
    public static final Function2 actionIconContent;
    public static final Function3 labelContent14;
    public static final Function3 labelContent15;
    public static final Function2 addDialogTitle;
    public static final Function2 content27;
    public static final Function3 buttonContent;
    public static final Function3 labelContent11;
    public static final Function2 confirmDialogTitle;
    public static final Function2 confirmDialogText;
    public static final Function3 importContent;
    public static final Function3 labelContent13;
    public static final Function2 sourceDialogTitle;

    /**
     * changed carries the caller's change flags; when the composer allows skipping, the body is
     * skipped through skipToGroupEnd and the earlier results stay in place.
     */
    public static final void SourceListScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1329515003);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The renderer comes from a composition local and feeds both the view-model
            // initializer and the add-dialog confirm button.
            CoroutineContextHolder renderer = (CoroutineContextHolder) composer.consume(ScreenRenderer.LOCAL);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The initializer is remembered and rebuilt only when the renderer instance differs,
            // so recompositions with the same renderer reuse one StringTransform.
            boolean rendererChanged = composer.changedInstance(renderer);
            Object factorySlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rendererChanged || factorySlot == empty) {
                factorySlot = new StringTransform(renderer, 3);
                composer.updateRememberedValue(factorySlot);
            }
            Function1 initializer = (Function1) factorySlot;
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // Fails fast without a store owner, because the view model has to be scoped to some
            // ViewModelStore.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // A factory with a single initializer for FileImporter; viewModel returns the instance
            // already held in the owner's store when there is one, so the initializer only matters
            // on first creation.
            InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(FileImporter.class), initializer);
            FileImporter importer = (FileImporter) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FileImporter.class), owner, null, factoryBuilder.build(), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
            // Each flow becomes Compose State, so reading its value during composition schedules
            // recomposition on every new emission.
            State sources = SnapshotStateKt.collectAsState(importer.sources, null, composer, 0, 1);
            State status = SnapshotStateKt.collectAsState(importer.status, null, composer, 0, 1);
            State refreshing = SnapshotStateKt.collectAsState(importer.refreshing, null, composer, 0, 1);
            State busy = SnapshotStateKt.collectAsState(importer.busy, null, composer, 0, 1);
            // These remembered slots are matched by call position, so their order must stay fixed;
            // adding or conditionally skipping a remember call between them would hand each one
            // another slot's value. Initial values: empty query, no tag, menu, search and both
            // dialogs closed, no selected source.
            Object querySlot = composer.rememberedValue();
            if (querySlot == empty) {
                querySlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(querySlot);
            }
            MutableState query = (MutableState) querySlot;
            Object tagSlot = composer.rememberedValue();
            if (tagSlot == empty) {
                tagSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tagSlot);
            }
            MutableState selectedTag = (MutableState) tagSlot;
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuSlot);
            }
            MutableState menuExpanded = (MutableState) menuSlot;
            Object searchSlot = composer.rememberedValue();
            if (searchSlot == empty) {
                searchSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(searchSlot);
            }
            MutableState searchExpanded = (MutableState) searchSlot;
            Object addDialogSlot = composer.rememberedValue();
            if (addDialogSlot == empty) {
                addDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(addDialogSlot);
            }
            MutableState showAddDialog = (MutableState) addDialogSlot;
            Object confirmDialogSlot = composer.rememberedValue();
            if (confirmDialogSlot == empty) {
                confirmDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmDialogSlot);
            }
            MutableState showConfirmDialog = (MutableState) confirmDialogSlot;
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                selectedSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedSource = (MutableState) selectedSlot;
            // A system document picker; its result callback is remembered and rebuilt whenever
            // importer or context changes, so the launcher never calls into a replaced instance.
            ActivityResultContracts.OpenDocument pickFile = new ActivityResultContracts.OpenDocument();
            boolean launcherInputsChanged = composer.changedInstance(importer) | composer.changedInstance(context);
            Object resultSlot = composer.rememberedValue();
            if (launcherInputsChanged || resultSlot == empty) {
                resultSlot = new LambdaDispatcher(importer, 15, context);
                composer.updateRememberedValue(resultSlot);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(pickFile, (Function1) resultSlot, composer, 0);
            // A null sources value is treated as an empty list, so the tag and filter steps below
            // can iterate without checks.
            List list = (List) sources.getValue();
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            // Book-title cache from a composition local, passed to the list body and to the
            // per-source dialog text.
            BookTitleCache bookTitles = (BookTitleCache) composer.consume(SearchComposablesKt.defaultCompositionValue);
            // Tags are recomputed only when list changes: every source's tags are merged,
            // duplicates dropped, then sorted; e.g. groups "b,a" and "a;c" give [a, b, c].
            boolean listChanged = composer.changed(list);
            Object tagsSlot = composer.rememberedValue();
            if (listChanged || tagsSlot == empty) {
                ArrayList collectedTags = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    CollectionsKt.addAll(collectedTags, (Iterable) splitTags((SourceEntity) iterator.next()));
                }
                tagsSlot = CollectionsKt.sorted(CollectionsKt.distinct(collectedTags));
                composer.updateRememberedValue(tagsSlot);
            }
            List allTags = (List) tagsSlot;
            String queryText = (String) query.getValue();
            String tagText = (String) selectedTag.getValue();
            // The cache key covers the list, the raw query and the selected tag; a query that
            // differs only by surrounding spaces recomputes, yet gives the same result after
            // trimming.
            boolean filterChanged = composer.changed(list) | composer.changed(queryText) | composer.changed(tagText);
            Object filteredSlot = composer.rememberedValue();
            if (filterChanged || filteredSlot == empty) {
                String trimmed = StringsKt.trim((String) query.getValue()).toString();
                ArrayList matches = new ArrayList();
                filteredSlot = matches;
                for (Object item : list) {
                    SourceEntity sourceEntity = (SourceEntity) item;
                    // The tag test comes first: with a tag selected, a source passes only if one
                    // of its split tags equals it exactly, case included.
                    if (selectedTag.getValue() != null && !CollectionsKt.contains(splitTags(sourceEntity), selectedTag.getValue())) {
                        continue;
                    }
                    // An empty trimmed query keeps every source that passed the tag test;
                    // otherwise the query must occur, ignoring case, in the name or the url, and
                    // failing that in the group name. E.g. " abc " is trimmed to "abc" and matches
                    // the name "MyABC".
                    if (trimmed.length() == 0) {
                        matches.add(sourceEntity);
                    } else if (StringsKt.contains(sourceEntity.name, trimmed, true) || StringsKt.contains(sourceEntity.url, trimmed, true)) {
                        matches.add(sourceEntity);
                    } else {
                        String group = sourceEntity.groupName;
                        // A null groupName means only the name and url can match.
                        if (group != null && StringsKt.contains(group, trimmed, true)) {
                            matches.add(sourceEntity);
                        }
                    }
                }
                composer.updateRememberedValue(filteredSlot);
            }
            // filtered keeps the source order of list, since the loop only appends.
            List<SourceEntity> filtered = (List) filteredSlot;
            // The scaffold wrapper is handed zero insets on every side.
            WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            // The top bar captures the state holders rather than their values, so writes to them
            // from inside the bar (search, menu, add or confirm flags) recompose this function,
            // which reads them.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(228172489, true, new SourceScaffoldContent(list, importer, busy, searchExpanded, context, renderer, launcher, showAddDialog, menuExpanded, filtered, showConfirmDialog), composer, 54);
            // The body gets the importer, the full and filtered lists, the tags, the flow states
            // and the query, tag and selection holders, so choosing a tag or a source there
            // updates the caches and dialogs here.
            Material3.Scaffold(null, (Function2) topBar, null, null, null, 0, 0L, 0L, insets, (Function3) ComposableLambdaKt.rememberComposableLambda(-1433967724, true, new SourceSheet(importer, list, allTags, refreshing, busy, query, selectedTag, bookTitles, filtered, sources, selectedSource, status), composer, 54), composer, 805306416, 253);
            // Each dialog sits in its own replace group; the add dialog's input text is remembered
            // inside its group, so it is discarded on close and starts empty on the next open.
            if (((Boolean) showAddDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(615248847);
                Object inputSlot = composer.rememberedValue();
                if (inputSlot == empty) {
                    inputSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(inputSlot);
                }
                MutableState inputText = (MutableState) inputSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagSetterAction(showAddDialog, 4);
                    composer.updateRememberedValue(dismissSlot);
                }
                // Remembered once, because the flag holder it wraps never changes for this screen.
                Function0 onDismiss = (Function0) dismissSlot;
                // The confirm button captures the importer, renderer, typed text and dialog flag,
                // so it can act on the input and close the dialog itself.
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1228665192, true, new SettingsComposeLambda(importer, renderer, inputText, showAddDialog, 6), composer, 54);
                ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(934951382, true, new StateContent(showAddDialog, 12), composer, 54);
                ComposableLambda dialogText = ComposableLambdaKt.rememberComposableLambda(-114591053, true, new StateContent(inputText, 13), composer, 54);
                Material3.AlertDialog(onDismiss, (Function2) confirmButton, null, (Function2) dismissButton, null, (Function2) addDialogTitle, (Function2) dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            } else {
                composer.startReplaceGroup(600868381);
            }
            composer.endReplaceGroup();
            // The confirm dialog uses the shared static title and text lambdas; only its buttons
            // depend on the importer and the dialog flag.
            if (((Boolean) showConfirmDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(616191340);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagSetterAction(showConfirmDialog, 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-89100913, true, new ComposeLambda(importer, 21, showConfirmDialog), composer, 54);
                ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(382255437, true, new StateContent(showConfirmDialog, 10), composer, 54);
                Material3.AlertDialog(onDismiss, (Function2) confirmButton, null, (Function2) dismissButton, null, (Function2) confirmDialogTitle, (Function2) confirmDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(600868381);
                composer.endReplaceGroup();
            }
            // The selected source is read once, so both buttons and the dialog text see the same
            // entity during this pass; null means no dialog.
            SourceEntity selected = (SourceEntity) selectedSource.getValue();
            if (selected == null) {
                composer.startReplaceGroup(616643474);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(616643475);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagSetterAction(selectedSource, 3);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                // The confirm button gets the entity and its holder, so it can act on that source
                // and clear the selection.
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1938296612, true, new ComposeScreenLambda(importer, selected, selectedSource, 17), composer, 54);
                ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-1270914722, true, new StateContent(selectedSource, 11), composer, 54);
                ComposableLambda dialogText = ComposableLambdaKt.rememberComposableLambda(1877641761, true, new ComposeLambda(selected, 20, bookTitles), composer, 54);
                Material3.AlertDialog(onDismiss, (Function2) confirmButton, null, (Function2) dismissButton, null, (Function2) sourceDialogTitle, (Function2) dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when this group can be restarted; an ActionDispatcher carrying
        // the same changed flags is registered so the runtime can rerun just this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatcher(changed));
        }
    }

    /** 顯示同步狀態：筆數、版本、方式與最後檢查/錯誤。 */
    public static final void VersionLabel(FeedStatus info, boolean syncing, boolean fromServer, int count, Composer composer, int changed) {
        composer.startRestartGroup(558274070);
        // Each parameter adds a changed bit (4, 32, 256, 2048) or an unchanged bit (2, 16, 128,
        // 1024). Mask 1171 keeps those low bits plus bit 0, and equals 1170 only when all four are
        // unchanged and bit 0 is clear. E.g. with nothing changed, 2|16|128|1024 = 1170 and the
        // body may be skipped; a changed info puts 4 in place of 2, giving 1168, so it runs.
        int dirty = changed | (composer.changed(info) ? 4 : 2) | (composer.changed(syncing) ? 32 : 16) | (composer.changed(fromServer) ? 256 : 128) | (composer.changed(count) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            StringBuilder sb = new StringBuilder();
            // The text always starts with the count, and later parts are appended with the "・"
            // separator.
            sb.append("官方書源 " + count + " 個");
            long version = info.version;
            String error = info.error;
            // A version is shown only when it is positive, so zero or negative versions leave no
            // version part.
            if (version > 0) {
                String versionText = String.valueOf(version);
                // 14 位數的版本號拆成「年-月-日 時:分」顯示
                if (versionText.length() == 14) {
                    // Only characters 0 to 11 are used, so the last two digits are dropped; e.g.
                    // 12345678901234 becomes 1234-56-78 90:12. A version of any other length is
                    // shown as the plain number.
                    String year = versionText.substring(0, 4);
                    Intrinsics.checkNotNullExpressionValue(year, "substring(...)");
                    String month = versionText.substring(4, 6);
                    Intrinsics.checkNotNullExpressionValue(month, "substring(...)");
                    String day = versionText.substring(6, 8);
                    Intrinsics.checkNotNullExpressionValue(day, "substring(...)");
                    String hour = versionText.substring(8, 10);
                    Intrinsics.checkNotNullExpressionValue(hour, "substring(...)");
                    String minute = versionText.substring(10, 12);
                    Intrinsics.checkNotNullExpressionValue(minute, "substring(...)");
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(year);
                    sb2.append("-");
                    sb2.append(month);
                    BuilderUtils.appendFields(sb2, "-", day, " ", hour);
                    versionText = BuilderUtils.closeBuilder(":", minute, sb2);
                }
                sb.append("・版本 " + versionText);
            }
            // At most one status part is added, in priority order: syncing, not from server,
            // error, then last check time; if none applies and syncedAt is 0, nothing is added.
            if (syncing) {
                sb.append("・同步中");
            } else if (!fromServer) {
                sb.append("・使用內建版本");
            } else if (error != null) {
                sb.append("・上次同步失敗：" + error);
            } else {
                long syncedAt = info.syncedAt;
                if (syncedAt > 0) {
                    // syncedAt is read as epoch milliseconds and formatted as month-day
                    // hour:minute with Locale.TAIWAN in the default time zone; a new formatter is
                    // built each time this runs.
                    String formatted = new SimpleDateFormat("MM-dd HH:mm", Locale.TAIWAN).format(new Date(syncedAt));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    sb.append("・上次檢查 " + formatted);
                }
            }
            String string = sb.toString();
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            long color;
            // The error color applies whenever error is set and not syncing, including when
            // fromServer is false and the text shows the built-in message instead of the error.
            if (error != null && !syncing) {
                composer.startReplaceGroup(-369508965);
                color = ColorSchemes.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-369507770);
                color = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            Material3.Text(string, Modifiers.padding(Modifier.Companion, 16, 8, 16, 0.0f), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        // On restart, VersionLabelContent calls this again with the same four arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VersionLabelContent(info, syncing, fromServer, count, changed));
        }
    }

    /**
     * Splits groupName on comma, semicolon and three more separator char codes, trims each piece
     * and drops empty ones, keeping order and duplicates; e.g. " a , b;;c" gives [a, b, c]. A null
     * or blank groupName gives an empty list.
     */
    public static final ArrayList splitTags(SourceEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        String group = entity.groupName;
        if (group == null) {
            group = "";
        }
        // Not ignoring case and with limit 0, so the number of pieces is unbounded.
        Iterable parts = StringsKt.split(group, new char[]{',', ';', (char) 65292, (char) 12289, (char) 65307}, false, 0);
        // Pre-sized to the number of parts when parts is a Collection, otherwise to 10.
        ArrayList trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            trimmedParts.add(StringsKt.trim((String) iterator.next()).toString());
        }
        ArrayList tags = new ArrayList();
        for (Object part : trimmedParts) {
            if (((String) part).length() > 0) {
                tags.add(part);
            }
        }
        return tags;
    }

    static {
        // Runs during class initialization, so each lambda exists once per process; the first
        // argument is a fixed group key and false is passed as the tracked flag.
        launchButtonContent = new ComposableLambdaImpl(1967092915, false, new ActionDispatcher(9, (byte) 0));
        dialogButtonContent = new ComposableLambdaImpl(2114386334, false, new ActionDispatcher(10, (byte) 0));
        content14 = new ComposableLambdaImpl(-880749739, false, new ActionDispatcher(14, (byte) 0));
        content15 = new ComposableLambdaImpl(703310782, false, new ActionDispatcher(15, (byte) 0));
        content16 = new ComposableLambdaImpl(44244701, false, new ActionDispatcher(16, (byte) 0));
        menuButtonContent = new ComposableLambdaImpl(-2030696939, false, new ActionDispatcher(18, (byte) 0));
        importFileLabel = new ComposableLambdaImpl(1566592524, false, new ActionDispatcher(19, (byte) 0));
        importFolderLabel = new ComposableLambdaImpl(-864636875, false, new ActionDispatcher(20, (byte) 0));
        dialogLabel = new ComposableLambdaImpl(1428019092, false, new ActionDispatcher(21, (byte) 0));
        queryLabel = new ComposableLambdaImpl(1747567749, false, new ActionDispatcher(22, (byte) 0));
        queryIcon = new ComposableLambdaImpl(1870471686, false, new ActionDispatcher(17, (byte) 0));
        content23 = new ComposableLambdaImpl(-323262400, false, new ActionDispatcher(23, (byte) 0));
        allChipLabel = new ComposableLambdaImpl(-1737064916, false, new ActionDispatcher(24, (byte) 0));
        actionIconContent = new ComposableLambdaImpl(-1591362234, false, new ActionDispatcher(25, (byte) 0));
        // TextButtonLabel fields are Function3, taking one more argument than the Function2
        // ActionDispatcher ones.
        labelContent14 = new ComposableLambdaImpl(-23074245, false, new TextButtonLabel(14));
        labelContent15 = new ComposableLambdaImpl(2140542329, false, new TextButtonLabel(15));
        addDialogTitle = new ComposableLambdaImpl(-1196399340, false, new ActionDispatcher(26, (byte) 0));
        content27 = new ComposableLambdaImpl(-415818406, false, new ActionDispatcher(27, (byte) 0));
        buttonContent = new ComposableLambdaImpl(-1157370766, false, new TextButtonLabel(16));
        labelContent11 = new ComposableLambdaImpl(-686014416, false, new TextButtonLabel(11));
        confirmDialogTitle = new ComposableLambdaImpl(853611787, false, new ActionDispatcher(11, (byte) 0));
        confirmDialogText = new ComposableLambdaImpl(1089289962, false, new ActionDispatcher(12, (byte) 0));
        importContent = new ComposableLambdaImpl(1109277593, false, new TextButtonLabel(12));
        labelContent13 = new ComposableLambdaImpl(1776659483, false, new TextButtonLabel(13));
        sourceDialogTitle = new ComposableLambdaImpl(-603532832, false, new ActionDispatcher(13, (byte) 0));
    }
}
