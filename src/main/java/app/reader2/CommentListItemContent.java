/*
 * Draws one row of a lazy list from a list of ContentItem values, choosing the layout by the
 * item's runtime type. A Title becomes a bold heading and a Para an indented paragraph with an
 * optional comment-count badge. A ChapterEnd becomes a button showing the chapter's comment count,
 * and a Status a box with an error message or a spinner. Counts come from chapterMap, a Map from
 * chapter to ChapterCircle held in Compose state. Reading that state during composition makes the
 * row follow its changes. Click callbacks are remembered per row and rebuilt only when their
 * inputs change.
 */
package app.reader2;

import app.booksource2.AppSettings;
import app.reader.report.SearchComposablesKt;
import app.reader.theme.ReaderPalette;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;

public final class CommentListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Read with get at the index the lazy list passes in, so the index must lie inside the list.
     */
    public final List items;
    public final ReaderPalette palette;
    public final AppSettings settings;
    public final long highlightColor;
    public final kotlin.jvm.functions.Function1 onChapterClick;
    public final State chapterMap;
    public final ReaderViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onUrlClick;

    public CommentListItemContent(List list, ReaderPalette readerPalette, AppSettings appSettings, long highlight, kotlin.jvm.functions.Function1 chapterClick, State state, ReaderViewModel readerViewModel, kotlin.jvm.functions.Function0 retry, kotlin.jvm.functions.Function1 urlClick) {
        this.items = list;
        this.palette = readerPalette;
        this.settings = appSettings;
        this.highlightColor = highlight;
        this.onChapterClick = chapterClick;
        this.chapterMap = state;
        this.viewModel = readerViewModel;
        this.onRetry = retry;
        this.onUrlClick = urlClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 1–2 describe the item scope and bits 4–5 the index. When the caller left them at 0,
        // the composer is asked, and 4 (changed) or 2 (same) is added for the scope, then 32 or 16
        // for the index.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the bits under mask 147 read exactly 146 and bit 0 is
        // clear. Example: an unchanged scope (2) and index (16), with bit 128 from the caller,
        // give 146, so the previous output is kept.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ContentItem contentItem = (ContentItem) this.items.get(index);
            // Each item type opens its own replace group with a distinct key. If an index switches
            // to another type, its content is then replaced rather than matched against slots of a
            // different shape.
            composer.startReplaceGroup(-2141846695);
            boolean z = contentItem instanceof Title;
            AppSettings settings = this.settings;
            ReaderPalette readerPalette = this.palette;
            if (z) {
                composer.startReplaceGroup(-2141847440);
                String str = ((Title) contentItem).text;
                long textColor = readerPalette.text;
                // Titles use 1.3 times the reader font size, so a fontSize of 18 gives 23.4 sp.
                // They are bold with a 1.5 em line height and padded with the values 24 and 16.
                long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(settings.fontSize * 1.3F);
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                long lineHeight = androidx.compose.ui.unit.TextUnitKt.getEm((float) 1.5);
                app.adapters.Material3.Text(str, app.adapters.Modifiers.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 24, 0.0F, 16), textColor, null, titleSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                        1572912, 48, 260008);
                composer.endReplaceGroup();
            } else {
                boolean isPara = contentItem instanceof Para;
                State chapterMap = this.chapterMap;
                if (isPara) {
                    composer.startReplaceGroup(-2141436845);
                    Para para = (Para) contentItem;
                    String str2 = para.text;
                    // Finds the paragraph's count in three steps: the chapter's ChapterCircle,
                    // then the key at position para.n in paragraphKeys, then that key in
                    // paragraphCounts. A miss at any step, including n past the end of the keys,
                    // yields 0. Example: keys ["a","b","c"], n = 2 and counts {"c": 5} give 5.
                    ChapterCircle chapterCircle = (ChapterCircle) ((Map) chapterMap.getValue()).get(para.chapter);
                    int paragraphCount;
                    if (chapterCircle != null) {
                        int paragraphIndex = para.n;
                        String str3 = (String) kotlin.collections.CollectionsKt.getOrNull(chapterCircle.paragraphKeys, paragraphIndex);
                        if (str3 != null) {
                            Integer num = (Integer) chapterCircle.paragraphCounts.get(str3);
                            if (num != null) {
                                paragraphCount = num;
                            } else {
                                paragraphCount = 0;
                            }
                        } else {
                            paragraphCount = 0;
                        }
                    } else {
                        paragraphCount = 0;
                    }
                    long secondaryColor = readerPalette.secondary;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "text");
                    androidx.compose.ui.text.AnnotatedString.Builder annotatedStringBuilder = new androidx.compose.ui.text.AnnotatedString.Builder();
                    // Two full-width spaces indent the start of every paragraph, whatever its
                    // count.
                    annotatedStringBuilder.append("　　");
                    annotatedStringBuilder.append(str2);
                    if (paragraphCount > 0) {
                        // 段落評論數以小字、淡色背景附在段尾
                        annotatedStringBuilder.append("  ");
                        // The span is built from the secondary color, 0.7 em and that color at
                        // 0.12 alpha. The count gets a space on each side, so 5 is appended as " 5
                        // " after two plain spaces.
                        androidx.compose.ui.text.SpanStyle spanStyle = app.adapters.SpanStyles.SpanStyle(secondaryColor, androidx.compose.ui.unit.TextUnitKt.getEm((float) 0.7),
                                app.adapters.Colors.copy(secondaryColor, 0.12F));
                        int styleIndex = annotatedStringBuilder.pushStyle(spanStyle);
                        // The finally block pops the style even if the append throws, so the span
                        // never stays open for later text.
                        try {
                            annotatedStringBuilder.append(" " + paragraphCount + " ");
                        } finally {
                            annotatedStringBuilder.pop(styleIndex);
                        }
                    }
                    androidx.compose.ui.text.AnnotatedString annotatedString = annotatedStringBuilder.toAnnotatedString();
                    long textColor = readerPalette.text;
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(settings.fontSize);
                    // Uses the reader font size, and passes settings.paragraphSpacing as the last
                    // padding value so the gap between paragraphs follows the settings.
                    app.adapters.Material3.Text(annotatedString, app.adapters.Modifiers.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, settings.paragraphSpacing), textColor, null, fontSize, null, null, null, 0L, null, null, this.highlightColor, 0, false, 0, 0, null, null,
                            null, composer, 0, 0, 522216);
                    composer.endReplaceGroup();
                } else {
                    boolean isChapterEnd = contentItem instanceof ChapterEnd;
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (isChapterEnd) {
                        composer.startReplaceGroup(-2140991003);
                        Map circles = (Map) chapterMap.getValue();
                        ChapterEnd chapterEnd = (ChapterEnd) contentItem;
                        ChapterCircle chapterCircle = (ChapterCircle) circles.get(chapterEnd.chapter);
                        // A chapter with no ChapterCircle entry gets 0, which CommentCountLabel
                        // shows without a number.
                        int commentCount = chapterCircle != null ? chapterCircle.chapterCount : 0;
                        kotlin.jvm.functions.Function1 onChapterClick = this.onChapterClick;
                        // The bitwise | makes both checks run, since each reads and updates its
                        // own slot. The click lambda is rebuilt when onChapterClick or the item
                        // changes, or when the slot still holds the empty marker. Otherwise the
                        // remembered instance is reused and the button gets the same callback on
                        // each recomposition.
                        boolean clickChanged = composer.changed(onChapterClick);
                        boolean anyChanged = composer.changedInstance(contentItem) | clickChanged;
                        Object objRememberedValue = composer.rememberedValue();
                        if (anyChanged || objRememberedValue == empty) {
                            objRememberedValue = new i8.CapturedValueClick(onChapterClick, 1, chapterEnd);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        // The label lambda is remembered under a fixed key and is given a
                        // CommentCountLabel with the current count on each composition.
                        androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) objRememberedValue, app.adapters.Modifiers.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 16), false, null, null, null, null, null, null,
                                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2143418333, true, new CommentCountLabel(commentCount, readerPalette), composer, 54), composer, 805306416, 508);
                        composer.endReplaceGroup();
                    } else {
                        // Status is the last expected type. Any other type closes the group it
                        // opened before throwing, so the group structure stays balanced.
                        if (!(contentItem instanceof Status)) {
                            composer.startReplaceGroup(-1177470486);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-1177426856);
                        // Status rows are full width and a fixed 360 high, with the content
                        // centered in a Box whose node is set up by hand below.
                        androidx.compose.ui.Modifier modifierWidth = app.adapters.Modifiers.height(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 360);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierWidth);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // While inserting, on first composition, a new layout node is created;
                        // later passes reuse the existing node. Both then apply the measure
                        // policy, composition locals, key hash and modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        app.adapters.Updaters.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.adapters.Updaters.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.adapters.Updaters.init(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.adapters.Updaters.reconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.adapters.Updaters.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        Status status = (Status) contentItem;
                        ErrorDetails errorDetails = status.state;
                        // A ReaderError shows its message, host and verification flag with verify,
                        // open-url and retry actions. Any other ErrorDetails in a Status shows
                        // only a progress indicator.
                        if (errorDetails instanceof ReaderError) {
                            composer.startReplaceGroup(1484888391);
                            ReaderError readerError = (ReaderError) errorDetails;
                            String str4 = readerError.message;
                            String str5 = readerError.host;
                            boolean z2 = readerError.needsVerification;
                            ReaderViewModel viewModel = this.viewModel;
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            boolean anyChanged = composer.changedInstance(contentItem) | viewModelChanged;
                            Object objRememberedValue2 = composer.rememberedValue();
                            // Rebuilt when the view model or the item changes; the action captures
                            // the whole status item, not just its error.
                            if (anyChanged || objRememberedValue2 == empty) {
                                objRememberedValue2 = new i8.CapturedValueClick(viewModel, 2, status);
                                composer.updateRememberedValue(objRememberedValue2);
                            }
                            kotlin.jvm.functions.Function0 verifyAction = (kotlin.jvm.functions.Function0) objRememberedValue2;
                            String str6 = readerError.url;
                            kotlin.jvm.functions.Function0 openUrlAction;
                            // With no url, the open action is null. Both sides still open and
                            // close a group, each with its own key, so the slot layout stays
                            // consistent when a url appears or disappears.
                            if (str6 == null) {
                                composer.startReplaceGroup(-1212809974);
                                composer.endReplaceGroup();
                                openUrlAction = null;
                            } else {
                                composer.startReplaceGroup(-1212809973);
                                kotlin.jvm.functions.Function1 onUrlClick = this.onUrlClick;
                                // Keyed on both the callback and the url string, so a new url
                                // produces a new action.
                                boolean urlChanged = composer.changed(onUrlClick) | composer.changed(str6);
                                Object objRememberedValue3 = composer.rememberedValue();
                                if (urlChanged || objRememberedValue3 == empty) {
                                    objRememberedValue3 = new i8.CapturedValueClick(onUrlClick, 3, str6);
                                    composer.updateRememberedValue(objRememberedValue3);
                                }
                                openUrlAction = (kotlin.jvm.functions.Function0) objRememberedValue3;
                                composer.endReplaceGroup();
                            }
                            long textColor = readerPalette.text;
                            SearchComposablesKt.ErrorMessage(str4, null, str5, z2, verifyAction, openUrlAction, this.onRetry, textColor, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1484904854);
                            app.adapters.Material3.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.endReplaceGroup();
                        }
                        // Ends the Box node before its replace group, keeping node and group
                        // nesting in the order they were opened.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
            }
            // Closes the group opened before the type checks. Every branch reaches this point
            // except the one that throws.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
