/*
 * Composes one reader page inside a full-size Box whose layout node is created or reused by hand
 * through the Composer. invoke takes a PageKey. When the key carries a laid-out page,
 * ShowChapterList draws it with per-line comment counts, which come from the chapter's paragraph
 * offsets and that chapter's ChapterCircle. An optional comment-count button can follow at the
 * chapter's end. When the key carries a ReaderError, an error message with retry and an optional
 * link is shown; otherwise a progress indicator appears. Both state maps are read afresh from
 * their State fields on each call.
 */
package app.reader2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.reader.report.SearchComposablesKt;
import app.reader.theme.ReaderPalette;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import pages.LineSegment;
import pages.WordSegment;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.unit.Density;

public final class ReaderPageContent2 implements Function4 {
    public final TextStyle primaryStyle;
    public final TextStyle secondaryStyle;
    /**
     * The TextMeasurer handed to ShowChapterList for laying out the lines.
     */
    public final TextMeasurer scrollState;
    public final ReaderPalette palette;
    /**
     * Compared in pixels against the bottom of the page's last line to decide whether the comment
     * button fits.
     */
    public final int availableSize;
    public final Density density;
    public final ReaderViewModel viewModel;
    public final Function1 onCommentsClick;
    public final Function0 errorAction;
    /**
     * Map from chapter index to ChapterCircle, looked up with the PageKey's chapter index.
     */
    public final State chapterStates;
    /**
     * Map from chapter index to page state; only a ReadyState entry supplies chapter text here.
     */
    public final MutableState pageStates;
    public final Function1 onOpenUrl;

    public ReaderPageContent2(TextStyle primaryStyle, TextStyle secondaryStyle, TextMeasurer scrollState, ReaderPalette palette, int availableSize, Density density, ReaderViewModel viewModel, Function1 onCommentsClick, Function0 errorAction, State chapterStates, MutableState pageStates, Function1 onOpenUrl) {
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.scrollState = scrollState;
        this.palette = palette;
        this.availableSize = availableSize;
        this.density = density;
        this.viewModel = viewModel;
        this.onCommentsClick = onCommentsClick;
        this.errorAction = errorAction;
        this.chapterStates = chapterStates;
        this.pageStates = pageStates;
        this.onOpenUrl = onOpenUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj2 is the PageKey being composed and obj3 the Composer; the page, its error state and
        // its chapter index all come from the key.
        PageKey pageKey = (PageKey) obj2;
        Composer composer = (Composer) obj3;
        int index = pageKey.chapter;
        ErrorDetails errorDetails = pageKey.state;
        LineSegment page = pageKey.page;
        Modifier alignment = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // Top-start alignment without propagating minimum constraints, as a plain Box uses.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, alignment);
        Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
        // Reusable node bracket: a new node is created while inserting and the existing one reused
        // on recomposition. The updaters below push measure policy, locals, key hash and modifier
        // into it, and the endNode at the bottom closes it on every branch.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        app.adapters.Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        app.adapters.Updaters.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        app.adapters.Updaters.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
        app.adapters.Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        app.adapters.Updaters.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());

        ReaderPalette readerPalette = this.palette;
        ReaderViewModel readerViewModel = this.viewModel;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // A non-null page wins over whatever error state the same key holds.
        if (page != null) {
            List<WordSegment> list = page.lines;
            composer.startReplaceGroup(-1581728396);
            // The circle and the ready chapter text may each be missing; either one missing yields
            // an empty count list below.
            ChapterCircle chapterCircle = (ChapterCircle) ((Map) this.chapterStates.getValue()).get(index);
            Object readyState = ((Map) this.pageStates.getValue()).get(index);
            ReadyState readyState2 = readyState instanceof ReadyState ? (ReadyState) readyState : null;
            PageText chapterAtPage = readyState2 != null ? readyState2.chapter : null;

            // Counts are recomputed only when the page, the circle or the chapter text changes, or
            // on first composition; otherwise the remembered list is reused.
            boolean changed = composer.changed(page) | composer.changed(chapterCircle) | composer.changed(chapterAtPage);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                if (chapterAtPage != null && chapterCircle != null) {
                    int[] starts = chapterAtPage.lineOffsets;
                    // One count per segment, in the order of page.lines, so ShowChapterList can
                    // pair them by index; title segments always get 0.
                    ArrayList counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (WordSegment item : list) {
                        int count;
                        if (!item.isTitle) {
                            int start = item.start;
                            // 二分查找起点不大于该项起点的最后一个段落
                            int paragraph;
                            if (starts.length == 0) {
                                paragraph = 0;
                            } else {
                                // Upper-midpoint search. With starts [0, 40, 95] and start 50, mid
                                // 1 (40 ≤ 50) sets paragraph to 1, then mid 2 (95 > 50) sets high
                                // to 1, leaving paragraph 1. Rounding mid up stops the loop
                                // stalling when paragraph equals mid, and a start before starts[0]
                                // ends at 0.
                                int high = starts.length - 1;
                                paragraph = 0;
                                while (paragraph < high) {
                                    int mid = (paragraph + high + 1) / 2;
                                    if (starts[mid] <= start) {
                                        paragraph = mid;
                                        continue;
                                    }
                                    high = mid - 1;
                                }
                            }
                            int paragraphStart = starts[paragraph];
                            // One past the paragraph's last character: paragraph 1 starting at 40
                            // with 55 characters ends at 95, so a segment ending at 95 or later
                            // shows the count.
                            int paragraphEnd = ((String) chapterAtPage.lines.get(paragraph)).length() + paragraphStart;
                            // 只有段落在本页结束时才显示评论数
                            if (item.end >= paragraphEnd) {
                                // A paragraph index past paragraphKeys, or a key with no stored
                                // count, gives 0 instead of failing.
                                String key = (String) CollectionsKt.getOrNull(chapterCircle.paragraphKeys, paragraph);
                                if (key != null) {
                                    Integer value = (Integer) chapterCircle.paragraphCounts.get(key);
                                    if (value != null) {
                                        count = value;
                                    } else {
                                        count = 0;
                                    }
                                } else {
                                    count = 0;
                                }
                            } else {
                                count = 0;
                            }
                        } else {
                            count = 0;
                        }
                        counts.add(Integer.valueOf(count));
                    }
                    remembered = counts;
                } else {
                    remembered = EmptyList.INSTANCE;
                }
                composer.updateRememberedValue(remembered);
            }
            // The remembered list is passed even when empty, that is when circle or chapter text
            // was missing.
            ReaderScreensKt.ShowChapterList(page, this.primaryStyle, this.secondaryStyle, this.scrollState, (List) remembered, readerPalette.secondary, composer, 0);

            WordSegment pageItem = (WordSegment) CollectionsKt.lastOrNull(list);
            // The last segment's bottom must sit above availableSize minus 56dp in pixels: at
            // density 3 and availableSize 2000 the limit is 2000 − 168 = 1832. An empty page
            // counts as bottom 0.
            boolean hasRoom = (pageItem != null ? pageItem.top + pageItem.height : 0.0f) < ((float) this.availableSize) - app.adapters.Units.toPx(this.density, 56.0F);

            // The button appears only when isTabletLayout is true, on the page whose end reaches
            // the chapter length, and when there is room under the text.
            if (readerViewModel.isTabletLayout() && chapterAtPage != null && page.end >= chapterAtPage.length && hasRoom) {
                composer.startReplaceGroup(-1580926891);
                // A missing circle shows 0 comments rather than hiding the button.
                int commentCount = chapterCircle != null ? chapterCircle.chapterCount : 0;
                Function1 function1 = this.onCommentsClick;
                // The click lambda is rebuilt when the callback or the PageKey instance changes,
                // so it always reports this key's chapter.
                boolean clickChanged = composer.changed(function1) | composer.changedInstance(pageKey);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = (Function0) () -> function1.invoke(pageKey.chapter);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.material3.ButtonKt.TextButton((Function0) onClick, boxScope.align(modifierCompanion, Alignment.Companion.getBottomEnd()), false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(36717574, true, new CommentCountButton(commentCount, readerPalette), composer, 54), composer, 805306368, 508);
            } else {
                // The empty group keeps group structure matching across both branches. The next
                // endReplaceGroup closes whichever group was started, and the one after closes the
                // page group.
                composer.startReplaceGroup(-1591998324);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else if (errorDetails instanceof ReaderError) {
            composer.startReplaceGroup(-1436453897);
            ReaderError readerError = (ReaderError) errorDetails;
            String str = readerError.message;
            String str2 = readerError.host;
            boolean needsVerification = readerError.needsVerification;
            // Retry calls removePage, which drops this chapter's state and starts prefetchPage for
            // it again.
            boolean retryChanged = composer.changedInstance(readerViewModel) | composer.changedInstance(pageKey);
            Object onRetry = composer.rememberedValue();
            if (retryChanged || onRetry == empty) {
                onRetry = (Function0) () -> { readerViewModel.removePage(pageKey.chapter); return Unit.INSTANCE; };
                composer.updateRememberedValue(onRetry);
            }
            Function0 function0 = (Function0) onRetry;
            String str3 = readerError.url;
            Function0 function02 = null;
            // A link callback exists only when the error carries a url; otherwise null goes to
            // ErrorMessage. The two group keys differ, so Compose keeps the branches apart.
            if (str3 == null) {
                composer.startReplaceGroup(-1580087505);
            } else {
                composer.startReplaceGroup(-1580087504);
                Function1 function13 = this.onOpenUrl;

                boolean urlChanged = composer.changed(function13) | composer.changed(str3);
                Object onUrlClick = composer.rememberedValue();
                if (urlChanged || onUrlClick == empty) {
                    onUrlClick = (Function0) () -> function13.invoke(str3);
                    composer.updateRememberedValue(onUrlClick);
                }
                function02 = (Function0) onUrlClick;
            }
            composer.endReplaceGroup();
            SearchComposablesKt.ErrorMessage(str, null, str2, needsVerification, function0, function02, this.errorAction, readerPalette.text, composer, 0);
            composer.endReplaceGroup();
        } else {
            // Any other state, including no entry yet, shows a spinner centred in the Box.
            composer.startReplaceGroup(-1436436751);
            app.adapters.Material3.CircularProgressIndicator(boxScope.align(modifierCompanion, Alignment.Companion.getCenter()), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
            composer.endReplaceGroup();
        }
        // This closes the node started by startReusableNode above.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
