package app.sync;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.animation.ActionDispatcher;
import app.animation.Button;
import app.animation.ColorSchemeFactory;
import app.animation.ReaderColors;
import app.animation.ReaderTypography;
import app.animation.ScreenScaffold;
import app.animation.Text;
import app.animation.TypographyLocal;
import app.booksource2.FeedStatus;
import app.booksource2.SourceEntity;
import app.comment.DialogContent;
import app.main.AppLocals;
import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;
import app.reader.report.SourceSheet;
import app.reader2.LambdaDispatcher;
import app.reader2.TextButtonLabel;
import app.settings.compose.SettingsComposeLambda;
import app.ui.ComposeScreenLambda;
import app.ui.navigation.ScreenRenderer;
import app.ui.navigation.StringTransform;
import app.ui2.ComposeLambda;
import app.util.BuilderUtils;

import collections.CollectionSizesHelper;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.MutableCollections;

import composable.ComposableLambdaKt;

import contracts.PickContract;

import extras.ViewModelExtras;

import factory.InitializerBuilder;

import helpers.Collections2;
import helpers.ViewModels;

import jvm.Reflection;

import launcher.ActivityLauncher;

import layout.Insets;
import layout.ModifierCompanion;
import layout.Padding;

import runtime.EmptySlot;
import runtime.RecomposeScope;
import runtime.StateFunctions;

import strings.StringUtils;

import support.AppendHelper;

import typography.TextStyle;

import viewmodel.StoreOwners;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** 單一書源頁：版本標籤與整個書源清單。 */
public abstract class SyncScreens {
    public static final ComposableLambda content9;
    public static final ComposableLambda content10;
    public static final ComposableLambda content14;
    public static final ComposableLambda content15;
    public static final ComposableLambda content16;
    public static final ComposableLambda content18;
    public static final ComposableLambda content19;
    public static final ComposableLambda content20;
    public static final ComposableLambda content21;
    public static final ComposableLambda content22;
    public static final ComposableLambda content17;
    public static final ComposableLambda content23;
    public static final ComposableLambda content24;
    public static final ComposableLambda content25;
    public static final ComposableLambda labelContent14;
    public static final ComposableLambda labelContent15;
    public static final ComposableLambda addDialogTitle;
    public static final ComposableLambda content27;
    public static final ComposableLambda labelContent16;
    public static final ComposableLambda labelContent11;
    public static final ComposableLambda confirmDialogTitle;
    public static final ComposableLambda confirmDialogText;
    public static final ComposableLambda labelContent12;
    public static final ComposableLambda labelContent13;
    public static final ComposableLambda sourceDialogTitle;

    /**
     * Screen listing every source, with search, tag filter, and add, confirm and per-source
     * dialogs. Every remembered slot below is read back in the same order on each recomposition,
     * so adding, removing or reordering a remember step shifts all later slots.
     */
    public static final void SourceListScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1329515003);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ScreenRenderer renderer = (ScreenRenderer) composer.consume(AppLocals.screenRenderer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The view-model initializer is rebuilt only when the renderer instance changes, so
            // the factory keeps the renderer it was created with.
            boolean rendererChanged = composer.changedInstance(renderer);
            Object factorySlot = composer.rememberedValue();
            EmptySlot empty = Composer.Companion.getEmpty();
            if (rendererChanged || factorySlot == empty) {
                factorySlot = new StringTransform(renderer, 3);
                composer.updateRememberedValue(factorySlot);
            }
            Function1 initializer = (Function1) factorySlot;
            ViewModelStoreOwner owner = StoreOwners.current(composer);
            // Without a store owner there is nowhere to keep the importer across recompositions,
            // so this fails at once rather than creating a throwaway instance.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            InitializerBuilder factoryBuilder = new InitializerBuilder(1);
            factoryBuilder.add(Reflection.getOrCreateKotlinClass(FileImporter.class), initializer);
            // Uses the owner's default creation extras when it provides them and empty extras
            // otherwise.
            FileImporter importer = (FileImporter) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(FileImporter.class), owner, null, factoryBuilder.build(), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ViewModelExtras.empty, composer);
            MutableState sources = StateFunctions.collectAsState(importer.sources, composer);
            MutableState status = StateFunctions.collectAsState(importer.status, composer);
            MutableState refreshing = StateFunctions.collectAsState(importer.refreshing, composer);
            MutableState busy = StateFunctions.collectAsState(importer.busy, composer);
            // Query, tag, menu, search and dialog flags are remembered with no keys, so they
            // survive recomposition but are created only once per composition.
            Object querySlot = composer.rememberedValue();
            if (querySlot == empty) {
                querySlot = StateFunctions.mutableStateOf("");
                composer.updateRememberedValue(querySlot);
            }
            MutableState query = (MutableState) querySlot;
            Object tagSlot = composer.rememberedValue();
            if (tagSlot == empty) {
                // A null tag means no tag filter is applied.
                tagSlot = StateFunctions.mutableStateOf(null);
                composer.updateRememberedValue(tagSlot);
            }
            MutableState selectedTag = (MutableState) tagSlot;
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = StateFunctions.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            MutableState menuExpanded = (MutableState) menuSlot;
            Object searchSlot = composer.rememberedValue();
            if (searchSlot == empty) {
                searchSlot = StateFunctions.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(searchSlot);
            }
            MutableState searchExpanded = (MutableState) searchSlot;
            Object addDialogSlot = composer.rememberedValue();
            if (addDialogSlot == empty) {
                addDialogSlot = StateFunctions.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(addDialogSlot);
            }
            MutableState showAddDialog = (MutableState) addDialogSlot;
            Object confirmDialogSlot = composer.rememberedValue();
            if (confirmDialogSlot == empty) {
                confirmDialogSlot = StateFunctions.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmDialogSlot);
            }
            MutableState showConfirmDialog = (MutableState) confirmDialogSlot;
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                // A null selected source keeps the per-source dialog closed; setting a source
                // opens it.
                selectedSlot = StateFunctions.mutableStateOf(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedSource = (MutableState) selectedSlot;
            PickContract pickFile = new PickContract(1);
            // The result handler captures both the importer and the context, so it is recreated
            // when either instance changes.
            boolean launcherInputsChanged = composer.changedInstance(importer) | composer.changedInstance(context);
            Object resultSlot = composer.rememberedValue();
            if (launcherInputsChanged || resultSlot == empty) {
                resultSlot = new LambdaDispatcher(importer, 15, context);
                composer.updateRememberedValue(resultSlot);
            }
            ActivityLauncher launcher = Collections2.rememberLauncher(pickFile, (Function1) resultSlot, composer);
            List list = (List) sources.getValue();
            // Sources may still be null before the first load; an empty list keeps the tag and
            // filter steps working.
            if (list == null) {
                list = EmptyLists.instance;
            }
            BookTitleCache bookTitles = (BookTitleCache) composer.consume(SearchComposablesKt.defaultCompositionValue);
            boolean listChanged = composer.changed(list);
            Object tagsSlot = composer.rememberedValue();
            // Tags are recomputed only when the source list changes. They are collected from every
            // source, de-duplicated and then sorted, so the chip order does not depend on source
            // order.
            if (listChanged || tagsSlot == empty) {
                ArrayList collectedTags = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    MutableCollections.addAll(splitTags((SourceEntity) iterator.next()), collectedTags);
                }
                tagsSlot = CollectionUtils.sorted(CollectionUtils.distinct(collectedTags));
                composer.updateRememberedValue(tagsSlot);
            }
            List allTags = (List) tagsSlot;
            String queryText = (String) query.getValue();
            String tagText = (String) selectedTag.getValue();
            // The filter is keyed on the list, the query text and the tag, so changing any one of
            // them rebuilds the matches.
            boolean filterChanged = composer.changed(list) | composer.changed(queryText) | composer.changed(tagText);
            Object filteredSlot = composer.rememberedValue();
            if (filterChanged || filteredSlot == empty) {
                // The query is trimmed, so a query of only spaces behaves like an empty query and
                // matches every source.
                String trimmed = StringUtils.trim((String) query.getValue()).toString();
                ArrayList matches = new ArrayList();
                filteredSlot = matches;
                for (Object item : list) {
                    SourceEntity sourceEntity = (SourceEntity) item;
                    // The tag filter runs first. A source must carry the selected tag before the
                    // text query is checked at all.
                    if (selectedTag.getValue() != null && !CollectionUtils.contains(splitTags(sourceEntity), selectedTag.getValue())) {
                        continue;
                    }
                    if (trimmed.length() == 0) {
                        matches.add(sourceEntity);
                    } else if (StringUtils.contains(sourceEntity.name, trimmed, true) || StringUtils.contains(sourceEntity.id, trimmed, true)) {
                        matches.add(sourceEntity);
                    } else {
                        String group = sourceEntity.groupName;
                        if (group != null && StringUtils.contains(group, trimmed, true)) {
                            matches.add(sourceEntity);
                        }
                    }
                }
                composer.updateRememberedValue(filteredSlot);
            }
            List<SourceEntity> filtered = (List) filteredSlot;
            Insets insets = new Insets(0);
            ComposableLambda topBar = ComposableLambdaKt.composableLambda(228172489, new NoisyReceiver(list, importer, busy, searchExpanded, context, renderer, launcher, showAddDialog, menuExpanded, filtered, showConfirmDialog), composer);
            ScreenScaffold.render(null, topBar, null, null, null, 0, 0L, 0L, insets, ComposableLambdaKt.composableLambda(-1433967724, new SourceSheet(importer, list, allTags, refreshing, busy, query, selectedTag, bookTitles, filtered, sources, selectedSource, status), composer), composer, 805306416, 253);
            if (((Boolean) showAddDialog.getValue()).booleanValue()) {
                // Each dialog branch opens its own replace group with a distinct key, so dialog
                // state is not mixed up with the other branch when a flag flips.
                composer.startReplaceGroup(615248847);
                // The input text is remembered inside the dialog group, so it starts empty each
                // time the add dialog is opened again.
                Object inputSlot = composer.rememberedValue();
                if (inputSlot == empty) {
                    inputSlot = StateFunctions.mutableStateOf("");
                    composer.updateRememberedValue(inputSlot);
                }
                MutableState inputText = (MutableState) inputSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(showAddDialog, 4);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(-1228665192, new SettingsComposeLambda(importer, renderer, inputText, showAddDialog, 6), composer);
                ComposableLambda dismissButton = ComposableLambdaKt.composableLambda(934951382, new DialogContent(showAddDialog, 12), composer);
                ComposableLambda dialogText = ComposableLambdaKt.composableLambda(-114591053, new DialogContent(inputText, 13), composer);
                Button.render(onDismiss, confirmButton, null, dismissButton, addDialogTitle, dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
            } else {
                // This branch uses the same key as the closed branches of the other dialogs, and
                // one end call after the if closes whichever group was opened.
                composer.startReplaceGroup(600868381);
            }
            composer.end(false);
            if (((Boolean) showConfirmDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(616191340);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(showConfirmDialog, 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(-89100913, new ComposeLambda(importer, 21, showConfirmDialog), composer);
                ComposableLambda dismissButton = ComposableLambdaKt.composableLambda(382255437, new DialogContent(showConfirmDialog, 10), composer);
                Button.render(onDismiss, confirmButton, null, dismissButton, confirmDialogTitle, confirmDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(600868381);
                composer.end(false);
            }
            SourceEntity selected = (SourceEntity) selectedSource.getValue();
            // Unlike the other dialogs, the keys here differ by one, so an open and a closed
            // source dialog never share a group.
            if (selected == null) {
                composer.startReplaceGroup(616643474);
                composer.end(false);
            } else {
                composer.startReplaceGroup(616643475);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissAction(selectedSource, 3);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(-1938296612, new ComposeScreenLambda(importer, selected, selectedSource, 17), composer);
                ComposableLambda dismissButton = ComposableLambdaKt.composableLambda(-1270914722, new DialogContent(selectedSource, 11), composer);
                ComposableLambda dialogText = ComposableLambdaKt.composableLambda(1877641761, new ComposeLambda(selected, 20, bookTitles), composer);
                Button.render(onDismiss, confirmButton, null, dismissButton, sourceDialogTitle, dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this screen with the same changed flags when only this scope is
            // recomposed.
            scope.updateBlock = new ActionDispatcher(changed);
        }
    }

    /** 顯示同步狀態：筆數、版本、方式與最後檢查/錯誤。 */
    public static final void VersionLabel(FeedStatus info, boolean syncing, boolean fromServer, int count, Composer composer, int changed) {
        composer.startRestartGroup(558274070);
        int dirty = changed | (composer.changed(info) ? 4 : 2) | (composer.changedBoolean(syncing) ? 32 : 16) | (composer.changedBoolean(fromServer) ? 256 : 128) | (composer.changedInt(count) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            StringBuilder sb = new StringBuilder();
            // The source count always comes first; the other parts are appended after a separator.
            sb.append("官方書源 " + count + " 個");
            long version = info.version;
            String error = info.error;
            // A version of zero or less is treated as absent and is not shown.
            if (version > 0) {
                String versionText = String.valueOf(version);
                // 14 位數的版本號拆成「年-月-日 時:分」顯示
                if (versionText.length() == 14) {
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
                    AppendHelper.appendAll(sb2, "-", day, " ", hour);
                    versionText = BuilderUtils.finish(":", minute, sb2);
                }
                sb.append("・版本 " + versionText);
            }
            // Status priority is syncing, then built-in data, then last error, then last check
            // time, and only one of them is shown.
            if (syncing) {
                sb.append("・同步中");
            } else if (!fromServer) {
                sb.append("・使用內建版本");
            } else if (error != null) {
                sb.append("・上次同步失敗：" + error);
            } else {
                long syncedAt = info.syncedAt;
                // The last check time is shown only when it is positive.
                if (syncedAt > 0) {
                    String formatted = new SimpleDateFormat("MM-dd HH:mm", Locale.TAIWAN).format(new Date(syncedAt));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    sb.append("・上次檢查 " + formatted);
                }
            }
            String string = sb.toString();
            TextStyle textStyle = ((ReaderTypography) composer.consume(TypographyLocal.local)).captionStyle;
            long color;
            // The error colour is used only while not syncing, which matches the text, where
            // syncing hides the error message.
            if (error != null && !syncing) {
                composer.startReplaceGroup(-369508965);
                color = ((ReaderColors) composer.consume(ColorSchemeFactory.local)).errorColor;
            } else {
                composer.startReplaceGroup(-369507770);
                color = ((ReaderColors) composer.consume(ColorSchemeFactory.local)).mutedColor;
            }
            composer.end(false);
            Text.render(string, Padding.padding(ModifierCompanion.instance, 16, 8, 16, 0.0f, 8), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VersionLabelContent(info, syncing, fromServer, count, changed);
        }
    }

    /**
     * Splits a group name into trimmed, non-empty tags. Five separators are used: a comma, a
     * semicolon and three more characters. A null group gives an empty list, and "a, ,b" gives [a,
     * b].
     */
    public static final ArrayList splitTags(SourceEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        String group = entity.groupName;
        if (group == null) {
            group = "";
        }
        Iterable parts = StringUtils.split(group, new char[]{',', ';', (char) 65292, (char) 12289, (char) 65307});
        ArrayList trimmedParts = new ArrayList(CollectionSizesHelper.collectionSizeOrDefault(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            trimmedParts.add(StringUtils.trim((String) iterator.next()).toString());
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
        content9 = new ComposableLambdaImpl(1967092915, false, new ActionDispatcher(9, (byte) 0));
        content10 = new ComposableLambdaImpl(2114386334, false, new ActionDispatcher(10, (byte) 0));
        content14 = new ComposableLambdaImpl(-880749739, false, new ActionDispatcher(14, (byte) 0));
        content15 = new ComposableLambdaImpl(703310782, false, new ActionDispatcher(15, (byte) 0));
        content16 = new ComposableLambdaImpl(44244701, false, new ActionDispatcher(16, (byte) 0));
        content18 = new ComposableLambdaImpl(-2030696939, false, new ActionDispatcher(18, (byte) 0));
        content19 = new ComposableLambdaImpl(1566592524, false, new ActionDispatcher(19, (byte) 0));
        content20 = new ComposableLambdaImpl(-864636875, false, new ActionDispatcher(20, (byte) 0));
        content21 = new ComposableLambdaImpl(1428019092, false, new ActionDispatcher(21, (byte) 0));
        content22 = new ComposableLambdaImpl(1747567749, false, new ActionDispatcher(22, (byte) 0));
        content17 = new ComposableLambdaImpl(1870471686, false, new ActionDispatcher(17, (byte) 0));
        content23 = new ComposableLambdaImpl(-323262400, false, new ActionDispatcher(23, (byte) 0));
        content24 = new ComposableLambdaImpl(-1737064916, false, new ActionDispatcher(24, (byte) 0));
        content25 = new ComposableLambdaImpl(-1591362234, false, new ActionDispatcher(25, (byte) 0));
        labelContent14 = new ComposableLambdaImpl(-23074245, false, new TextButtonLabel(14));
        labelContent15 = new ComposableLambdaImpl(2140542329, false, new TextButtonLabel(15));
        addDialogTitle = new ComposableLambdaImpl(-1196399340, false, new ActionDispatcher(26, (byte) 0));
        content27 = new ComposableLambdaImpl(-415818406, false, new ActionDispatcher(27, (byte) 0));
        labelContent16 = new ComposableLambdaImpl(-1157370766, false, new TextButtonLabel(16));
        labelContent11 = new ComposableLambdaImpl(-686014416, false, new TextButtonLabel(11));
        confirmDialogTitle = new ComposableLambdaImpl(853611787, false, new ActionDispatcher(11, (byte) 0));
        confirmDialogText = new ComposableLambdaImpl(1089289962, false, new ActionDispatcher(12, (byte) 0));
        labelContent12 = new ComposableLambdaImpl(1109277593, false, new TextButtonLabel(12));
        labelContent13 = new ComposableLambdaImpl(1776659483, false, new TextButtonLabel(13));
        sourceDialogTitle = new ComposableLambdaImpl(-603532832, false, new ActionDispatcher(13, (byte) 0));
    }
}
