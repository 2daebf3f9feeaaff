package app.reader.report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import app.booksource2.FeedStatus;
import app.booksource2.SourceEntity;
import app.core.CoroutineContextHolder;
import app.search.SearchBarLambda;
import app.settings.SyncSettings;
import app.sync.DispatchAction;
import app.sync.FileImporter;
import app.sources.RestoreDefaultsAction;
import app.sources.SelectTagAction;
import app.sync.SyncScreens;
import app.ui.ProgressLambda;
import app.ui.ReaderLambda;
import app.ui.SheetDismissLambda;
import app.ui.SourceCardsLambda;
import app.ui.SourceListLambda;

import functions.Function3;

import helpers.Helpers;

import java.util.Iterator;
import java.util.List;

import layout.Arrangement;
import layout.Column;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicy;
import layout.ListPaddingValues;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowPolicy;
import layout.SizeModifier;
import layout.Sizes;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import layout.WeightModifier;

import lists.ListHelpers;

import app.animation.Button;
import app.animation.ColorSchemeFactory;
import material.ProgressIndicator;
import app.animation.ReaderColors;
import app.animation.ReaderShapes;
import app.animation.ReaderTypography;
import app.animation.Text;
import material.TypographyLocal;

import node.NodeCheck;
import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;

import preconditions.Preconditions;

import runtime.CompositionLocalMap;
import runtime.LocalKey;
import runtime.MutableIntState;
import runtime.Updater;

import snapshot.ContentResolverHolder;

import strings.StringUtils;

import support.FilterIcons;

import ui.Alignment;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.ModifierRoot;
import ui.ModifierSupport;
import ui.VerticalAlignment;


/**
 * A single composable body with two layouts, chosen by variant: 0 is the source-switch sheet with
 * its search button, progress and result list, 1 is the source management screen. Each constructor
 * sets variant and fills the shared slots with the types that its branch casts them back to, so a
 * slot must keep the same meaning in its constructor and in its branch.
 */
public final class SourceSheet implements Function3 {
    // Captured values; both variants share these slots, see the constructors.
    public final int variant;
    public final Object resultsOrViewModel;
    public final Object keyOrAllSources;
    public final Object onSelectOrChecking;
    public final SourceSheetHost host;
    public final Object scopeOrVisibleSources;
    public final Object appOrLoadedSources;
    public final Object nameOrTags;
    public final Object authorOrStatus;
    public final MutableState searchingOrQuery;
    public final MutableState jobOrSelectedTag;
    public final MutableState doneOrListState;
    public final State totalOrBusy;

    /**
     * Variant 0 constructor. done and total are int states and are later cast back as
     * MutableIntState, so the declared MutableState field type is only a shared slot.
     */
    public SourceSheet(ContentResolverHolder results, String key, Function1 onSelect, SourceSheetHost host,
            CoroutineScope scope, CoroutineContextHolder app, String name, String author, MutableState searching,
            MutableState job, MutableIntState done, MutableIntState total) {
        variant = 0;
        resultsOrViewModel = results;
        keyOrAllSources = key;
        onSelectOrChecking = onSelect;
        this.host = host;
        scopeOrVisibleSources = scope;
        appOrLoadedSources = app;
        nameOrTags = name;
        authorOrStatus = author;
        searchingOrQuery = searching;
        jobOrSelectedTag = job;
        doneOrListState = done;
        totalOrBusy = total;
    }

    /**
     * p2 is the Composer and p3 the change bitmask. Variant 1 also reads p1 as list padding, while
     * variant 0 ignores p1.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                {
                    ContentResolverHolder results = (ContentResolverHolder) resultsOrViewModel;
                    String key = (String) keyOrAllSources;
                    Function1 onSelect = (Function1) onSelectOrChecking;
                    CoroutineScope scope = (CoroutineScope) scopeOrVisibleSources;
                    CoroutineContextHolder app = (CoroutineContextHolder) appOrLoadedSources;
                    String name = (String) nameOrTags;
                    String author = (String) authorOrStatus;
                    MutableIntState done = (MutableIntState) doneOrListState;
                    MutableIntState total = (MutableIntState) totalOrBusy;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    // The body is skipped only when the composer allows it; bit 1 forces
                    // execution. Otherwise the whole column is replayed from its existing group.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        SizeModifier fillWidth = Sizes.FILL_WIDTH;
                        Modifier columnModifier = Column.safePadding(fillWidth);
                        VerticalArrangement top = Arrangement.TOP;
                        HorizontalAlignment start = Alignment.START;
                        ColumnMeasurePolicy columnPolicy = ColumnPolicy.of(top, start, composer, 0);
                        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(columnModifier, composer);
                        NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                        // Each layout node is created on first insertion and reused afterwards.
                        // The setters below must run in this order (policy, locals, key hash, init
                        // check, modifier) for every node, or the node state drifts from the
                        // composition.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                        Updater.set(columnPolicy, composer, setPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        Updater.set(localMap, composer, setLocals);
                        Integer keyHash = compoundKeyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        Updater.setKeyHash(composer, keyHash, setKeyHash);
                        NodeCheck nodeCheck = NodeOps.NODE_CHECK;
                        Updater.init(composer, nodeCheck);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        Updater.set(materialized, composer, setModifier);
                        float horizontalPadding = 24;
                        Modifier rowModifier = Column.paddingHorizontal(fillWidth, horizontalPadding, 0.0F, 2);
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowPolicy.of(Arrangement.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierSupport.materialize(rowModifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, setPolicy);
                        Updater.set(rowLocals, composer, setLocals);
                        Helpers.setKeyHashAndCheck(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
                        Updater.set(rowMaterialized, composer, setModifier);
                        LocalKey typographyKey = TypographyLocal.LOCAL;
                        TextStyle titleStyle = ((ReaderTypography) composer.consume(typographyKey)).title;
                        // This check is constant true because the weight is the literal 1.0. It
                        // stays in sync with the weight passed to the WeightModifier on the title
                        // text.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        Text.render("\u63db\u6e90", new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 6, 0, 131068);
                        MutableState searching = searchingOrQuery;
                        boolean booleanValue = (Boolean) searching.getValue();
                        MutableState job = jobOrSelectedTag;
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // While a search runs, a stop button replaces the search button. Each
                        // branch has its own group key, so switching between them does not reuse
                        // the other's remembered lambda.
                        if (booleanValue) {
                            composer.startReplaceableGroup(1830578102);
                            Object rememberedValue = composer.rememberedValue();
                            if (rememberedValue == emptyMarker) {
                                rememberedValue = new SheetDismissLambda(job, 17);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Button.textButton((Function0) rememberedValue, null, false, null, null, null,
                                    ErrorReportActionLauncher.stopContent, composer, 805306374, 510);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1830677488);
                            // The search action is rebuilt whenever scope, app, name or author
                            // changes. Otherwise it keeps a stale query; job, searching, done and
                            // total are states and stay valid.
                            boolean changed = composer.changedInstance(scope) | composer.changedInstance(app)
                                    | composer.changed(name) | composer.changed(author);
                            Object rememberedValue2 = composer.rememberedValue();
                            Object searchAction;
                            if (!changed && rememberedValue2 != emptyMarker) {
                                searchAction = rememberedValue2;
                            } else {
                                searchAction = new ErrorReportAction(scope, job, app, name, searching, done, total, author,
                                        results);
                                composer.updateRememberedValue(searchAction);
                            }
                            Button.filledButton((Function0) searchAction, null, false, null, null, null, null,
                                    ErrorReportActionLauncher.searchContent, composer, 805306368, 510);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                        boolean searchingNow = (Boolean) searching.getValue();
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        // The progress block is shown while searching, and also after a search as
                        // long as total is positive. An empty group keeps the slot structure
                        // stable when it is hidden.
                        if (!searchingNow && total.intValue() <= 0) {
                            composer.startReplaceableGroup(-2040198408);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-2035682421);
                            Modifier progressModifier = Column.paddingSymmetric(root, horizontalPadding, 8);
                            ColumnMeasurePolicy progressPolicy = ColumnPolicy.of(top, start, composer, 0);
                            int progressKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap progressLocals = composer.currentCompositionLocalMap();
                            Modifier progressMaterialized = ModifierSupport.materialize(progressModifier, composer);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(progressPolicy, composer, setPolicy);
                            Updater.set(progressLocals, composer, setLocals);
                            Helpers.setKeyHashAndCheck(progressKeyHash, composer, setKeyHash, composer, nodeCheck);
                            Updater.set(progressMaterialized, composer, setModifier);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (rememberedValue3 == emptyMarker) {
                                // Remembered once. It is safe without change checks because it
                                // reads done and total through their states each time.
                                rememberedValue3 = new ProgressLambda(total, 17, done);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            ProgressIndicator.linear((Function0) rememberedValue3, fillWidth, 0L, 0L, 0, 0.0F, null, composer,
                                    54);
                            // The text shows completed over total, for example 3 of 12 sources
                            // checked.
                            String progressText = Helpers.joinCount("\u5df2\u5b8c\u6210 ", done.intValue(), total.intValue(),
                                    "\uff0f");
                            TextStyle labelStyle = ((ReaderTypography) composer.consume(typographyKey)).label;
                            Text.render(progressText, null,
                                    ((ReaderColors) composer.consume(ColorSchemeFactory.LOCAL)).secondaryText, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // The empty-result text reads the searching flag again, so it changes
                        // between the in-progress and the nothing-found messages without any other
                        // state changing.
                        if (results.isEmpty()) {
                            composer.startReplaceableGroup(-2035259674);
                            Text.render(((Boolean) searching.getValue()).booleanValue() ? "\u641c\u5c0b\u4e2d\u2026"
                                    : "\u6c92\u6709\u627e\u5230\u5176\u4ed6\u4f86\u6e90", Column.paddingAll(root, horizontalPadding),
                                    ((ReaderColors) composer.consume(ColorSchemeFactory.LOCAL)).secondaryText, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        } else {
                            composer.startReplaceableGroup(-2040198408);
                        }
                        composer.endGroup(false);
                        // The list is capped at 480 dp tall, so a long result list scrolls inside
                        // the sheet instead of growing it.
                        Modifier listModifier = Sizes.heightIn(fillWidth, 0.0F, 480, 1);
                        SpacedArrangement spacing = Arrangement.spacedBy(0);
                        // The list content is rebuilt when key, onSelect or host changes. results
                        // is not compared; its contents are read when the list is drawn.
                        boolean changed = composer.changed(key) | composer.changed(onSelect);
                        SourceSheetHost sheetHost = host;
                        boolean changedAll = changed | composer.changedInstance(sheetHost);
                        Object rememberedList = composer.rememberedValue();
                        if (changedAll || rememberedList == emptyMarker) {
                            SourceListLambda content = new SourceListLambda(results, key, onSelect, job, sheetHost, 2);
                            composer.updateRememberedValue(content);
                            rememberedList = content;
                        }
                        ListHelpers.lazyColumn(24582, 494, null, listModifier, null, null, spacing, null, null, composer,
                                (Function1) rememberedList, false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    FileImporter fileImporter = (FileImporter) resultsOrViewModel;
                    List allSources = (List) keyOrAllSources;
                    List tags = (List) nameOrTags;
                    State status = (State) authorOrStatus;
                    State checking = (State) onSelectOrChecking;
                    List visibleSources = (List) scopeOrVisibleSources;
                    State loadedSources = (MutableState) appOrLoadedSources;
                    ListPaddingValues padding = (ListPaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    BoxAlignment center = Alignment.CENTER;
                    // When the caller did not report the padding's stability (bits 2 and 4 both
                    // clear), it is compared here. 4 means changed and 2 means same, and that
                    // feeds the skip test below.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        Modifier columnModifier = Column.paddingValues(Sizes.FILL_SIZE, padding);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicy.of(Arrangement.TOP, Alignment.START, composer, 0);
                        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(columnModifier, composer);
                        NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(columnPolicy, composer, NodeOps.SET_MEASURE_POLICY);
                        Updater.set(localMap, composer, NodeOps.SET_LOCALS);
                        Updater.setKeyHash(composer, compoundKeyHash, NodeOps.SET_KEY_HASH);
                        Updater.init(composer, NodeOps.NODE_CHECK);
                        Updater.set(materialized, composer, NodeOps.SET_MODIFIER);
                        FeedStatus value = (FeedStatus) status.getValue();
                        boolean booleanValue = (Boolean) checking.getValue();
                        SyncSettings settings = fileImporter.settingsStore.snapshot();
                        // Sync is available only when the fixed endpoint string is non-blank and
                        // the settings hold a token.
                        boolean syncAvailable = !StringUtils.isBlank("https://sources.example/v1/sources/s-000000000000/")
                                && settings.token != null;
                        int enabledCount;
                        if (allSources.isEmpty()) {
                            enabledCount = 0;
                        } else {
                            Iterator iterator = allSources.iterator();
                            enabledCount = 0;
                            while (iterator.hasNext()) {
                                // Counts the enabled sources. If the count wraps past
                                // Integer.MAX_VALUE it goes negative, which is reported as an
                                // overflow instead of being used as a count.
                                if (((SourceEntity) iterator.next()).isEnabled() && ++enabledCount < 0) {
                                    CountErrors.overflow();
                                    throw null;
                                }
                            }
                        }
                        SyncScreens.header(value, booleanValue, syncAvailable, enabledCount, composer, 0);
                        MutableState query = searchingOrQuery;
                        String queryText = (String) query.getValue();
                        CornerShape shape = ((ReaderShapes) composer.consume(ShapesLocal.LOCAL)).small;
                        SizeModifier fillWidth = Sizes.FILL_WIDTH;
                        float outerPadding = 16;
                        float gap = 8;
                        Modifier fieldModifier = Column.paddingSymmetric(fillWidth, outerPadding, gap);
                        Object rememberedChange = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if (rememberedChange == emptyMarker) {
                            rememberedChange = new ReaderLambda(query, 13);
                            composer.updateRememberedValue(rememberedChange);
                        }
                        Function1 onQueryChange = (Function1) rememberedChange;
                        // The remember key must stay fixed so the trailing slot keeps the same
                        // lambda identity across recompositions.
                        ComposableBlock trailing = Lambdas.remember(1993375623, new SearchBarLambda(query, 14), composer);
                        TextField.outlined(queryText, onQueryChange, fieldModifier, false, null, SyncScreens.queryLabel,
                                SyncScreens.queryIcon, trailing, null, null, null, null, true, 0, 0, shape, null, composer,
                                918553008, 12582912, 6159480);
                        boolean tagsEmpty = tags.isEmpty();
                        SourceSheetHost sheetHost = host;
                        if (!tagsEmpty) {
                            composer.startReplaceableGroup(-2011075257);
                            Modifier chipsModifier = Column.paddingHorizontal(
                                    Scrolling.horizontal(fillWidth, Scrolling.rememberState(composer), false), outerPadding,
                                    0.0F, 2);
                            RowMeasurePolicy rowPolicy = RowPolicy.of(Arrangement.spacedBy(gap), Alignment.TOP, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierSupport.materialize(chipsModifier, composer);
                            NodeConstructor rowConstructor = NodeOps.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(rowPolicy, composer, NodeOps.SET_MEASURE_POLICY);
                            Updater.set(rowLocals, composer, NodeOps.SET_LOCALS);
                            Updater.setKeyHash(composer, rowKeyHash, NodeOps.SET_KEY_HASH);
                            Updater.init(composer, NodeOps.NODE_CHECK);
                            Updater.set(rowMaterialized, composer, NodeOps.SET_MODIFIER);
                            MutableState selectedTag = jobOrSelectedTag;
                            // The "all" chip is selected when no tag is chosen. Its action is
                            // remembered once, since it only writes the selectedTag state.
                            boolean noTag = (String) selectedTag.getValue() == null;
                            Object rememberedAll = composer.rememberedValue();
                            if (rememberedAll == emptyMarker) {
                                rememberedAll = new DispatchAction(selectedTag, 7);
                                composer.updateRememberedValue(rememberedAll);
                            }
                            Chip.filter(noTag, (Function0) rememberedAll, SyncScreens.allChipLabel, null, false, null, null,
                                    null, null, null, composer, 432, 4088);
                            // The inner group wraps the variable-length chip loop, so adding or
                            // removing tags does not shift the slots that follow.
                            composer.startReplaceableGroup(-1294054672);
                            for (String tag : (List<String>) tags) {
                                boolean selected = Checks.areEqual((String) selectedTag.getValue(), tag);
                                boolean changed = composer.changed(tag);
                                Object rememberedSelect = composer.rememberedValue();
                                // The select action is keyed on the tag text, so reordered tags do
                                // not keep another tag's action.
                                if (changed || rememberedSelect == emptyMarker) {
                                    rememberedSelect = new SelectTagAction(tag, 0, selectedTag);
                                    composer.updateRememberedValue(rememberedSelect);
                                }
                                Chip.filter(selected, (Function0) rememberedSelect,
                                        Lambdas.remember(1786082658, new ChipLabelLambda(sheetHost, 19, tag), composer), null,
                                        false, null, null, null, null, null, composer, 384, 4088);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                        } else {
                            composer.startReplaceableGroup(-2021768924);
                        }
                        composer.endGroup(false);
                        SizeModifier fillSize = Sizes.FILL_SIZE;
                        MeasurePolicy boxPolicy = Box.policy(Alignment.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxMaterialized = ModifierSupport.materialize(fillSize, composer);
                        NodeConstructor boxConstructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(boxPolicy, composer, NodeOps.SET_MEASURE_POLICY);
                        Updater.set(boxLocals, composer, NodeOps.SET_LOCALS);
                        Updater.setKeyHash(composer, boxKeyHash, NodeOps.SET_KEY_HASH);
                        Updater.init(composer, NodeOps.NODE_CHECK);
                        Updater.set(boxMaterialized, composer, NodeOps.SET_MODIFIER);
                        List loaded = (List) loadedSources.getValue();
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        BoxArea boxArea = BoxArea.INSTANCE;
                        // Still loading: show a spinner instead of the list.
                        if (loaded == null) {
                            composer.startReplaceableGroup(595689043);
                            ProgressIndicator.circular(boxArea.align(root, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                            composer.endGroup(false);
                        } else if (allSources.isEmpty()) {
                            composer.startReplaceableGroup(595692270);
                            VectorIcon icon = ListHelpers.sourceIcon();
                            boolean changedImporter = composer.changedInstance(fileImporter);
                            Object rememberedRestore = composer.rememberedValue();
                            // The restore action is rebuilt when the importer instance changes, so
                            // it always targets the current importer.
                            if (changedImporter || rememberedRestore == emptyMarker) {
                                rememberedRestore = new RestoreDefaultsAction(fileImporter, 0);
                                composer.updateRememberedValue(rememberedRestore);
                            }
                            SearchComposablesKt.emptyState(
                                    "\u5c1a\u7121\u66f8\u6e90\n\u8acb\u7531\u53f3\u4e0a\u89d2\u532f\u5165\uff0c\u6216\u9084\u539f\u9810\u8a2d\u66f8\u6e90",
                                    null, icon, "\u9084\u539f\u9810\u8a2d\u66f8\u6e90", (Function0) rememberedRestore, composer,
                                    3078, 2);
                            composer.endGroup(false);
                        } else if (visibleSources.isEmpty()) {
                            composer.startReplaceableGroup(595698349);
                            SearchComposablesKt.emptyState("\u6c92\u6709\u7b26\u5408\u689d\u4ef6\u7684\u66f8\u6e90", null,
                                    FilterIcons.noResults(), null, null, composer, 6, 26);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1286936931);
                            PaddingValues listPadding = new PaddingValues(outerPadding, outerPadding, outerPadding,
                                    outerPadding);
                            SpacedArrangement spacing = Arrangement.spacedBy(gap);
                            boolean changedList = composer.changedInstance(visibleSources) | composer.changedInstance(sheetHost)
                                    | composer.changedInstance(fileImporter);
                            Object rememberedCards = composer.rememberedValue();
                            if (changedList || rememberedCards == emptyMarker) {
                                SourceCardsLambda cards = new SourceCardsLambda(visibleSources, fileImporter, sheetHost,
                                        doneOrListState, 7);
                                composer.updateRememberedValue(cards);
                                rememberedCards = cards;
                            }
                            ListHelpers.lazyColumn(24966, 490, null, fillSize, null, null, spacing, listPadding, null, composer,
                                    (Function1) rememberedCards, false);
                            composer.endGroup(false);
                        }
                        // This busy spinner is drawn in the same box after the content, so it
                        // overlays the list instead of replacing it.
                        if ((Boolean) totalOrBusy.getValue()) {
                            composer.startReplaceableGroup(595782515);
                            ProgressIndicator.circular(boxArea.align(root, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        } else {
                            composer.startReplaceableGroup(1275144810);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public SourceSheet(FileImporter fileImporter, List allSources, List tags, MutableState status, MutableState checking,
            MutableState query, MutableState selectedTag, SourceSheetHost host, List visibleSources,
            MutableState loadedSources, MutableState listState, MutableState busy) {
        variant = 1;
        resultsOrViewModel = fileImporter;
        keyOrAllSources = allSources;
        nameOrTags = tags;
        authorOrStatus = status;
        onSelectOrChecking = checking;
        searchingOrQuery = query;
        jobOrSelectedTag = selectedTag;
        this.host = host;
        scopeOrVisibleSources = visibleSources;
        appOrLoadedSources = loadedSources;
        doneOrListState = listState;
        totalOrBusy = busy;
    }
}
