/*
 * Draws two Compose screens from one Function3, chosen by which constructor ran. Variant 0 is a
 * sheet with a title row and a search or stop button, then a progress block, then a status text
 * when there are no results, then a height-capped lazy list of results. Variant 1 fills scaffold
 * padding with a version label, a query field, an optional tag chip row, and a box holding a
 * spinner, a banner or a lazy card list, plus an overlay spinner while busy. Each start group or
 * node call is closed by an end call in reverse order, so branches open matching groups even when
 * they draw nothing.
 */
package app.reader.report;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SourceKt;
import androidx.compose.material.icons.outlined.SearchOffKt;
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
import app.feed.FeedManager;
import app.sync.FlagSetterAction;
import app.sync.FileImporter;
import app.sync.LaunchTask;
import app.sources.SelectTagAction;
import app.sync.SyncScreens;
import app.ui.CallbackAction;
import app.ui.ReaderLambda;
import app.ui.SheetDismissLambda;
import app.ui.StateUpdateLambda2;
import app.ui.MultiStepInvoker;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.adapters.Arrangements;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Paddings;
import app.adapters.Updaters;

import helpers.Helpers;

import java.util.Iterator;
import java.util.List;

public final class SourceSheet implements Function3 {
    // Captured values; both variants share these slots, see the constructors.
    public final int variant;
    /**
     * Holds the results list in variant 0 and the FileImporter in variant 1.
     */
    public final Object resultsOrViewModel;
    public final Object keyOrAllSources;
    public final Object onSelectOrChecking;
    /**
     * Host is shared by both variants: variant 0 hands it to the results list content, and variant
     * 1 hands it to the tag chip labels and the source cards.
     */
    public final BookTitleCache host;
    public final Object scopeOrVisibleSources;
    public final Object appOrLoadedSources;
    public final Object nameOrTags;
    public final Object authorOrStatus;
    public final MutableState searchingOrQuery;
    public final MutableState jobOrSelectedTag;
    public final MutableState doneOrListState;
    /**
     * Holds the done counter in variant 0 and the busy flag in variant 1; variant 1 reads it last,
     * to draw the overlay spinner.
     */
    public final State totalOrBusy;

    /**
     * Variant 0 constructor: stores the results sheet state so invoke can take the case 0 branch.
     */
    public SourceSheet(SnapshotStateList results, String key, Function1 onSelect, BookTitleCache host,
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

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // In both branches p2 is the Composer and p3 the changed-bits int; only variant 1 reads
        // p1, as its PaddingValues.
        switch (variant) {
            case 0:
                {
                    SnapshotStateList results = (SnapshotStateList) resultsOrViewModel;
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
                    // The composer may skip only when bit 4 is set and bit 0 is clear. For example
                    // 16 & 0x11 is 16, so the block can be skipped, while 17 & 0x11 is 17 and
                    // forces it to run.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // fillWidth is reused as the base for the title row and the results list,
                        // and it is the progress bar's modifier.
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(fillWidth);
                        androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Each layout node follows the same steps: create the node on first
                        // insertion or reuse it, then set the measure policy, locals, key hash and
                        // modifier. This outer column stays open until the endNode at the very end
                        // of the branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, localMap, setLocals);
                        Integer keyHash = compoundKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composer, keyHash, setKeyHash);
                        Function1 nodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        Updaters.reconcile(composer, nodeCheck);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, materialized, setModifier);
                        // The same 24 horizontal padding is used for the title row, the progress
                        // block and the empty-state text, so they line up.
                        float horizontalPadding = 24;
                        Modifier rowModifier = Modifiers.padding(fillWidth, horizontalPadding, 0.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, rowPolicy, setPolicy);
                        Updaters.set(composer, rowLocals, setLocals);
                        Updaters.set(composer, rowKeyHash, setKeyHash);
                        Updaters.reconcile(composer, nodeCheck);
                        Updaters.set(composer, rowMaterialized, setModifier);
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                        // This check is constant true because the weight is the literal 1.0. It
                        // stays in sync with the weight passed to the LayoutWeightElement on the title
                        // text.
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The weight of 1 with fill true lets the title take all remaining width,
                        // which pushes the button to the row's end.
                        Material3.Text("\u63db\u6e90", new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 6, 0, 131068);
                        MutableState searching = searchingOrQuery;
                        boolean booleanValue = (Boolean) searching.getValue();
                        MutableState job = jobOrSelectedTag;
                        // Comparing rememberedValue with this marker is how each remember block
                        // tells the first composition, where it must create and store its value,
                        // from later ones.
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // While searching, a TextButton is shown. Its action is created once and
                        // never re-keyed, so it keeps the job state it first captured.
                        if (booleanValue) {
                            // The two branches use different group keys, so switching between
                            // searching and idle replaces the slot contents instead of reusing the
                            // other branch's remembered value.
                            composer.startReplaceGroup(1830578102);
                            Object rememberedValue = composer.rememberedValue();
                            if (rememberedValue == emptyMarker) {
                                rememberedValue = new SheetDismissLambda(job, 17);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null,
                                    (Function3) SearchResultsKt.searchBarContent, composer, 805306374, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1830677488);
                            // The search action is rebuilt only when scope, app, name or author
                            // change. The state objects it also captures are not keys, so it keeps
                            // the first instances of those.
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
                            ButtonKt.Button((Function0) searchAction, null, false, null, null, null, null, null, null,
                                    (Function3) SearchResultsKt.emptyContent, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        }
                        // Closes the title row opened above; the progress and list content that
                        // follows is placed in the outer column.
                        composer.endNode();
                        boolean searchingNow = (Boolean) searching.getValue();
                        Modifier root = Modifier.Companion;
                        // The progress block is drawn while searching, or once total is above
                        // zero. For example, a finished search with total 12 keeps its bar, while
                        // idle with total 0 opens only an empty group.
                        if (!searchingNow && total.getIntValue() <= 0) {
                            composer.startReplaceGroup(-2040198408);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2035682421);
                            Modifier progressModifier = Modifiers.padding(root, horizontalPadding, 8);
                            MeasurePolicy progressPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int progressKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                            CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                            Modifier progressMaterialized = ComposedModifierKt.materializeModifier(composer, progressModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, progressPolicy, setPolicy);
                            Updaters.set(composer, progressLocals, setLocals);
                            Updaters.set(composer, progressKeyHash, setKeyHash);
                            Updaters.reconcile(composer, nodeCheck);
                            Updaters.set(composer, progressMaterialized, setModifier);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (rememberedValue3 == emptyMarker) {
                                // The progress callback captures total and done. It is remembered
                                // once, so the bar reads the same state objects on every frame.
                                rememberedValue3 = new CallbackAction(total, 17, done);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            Material3.LinearProgressIndicator((Function0) rememberedValue3, fillWidth, 0L, 0L, 0, 0.0F, null, composer,
                                    54, 124);
                            // The caption joins the current done and total counts through
                            // Helpers.joinCount; it is rebuilt on each recomposition, so it
                            // follows the counters.
                            String progressText = Helpers.joinCount("\u5df2\u5b8c\u6210 ", done.getIntValue(), total.getIntValue(),
                                    "\uff0f");
                            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelSmall();
                            Material3.Text(progressText, null,
                                    ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                            // Closes the progress column before the replace group, keeping node
                            // and group nesting in reverse order of opening.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // With no results, the message depends on searching: one text while a
                        // search runs, another once it has finished. The endReplaceGroup after the
                        // if closes whichever branch opened a group.
                        if (results.isEmpty()) {
                            composer.startReplaceGroup(-2035259674);
                            Material3.Text(((Boolean) searching.getValue()).booleanValue() ? "\u641c\u5c0b\u4e2d\u2026"
                                    : "\u6c92\u6709\u627e\u5230\u5176\u4ed6\u4f86\u6e90", Modifiers.padding(root, horizontalPadding),
                                    ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
                        } else {
                            composer.startReplaceGroup(-2040198408);
                        }
                        composer.endReplaceGroup();
                        // The list height gets NaN as its minimum and 480 as its maximum, so a
                        // long result list scrolls inside the sheet instead of growing it.
                        Modifier listModifier = Modifiers.heightIn(fillWidth, Float.NaN, 480);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(0);
                        // List content is re-keyed on key, onSelect and host; results and job are
                        // captured by reference and are read through their own state.
                        boolean changed = composer.changed(key) | composer.changed(onSelect);
                        BookTitleCache sheetHost = host;
                        boolean changedAll = changed | composer.changedInstance(sheetHost);
                        Object rememberedList = composer.rememberedValue();
                        if (changedAll || rememberedList == emptyMarker) {
                            MultiStepInvoker content = new MultiStepInvoker(results, key, onSelect, job, sheetHost, 2);
                            composer.updateRememberedValue(content);
                            rememberedList = content;
                        }
                        // The lazy list is given the remembered MultiStepInvoker as its content
                        // builder, so item content comes from results, key, onSelect, job and
                        // host.
                        LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, false, null, (Function1) rememberedList, composer,
                                24582, 494);
                        // Closes the outer column opened at the start of the branch.
                        composer.endNode();
                    } else {
                        // When skipping, the whole previous output of this group is kept as it
                        // was.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Variant 1 reads the shared slots under its own types; the casts must match
                    // what the second constructor stored.
                    FileImporter fileImporter = (FileImporter) resultsOrViewModel;
                    List allSources = (List) keyOrAllSources;
                    List tags = (List) nameOrTags;
                    State status = (State) authorOrStatus;
                    State checking = (State) onSelectOrChecking;
                    List visibleSources = (List) scopeOrVisibleSources;
                    State loadedSources = (State) appOrLoadedSources;
                    PaddingValues padding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    Alignment center = Alignment.Companion.getCenter();
                    // When the caller gave no change information for padding (bits 1 and 2 both
                    // zero), it is computed here. A changed padding sets 4 and an equal one sets
                    // 2, so 0 becomes 4 or 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    // Skipping is allowed only when the bits show padding unchanged with bit 4 set
                    // and bit 0 clear. For example 18 & 0x13 is 18, so the block may skip, while
                    // 20 & 0x13 is 16 and it runs.
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // The column fills the screen inset by the scaffold padding, so content
                        // never sits under the scaffold's bars.
                        Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Status and checking are read here, so a change to either recomposes this
                        // screen and updates the version label.
                        FeedStatus value = (FeedStatus) status.getValue();
                        boolean booleanValue = (Boolean) checking.getValue();
                        FeedManager settings = fileImporter.container.getFeedManager();
                        // Sync is available only when the fixed endpoint string is non-blank and
                        // the feed has its public key.
                        boolean syncAvailable = !StringsKt.isBlank("https://sources.example/v1/sources/s-000000000000/")
                                && settings.publicKey != null;
                        // enabledCount counts only sources whose enabled flag is true; for
                        // example, flags true, false, true give 2. The increment check stops a
                        // count that would pass Integer.MAX_VALUE.
                        int enabledCount;
                        if (allSources.isEmpty()) {
                            enabledCount = 0;
                        } else {
                            Iterator iterator = allSources.iterator();
                            enabledCount = 0;
                            while (iterator.hasNext()) {
                                if (((SourceEntity) iterator.next()).enabled && ++enabledCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The label receives the feed status, the checking flag, whether sync can
                        // run, and the enabled count computed above.
                        SyncScreens.VersionLabel(value, booleanValue, syncAvailable, enabledCount, composer, 0);
                        MutableState query = searchingOrQuery;
                        String queryText = (String) query.getValue();
                        CornerBasedShape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall();
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // 16 is the outer inset for the field, the chip row and the card list, and
                        // 8 is the gap between chips and between cards.
                        float outerPadding = 16;
                        float gap = 8;
                        Modifier fieldModifier = Modifiers.padding(fillWidth, outerPadding, gap);
                        // The query change handler is remembered once and writes into the query
                        // state. queryText is read from that state each time, so typing recomposes
                        // the field.
                        Object rememberedChange = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if (rememberedChange == emptyMarker) {
                            rememberedChange = new ReaderLambda(query, 13);
                            composer.updateRememberedValue(rememberedChange);
                        }
                        Function1 onQueryChange = (Function1) rememberedChange;
                        // The trailing icon lambda is remembered under a fixed key and captures
                        // the query state, so it can act on the current text.
                        ComposableLambda trailing = ComposableLambdaKt.rememberComposableLambda(1993375623, true, new SearchBarLambda(query, 14), composer, 54);
                        OutlinedTextFieldKt.OutlinedTextField(queryText, onQueryChange, fieldModifier, false, false, null, null, (Function2) SyncScreens.queryLabel,
                                (Function2) SyncScreens.queryIcon, (Function2) trailing, null, null, null, false, null, null, null, true, 0, 0, null, shape, null, composer,
                                918553008, 12582912, 0, 6159480);
                        // The chip row exists only when there are tags. Otherwise an empty group
                        // with another key is opened, and the endReplaceGroup after the if closes
                        // it.
                        boolean tagsEmpty = tags.isEmpty();
                        BookTitleCache sheetHost = host;
                        if (!tagsEmpty) {
                            composer.startReplaceGroup(-2011075257);
                            Modifier chipsModifier = Modifiers.padding(
                                    ScrollKt.horizontalScroll(fillWidth, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), outerPadding,
                                    0.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignment.Companion.getTop(), composer, 6);
                            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, chipsModifier);
                            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Updaters.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Updaters.set(composer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            Updaters.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                            MutableState selectedTag = jobOrSelectedTag;
                            // The first chip is selected only when no tag is chosen; its action is
                            // remembered once and set up with selectedTag.
                            boolean noTag = (String) selectedTag.getValue() == null;
                            Object rememberedAll = composer.rememberedValue();
                            if (rememberedAll == emptyMarker) {
                                rememberedAll = new FlagSetterAction(selectedTag, 7);
                                composer.updateRememberedValue(rememberedAll);
                            }
                            ChipKt.FilterChip(noTag, (Function0) rememberedAll, (Function2) SyncScreens.allChipLabel, null, false, null, null,
                                    null, null, null, null, null, composer, 432, 0, 4088);
                            // The chips loop sits in its own group, so adding or removing tags
                            // changes only this group's contents.
                            composer.startReplaceGroup(-1294054672);
                            for (String tag : (List<String>) tags) {
                                // A chip is selected when its tag equals the selected one;
                                // areEqual also handles a null selection, which matches no tag.
                                boolean selected = Intrinsics.areEqual((String) selectedTag.getValue(), tag);
                                boolean changed = composer.changed(tag);
                                Object rememberedSelect = composer.rememberedValue();
                                // A chip's select action is rebuilt when its tag string changes,
                                // so a reordered tag list does not keep an action bound to a tag
                                // from an earlier composition.
                                if (changed || rememberedSelect == emptyMarker) {
                                    rememberedSelect = new SelectTagAction(tag, 0, selectedTag);
                                    composer.updateRememberedValue(rememberedSelect);
                                }
                                ChipKt.FilterChip(selected, (Function0) rememberedSelect,
                                        (Function2) ComposableLambdaKt.rememberComposableLambda(1786082658, true, new ChipLabelLambda(sheetHost, 19, tag), composer, 54), null,
                                        false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                            }
                            composer.endReplaceGroup();
                            // Closes the chip row inside the tag group, before that group is
                            // ended.
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-2021768924);
                        }
                        composer.endReplaceGroup();
                        Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // The box fills the space left after the field and chips. Later children
                        // are drawn over earlier ones, which is why the busy spinner comes last.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillSize);
                        Function0 boxConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(boxConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(composer, boxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                        List loaded = (List) loadedSources.getValue();
                        Modifier root = Modifier.Companion;
                        BoxScopeInstance boxArea = BoxScopeInstance.INSTANCE;
                        // Still loading: show a spinner instead of the list.
                        if (loaded == null) {
                            composer.startReplaceGroup(595689043);
                            Material3.CircularProgressIndicator(boxArea.align(root, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                            composer.endReplaceGroup();
                        } else if (allSources.isEmpty()) {
                            composer.startReplaceGroup(595692270);
                            ImageVector icon = SourceKt.getSource(Icons.Outlined.INSTANCE);
                            boolean changedImporter = composer.changedInstance(fileImporter);
                            Object rememberedRestore = composer.rememberedValue();
                            // The restore action is rebuilt when the FileImporter instance
                            // changes, so the button always targets the current importer.
                            if (changedImporter || rememberedRestore == emptyMarker) {
                                rememberedRestore = new LaunchTask(fileImporter, 0);
                                composer.updateRememberedValue(rememberedRestore);
                            }
                            // This banner is given a button label and the restore action, so the
                            // empty library offers a one-tap restore.
                            SearchComposablesKt.ActionBanner(
                                    "\u5c1a\u7121\u66f8\u6e90\n\u8acb\u7531\u53f3\u4e0a\u89d2\u532f\u5165\uff0c\u6216\u9084\u539f\u9810\u8a2d\u66f8\u6e90",
                                    null, icon, "\u9084\u539f\u9810\u8a2d\u66f8\u6e90", (Function0) rememberedRestore, composer,
                                    3078, 2);
                            composer.endReplaceGroup();
                        } else if (visibleSources.isEmpty()) {
                            composer.startReplaceGroup(595698349);
                            // This banner gets null for the button label and action, so it only
                            // shows text and the icon.
                            SearchComposablesKt.ActionBanner("\u6c92\u6709\u7b26\u5408\u689d\u4ef6\u7684\u66f8\u6e90", null,
                                    SearchOffKt.getSearchOff(Icons.Outlined.INSTANCE), null, null, composer, 6, 26);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1286936931);
                            // The card list gets 16 padding on all four sides, and 8 spacing
                            // between cards.
                            PaddingValues listPadding = Paddings.PaddingValues(outerPadding, outerPadding, outerPadding,
                                    outerPadding);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(gap);
                            // Cards are rebuilt when the visible list, host or importer instance
                            // changes; the list state object is captured as it is.
                            boolean changedList = composer.changedInstance(visibleSources) | composer.changedInstance(sheetHost)
                                    | composer.changedInstance(fileImporter);
                            Object rememberedCards = composer.rememberedValue();
                            if (changedList || rememberedCards == emptyMarker) {
                                StateUpdateLambda2 cards = new StateUpdateLambda2(visibleSources, fileImporter, sheetHost,
                                        doneOrListState, 7);
                                composer.updateRememberedValue(cards);
                                rememberedCards = cards;
                            }
                            LazyDslKt.LazyColumn(fillSize, null, listPadding, false, spacing, null, null, false, null, (Function1) rememberedCards, composer,
                                    24966, 490);
                            composer.endReplaceGroup();
                        }
                        // The busy spinner is drawn after the content in the same box, centred
                        // over it. An empty group keeps the structure when it is not busy.
                        if ((Boolean) totalOrBusy.getValue()) {
                            composer.startReplaceGroup(595782515);
                            Material3.CircularProgressIndicator(boxArea.align(root, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        } else {
                            composer.startReplaceGroup(1275144810);
                        }
                        composer.endReplaceGroup();
                        // Two endNode calls close the box and then the outer column, in reverse
                        // order of opening.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public SourceSheet(FileImporter fileImporter, List allSources, List tags, State status, State checking,
            MutableState query, MutableState selectedTag, BookTitleCache host, List visibleSources,
            State loadedSources, MutableState listState, State busy) {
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
