package app.ui;

import java.util.List;

import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;
import app.core.CoroutineContextHolder;
import app.detail.ActionButtons;
import app.detail.BookViewModel;
import app.detail.DetailScreen;
import app.detail.DetailUi;
import prefs.SettingsAction;
import app.reader2.ReaderScreensKt;
import app.dispatch.SearchViewModel;
import app.booksource2.AppSettings;
import app.sync.FileImporter;
import sync.MenuAction;
import app.sync.SyncScreens;
import app.animation.c5_2;
import app.animation.h5_2;
import app.animation.o8_2;
import app.animation.p8_2;
import app.animation.z7_2;
import app.util.BuilderUtils;
import app.comment.TextLambda;
import app.comment.ToggleStateAction;

// Several composable lambda bodies share this class; caseIndex selects which one runs.
public final class ComposeBlock implements y6.f_2 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public ComposeBlock(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // Each case reads its four captured values from the fields and takes the receiver scope,
        // the composer and the changed-flags Integer from obj, obj2 and obj3; any other caseIndex
        // falls through to the default dropdown body.
        switch (this.caseIndex) {
            case 0: {
                s1.k0_2 cursorBrush = (s1.k0_2) this.firstArg;
                d0.n1_2 textFieldState = (d0.n1_2) this.secondArg;
                b3.x_2 value = (b3.x_2) this.thirdArg;
                long selection = value.b;
                b3.q_2 offsetMapping = (b3.q_2) this.fourthArg;
                l1.r_2 modifier = (l1.r_2) obj;
                x0.p_2 composer = (x0.p_2) obj2;
                ((Integer) obj3).getClass();
                composer.X(-84507373);
                boolean blinkEnabled = (Boolean) composer.j(m2.m1_2.w);
                boolean blinkChanged = composer.g(blinkEnabled);
                Object cachedState = composer.L();
                x0.e_2 empty = x0.l_2.a;
                // The blink state is rebuilt only when the blink setting differs from the last
                // composition or nothing has been remembered yet, so an unchanged setting keeps
                // the same state object across recompositions.
                if (blinkChanged || cachedState == empty) {
                    cachedState = new m0.g_2(blinkEnabled);
                    composer.h0(cachedState);
                }
                m0.g_2 animationState = (m0.g_2) cachedState;
                // 16L marks an unspecified brush colour
                int brushSpecified = cursorBrush.a == 16L ? 0 : 1;
                l1.r_2 result;
                // The cursor is drawn only when all four checks pass: the first flag read from the
                // composer is true, textFieldState.b() holds, w2.n0_2.c accepts the selection, and
                // the brush is specified. Otherwise the modifier passed in is dropped and the
                // plain l1.o_2.b modifier is returned.
                if ((Boolean) ((m2.z1_2) (m2.t2_2) composer.j(m2.m1_2.t)).a.getValue() && textFieldState.b()
                        && w2.n0_2.c(selection) && brushSpecified != 0) {
                    composer.X(-707487962);
                    w2.g_2 text = value.a;
                    w2.n0_2 range = new w2.n0_2(selection);
                    boolean stateChanged = composer.h(animationState);
                    Object blinkEffect = composer.L();
                    if (stateChanged || blinkEffect == empty) {
                        blinkEffect = new d0.b2_2(animationState, null, 0);
                        composer.h0(blinkEffect);
                    }
                    // This effect is keyed on the text and the selection range, so editing text or
                    // moving the caret restarts it with the remembered blink effect.
                    x0.q_2.g(text, range, (y6.e_2) blinkEffect, composer);
                    // The bitwise | evaluates every check, so each input is recorded in this
                    // composition's slots even after an earlier one has already reported a change.
                    boolean inputsChanged = composer.h(animationState) | composer.h(offsetMapping) | composer.f(value)
                            | composer.h(textFieldState) | composer.f(cursorBrush);
                    Object drawBlock = composer.L();
                    if (inputsChanged || drawBlock == empty) {
                        drawBlock = new d0.a2_2(animationState, offsetMapping, value, textFieldState, cursorBrush, 0);
                        composer.h0(drawBlock);
                    }
                    result = p1.g_2.e(modifier, (y6.c_2) drawBlock);
                    composer.p(false);
                } else {
                    composer.X(-705473241);
                    composer.p(false);
                    result = l1.o_2.b;
                }
                // This closes the group opened with X(-84507373) at the top, after the inner
                // branch group has been closed.
                composer.p(false);
                return result;
            }
            case 1: {
                x0.r2_2 uiState = (x0.r2_2) this.firstArg;
                BookViewModel bookViewModel = (BookViewModel) this.secondArg;
                BookTitleCache bookTitleCache = (BookTitleCache) this.thirdArg;
                x0.u0_2 mutableState = (x0.u0_2) this.fourthArg;
                v.j1_2 padding = (v.j1_2) obj;
                x0.p_2 composer2 = (x0.p_2) obj2;
                int intValue = (Integer) obj3;
                z6.l_2.f(padding, "padding");
                // When the low bits 6 are clear, the caller gave no stability info for padding, so
                // it is compared here: 4 means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.f(padding) ? 4 : 2;
                }
                // Composition is skipped only when the 0x13 bits read exactly 18, meaning padding
                // is unchanged and no forced recomposition is pending. In that case R() skips the
                // whole body.
                if (composer2.O(intValue & 1, (intValue & 0x13) != 18)) {
                    boolean notFound = ((DetailUi) uiState.getValue()).notFound;
                    l1.o_2 baseModifier = l1.o_2.b;
                    if (notFound) {
                        composer2.X(-1064954968);
                        SearchComposablesKt.emptyMessage("找不到這本書的資料，請重新搜尋", v.b_2.w(baseModifier, padding), null,
                                null, null, composer2, 6, 28);
                        composer2.p(false);
                    } else {
                        composer2.X(-1076380204);
                        composer2.p(false);
                        v.e0_2 fillMaxSize = v.u1_2.c;
                        l1.r_2 paddedModifier = v.b_2.w(fillMaxSize, padding);
                        // Each layout node below is emitted the same way: a policy, the composite
                        // key hash, the locals and the materialized modifier are read before a0().
                        // Then a new node is created when S is set, or k0() reuses the existing
                        // one, and the four setters follow. Changing this order would pair stored
                        // slots with the wrong values.
                        j2.s0_2 boxPolicy = v.n_2.d(l1.c_2.a, false);
                        int boxHash = Long.hashCode(composer2.T);
                        x0.i1_2 boxLocals = composer2.l();
                        l1.r_2 boxModifier = l1.a_2.c(paddedModifier, composer2);
                        l2.h_2.g.getClass();
                        l2.f_2 nodeConstructor = l2.g_2.b;
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.k0();
                        }
                        l2.e_2 setMeasurePolicy = l2.g_2.f;
                        x0.q_2.E(boxPolicy, composer2, setMeasurePolicy);
                        l2.e_2 setLocals = l2.g_2.e;
                        x0.q_2.E(boxLocals, composer2, setLocals);
                        Integer boxKey = boxHash;
                        l2.e_2 setKeyHash = l2.g_2.g;
                        x0.q_2.w(composer2, boxKey, setKeyHash);
                        l2.d_2 applyKeyHash = l2.g_2.h;
                        x0.q_2.A(composer2, applyKeyHash);
                        l2.e_2 setModifier = l2.g_2.d;
                        x0.q_2.E(boxModifier, composer2, setModifier);
                        // The whole detail column scrolls vertically and has 16 dp of padding, so
                        // long info lists and buttons stay reachable on small screens.
                        l1.r_2 scrollModifier = p.o_2.n(fillMaxSize, p.o_2.m(composer2), true);
                        float large = 16;
                        l1.r_2 columnModifier = v.b_2.x(scrollModifier, large);
                        v.c_2 topArrangement = v.h_2.c;
                        l1.h_2 startAlignment = l1.c_2.q;
                        v.w_2 columnPolicy = v.u_2.a(topArrangement, startAlignment, composer2, 0);
                        int columnHash = Long.hashCode(composer2.T);
                        x0.i1_2 columnLocals = composer2.l();
                        l1.r_2 columnMaterialized = l1.a_2.c(columnModifier, composer2);
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.k0();
                        }
                        x0.q_2.E(columnPolicy, composer2, setMeasurePolicy);
                        x0.q_2.E(columnLocals, composer2, setLocals);
                        BuilderUtils.updateCompositeKeyHash(columnHash, composer2, setKeyHash, composer2, applyKeyHash);
                        x0.q_2.E(columnMaterialized, composer2, setModifier);
                        v.p0 startArrangement = v.h_2.a;
                        l1.i_2 topAlignment = l1.c_2.n;
                        v.q1_2 headerPolicy = v.p1_2.a(startArrangement, topAlignment, composer2, 0);
                        int headerHash = Long.hashCode(composer2.T);
                        x0.i1_2 headerLocals = composer2.l();
                        l1.r_2 headerModifier = l1.a_2.c(baseModifier, composer2);
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.k0();
                        }
                        x0.q_2.E(headerPolicy, composer2, setMeasurePolicy);
                        x0.q_2.E(headerLocals, composer2, setLocals);
                        BuilderUtils.updateCompositeKeyHash(headerHash, composer2, setKeyHash, composer2, applyKeyHash);
                        x0.q_2.E(headerModifier, composer2, setModifier);
                        SearchComposablesKt.bookCover(((DetailUi) uiState.getValue()).coverUrl,
                                bookTitleCache.format(((DetailUi) uiState.getValue()).title),
                                v.u1_2.c(v.u1_2.m(baseModifier, 108), 150), composer2, 384);
                        v.b_2.g(v.u1_2.m(baseModifier, large), composer2);
                        v.s1_2 rowScope = v.s1_2.a;
                        l1.r_2 infoWeight = rowScope.a(baseModifier, true);
                        v.w_2 infoPolicy = v.u_2.a(topArrangement, startAlignment, composer2, 0);
                        int infoHash = Long.hashCode(composer2.T);
                        x0.i1_2 infoLocals = composer2.l();
                        l1.r_2 infoModifier = l1.a_2.c(infoWeight, composer2);
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.k0();
                        }
                        x0.q_2.E(infoPolicy, composer2, setMeasurePolicy);
                        x0.q_2.E(infoLocals, composer2, setLocals);
                        BuilderUtils.updateCompositeKeyHash(infoHash, composer2, setKeyHash, composer2, applyKeyHash);
                        x0.q_2.E(infoModifier, composer2, setModifier);
                        z7_2.b(bookTitleCache.format(((DetailUi) uiState.getValue()).title), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ((o8_2) composer2.j(p8_2.a)).f, composer2, 0, 0, 131070);
                        float small = 8;
                        v.b_2.g(v.u1_2.c(baseModifier, small), composer2);
                        String author = bookTitleCache.format(((DetailUi) uiState.getValue()).author);
                        // A blank author string is shown as "未知" rather than as an empty row.
                        DetailScreen.infoRow("作者", h7.o_2.j0(author) ? "未知" : author, composer2, 6);
                        String category = ((DetailUi) uiState.getValue()).category;
                        // A blank category is treated like null, so the row is left out rather
                        // than shown empty. Each optional row uses two group keys that differ by
                        // 1, so the present and absent variants stay apart in the slot table.
                        if (category == null || h7.o_2.j0(category)) {
                            category = null;
                        }
                        if (category == null) {
                            composer2.X(-1425286241);
                        } else {
                            composer2.X(-1425286240);
                            DetailScreen.infoRow("分類", bookTitleCache.format(category), composer2, 6);
                        }
                        composer2.p(false);
                        String wordCount = ((DetailUi) uiState.getValue()).wordCount;
                        if (wordCount == null || h7.o_2.j0(wordCount)) {
                            wordCount = null;
                        }
                        if (wordCount == null) {
                            composer2.X(-1425190017);
                        } else {
                            composer2.X(-1425190016);
                            DetailScreen.infoRow("字數", bookTitleCache.format(wordCount), composer2, 6);
                        }
                        composer2.p(false);
                        String source = ((DetailUi) uiState.getValue()).source;
                        // Unlike the other optional fields, source is skipped only when null, so a
                        // blank source still produces a row.
                        if (source == null) {
                            composer2.X(-1425120360);
                        } else {
                            composer2.X(-1425120359);
                            DetailScreen.infoRow("來源", bookTitleCache.formatSource(source), composer2, 6);
                        }
                        composer2.p(false);
                        // A chapter count of zero or below hides the row, for example when the
                        // count is not yet known.
                        if (((DetailUi) uiState.getValue()).chapterCount > 0) {
                            composer2.X(1616599181);
                            DetailScreen.infoRow("章數",
                                    u4.d0_2.b("共 ", ((DetailUi) uiState.getValue()).chapterCount, " 章"), composer2, 6);
                        } else {
                            composer2.X(-1437458018);
                        }
                        composer2.p(false);
                        // These two p(true) calls close the info column and then the header row
                        // node, in reverse order of how they were opened.
                        composer2.p(true);
                        composer2.p(true);
                        v.b_2.g(v.u1_2.c(baseModifier, large), composer2);
                        String latestChapter = ((DetailUi) uiState.getValue()).latestChapter;
                        if (latestChapter == null || h7.o_2.j0(latestChapter)) {
                            latestChapter = null;
                        }
                        if (latestChapter == null) {
                            composer2.X(53171874);
                        } else {
                            composer2.X(53171875);
                            DetailScreen.infoRow("最新章", bookTitleCache.format(latestChapter), composer2, 6);
                            v.b_2.g(v.u1_2.c(baseModifier, small), composer2);
                        }
                        composer2.p(false);
                        if (((DetailUi) uiState.getValue()).refreshing) {
                            composer2.X(53327278);
                            c5_2.c(v.u1_2.a, 0L, 0L, 0, 0.0F, composer2, 6);
                            v.b_2.g(v.u1_2.c(baseModifier, small), composer2);
                        } else {
                            composer2.X(40556952);
                        }
                        composer2.p(false);
                        boolean readChanged = composer2.h(bookViewModel);
                        Object readAction = composer2.L();
                        x0.e_2 empty = x0.l_2.a;
                        // The read action is remembered per bookViewModel, so the same function
                        // object is passed to the button on each recomposition unless the view
                        // model changes.
                        if (readChanged || readAction == empty) {
                            readAction = new b.g0_2(0, bookViewModel, BookViewModel.class, "read", "read()V", 0, 5);
                            composer2.h0(readAction);
                        }
                        f7.e_2 readFunction = (f7.e_2) readAction;
                        // All four actions are disabled while loading is true.
                        boolean readEnabled = !((DetailUi) uiState.getValue()).loading;
                        v.e0_2 fillMaxWidth = v.u1_2.a;
                        h5_2.b((y6.a_2) readFunction, fillMaxWidth, readEnabled, null, null, null, null, null,
                                f1.m_2.c(-851715622, new ActionButtons(uiState, 0), composer2), composer2, 805306416, 504);
                        v.b_2.g(v.u1_2.c(baseModifier, small), composer2);
                        v.l1_2 buttonPadding = new v.l1_2(small, small, small, small);
                        v.q1_2 buttonRowPolicy = v.p1_2.a(v.h_2.g(small), topAlignment, composer2, 6);
                        int buttonRowHash = Long.hashCode(composer2.T);
                        x0.i1_2 buttonRowLocals = composer2.l();
                        l1.r_2 buttonRowModifier = l1.a_2.c(fillMaxWidth, composer2);
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.k0();
                        }
                        x0.q_2.E(buttonRowPolicy, composer2, setMeasurePolicy);
                        x0.q_2.E(buttonRowLocals, composer2, setLocals);
                        BuilderUtils.updateCompositeKeyHash(buttonRowHash, composer2, setKeyHash, composer2,
                                applyKeyHash);
                        x0.q_2.E(buttonRowModifier, composer2, setModifier);
                        boolean shelfChanged = composer2.h(bookViewModel);
                        Object shelfAction = composer2.L();
                        if (shelfChanged || shelfAction == empty) {
                            shelfAction = new b.g0_2(0, bookViewModel, BookViewModel.class, "toggleShelf",
                                    "toggleShelf()V", 0, 6);
                            composer2.h0(shelfAction);
                        }
                        f7.e_2 shelfFunction = (f7.e_2) shelfAction;
                        boolean shelfEnabled = !((DetailUi) uiState.getValue()).loading;
                        // rowScope.a with true gives each of the three buttons an equal weighted
                        // share of the row width.
                        l1.r_2 shelfModifier = rowScope.a(baseModifier, true);
                        h5_2.e((y6.a_2) shelfFunction, shelfModifier, shelfEnabled, null, null, null, buttonPadding,
                                f1.m_2.c(-1875521001, new ActionButtons(uiState, 1), composer2), composer2, 817889280,
                                376);
                        boolean tocChanged = composer2.h(bookViewModel);
                        Object tocAction = composer2.L();
                        if (tocChanged || tocAction == empty) {
                            tocAction = new b.g0_2(0, bookViewModel, BookViewModel.class, "toc", "toc()V", 0, 7);
                            composer2.h0(tocAction);
                        }
                        f7.e_2 tocFunction = (f7.e_2) tocAction;
                        boolean tocEnabled = !((DetailUi) uiState.getValue()).loading;
                        l1.r_2 tocModifier = rowScope.a(baseModifier, true);
                        h5_2.j((y6.a_2) tocFunction, tocModifier, tocEnabled, null, null, null, buttonPadding,
                                DetailScreen.tocLabel, composer2, 817889280, 376);
                        boolean dialogEnabled = !((DetailUi) uiState.getValue()).loading;
                        l1.r_2 dialogModifier = rowScope.a(baseModifier, true);
                        Object dialogAction = composer2.L();
                        // The dialog action captures only mutableState and is never rebuilt after
                        // its first composition.
                        if (dialogAction == empty) {
                            dialogAction = new d0.w_2(mutableState, 19);
                            composer2.h0(dialogAction);
                        }
                        h5_2.j((y6.a_2) dialogAction, dialogModifier, dialogEnabled, null, null, null, buttonPadding,
                                DetailScreen.dialogLabel, composer2, 817889286, 376);
                        // This closes the button row. The following p(true) after the card closes
                        // the scrolling column.
                        composer2.p(true);
                        v.b_2.g(v.u1_2.c(baseModifier, large), composer2);
                        h5_2.c(fillMaxWidth, null, h5_2.m(((t0.j1_2) composer2.j(t0.k1_2.a)).p, composer2), null,
                                f1.m_2.c(208527580, new d0.i2_2(bookTitleCache, 6, uiState), composer2), composer2,
                                196614, 26);
                        composer2.p(true);
                        // While loading, a full-size box with a progress indicator is stacked on
                        // top of the content in the outer box.
                        if (((DetailUi) uiState.getValue()).loading) {
                            composer2.X(-1230240914);
                            j2.s0_2 overlayPolicy = v.n_2.d(l1.c_2.f, false);
                            int overlayHash = Long.hashCode(composer2.T);
                            x0.i1_2 overlayLocals = composer2.l();
                            l1.r_2 overlayModifier = l1.a_2.c(fillMaxSize, composer2);
                            composer2.a0();
                            if (composer2.S) {
                                composer2.k(nodeConstructor);
                            } else {
                                composer2.k0();
                            }
                            x0.q_2.E(overlayPolicy, composer2, setMeasurePolicy);
                            x0.q_2.E(overlayLocals, composer2, setLocals);
                            BuilderUtils.updateCompositeKeyHash(overlayHash, composer2, setKeyHash, composer2,
                                    applyKeyHash);
                            x0.q_2.E(overlayModifier, composer2, setModifier);
                            c5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 63);
                            composer2.p(true);
                        } else {
                            composer2.X(-1245229042);
                        }
                        composer2.p(false);
                        // This closes the outer box opened at the start of the else branch.
                        composer2.p(true);
                    }
                } else {
                    composer2.R();
                }
                return j6.z_2.a;
            }
            case 2: {
                y6.e_2 label = (y6.e_2) this.firstArg;
                q.d_2 chipDefaults = (q.d_2) this.secondArg;
                y6.f_2 content = (y6.f_2) this.thirdArg;
                y6.a_2 onClick = (y6.a_2) this.fourthArg;
                q.c_2 chipScope = (q.c_2) obj;
                x0.p_2 composer3 = (x0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.f(chipScope) ? 4 : 2;
                }
                if (composer3.O(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    String labelText = (String) label.invoke(composer3, 0);
                    // A blank label is reported through u.b_2.c, but the label text is still
                    // passed on afterwards.
                    if (h7.o_2.j0(labelText)) {
                        u.b_2.c("Label must not be blank");
                    }
                    chipDefaults.getClass();
                    Boolean enabled = Boolean.TRUE;
                    // The receiver's two-bit changed flags are shifted into bits 9 to 12 (mask
                    // 0x1c00), the slot of the third parameter of g. For example, 4 << 9 gives
                    // 0x800.
                    Integer changedFlags = intValue2 << 9 & 0x1c00;
                    q.b_2.a.g(labelText, enabled, chipScope, content, onClick, composer3, changedFlags);
                } else {
                    composer3.R();
                }
                return j6.z_2.a;
            }
            case 3: {
                AppSettings appSettings = (AppSettings) this.firstArg;
                k7.y_2 coroutineScope = (k7.y_2) this.secondArg;
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.thirdArg;
                y6.a_2 onDismiss = (y6.a_2) this.fourthArg;
                v.x_2 sheetScope = (v.x_2) obj;
                x0.p_2 composer4 = (x0.p_2) obj2;
                int intValue3 = (Integer) obj3;
                z6.l_2.f(sheetScope, "$this$ModalBottomSheet");
                // This body has no parameter stability check, so only the 0x11 bits decide whether
                // to skip: a value of 16 means skip.
                if (composer4.O(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // Each settings callback is keyed on both the scope and the context holder.
                    // The final int passed to SettingsAction, from 7 to 12, selects which setting
                    // it changes.
                    boolean fontSizeChanged = composer4.h(coroutineScope) | composer4.h(coroutineContextHolder);
                    Object fontSizeAction = composer4.L();
                    x0.e_2 empty = x0.l_2.a;
                    if (fontSizeChanged || fontSizeAction == empty) {
                        fontSizeAction = new SettingsAction(coroutineScope, coroutineContextHolder, 7);
                        composer4.h0(fontSizeAction);
                    }
                    y6.c_2 onFontSizeChange = (y6.c_2) fontSizeAction;
                    boolean lineSpacingChanged = composer4.h(coroutineScope) | composer4.h(coroutineContextHolder);
                    Object lineSpacingAction = composer4.L();
                    if (lineSpacingChanged || lineSpacingAction == empty) {
                        lineSpacingAction = new SettingsAction(coroutineScope, coroutineContextHolder, 8);
                        composer4.h0(lineSpacingAction);
                    }
                    y6.c_2 onLineSpacingChange = (y6.c_2) lineSpacingAction;
                    boolean letterSpacingChanged = composer4.h(coroutineScope) | composer4.h(coroutineContextHolder);
                    Object letterSpacingAction = composer4.L();
                    if (letterSpacingChanged || letterSpacingAction == empty) {
                        letterSpacingAction = new SettingsAction(coroutineScope, coroutineContextHolder, 9);
                        composer4.h0(letterSpacingAction);
                    }
                    y6.c_2 onLetterSpacingChange = (y6.c_2) letterSpacingAction;
                    boolean paragraphSpacingChanged = composer4.h(coroutineScope)
                            | composer4.h(coroutineContextHolder);
                    Object paragraphSpacingAction = composer4.L();
                    if (paragraphSpacingChanged || paragraphSpacingAction == empty) {
                        paragraphSpacingAction = new SettingsAction(coroutineScope, coroutineContextHolder, 10);
                        composer4.h0(paragraphSpacingAction);
                    }
                    y6.c_2 onParagraphSpacingChange = (y6.c_2) paragraphSpacingAction;
                    // The reset callback is also keyed on onDismiss because it captures it.
                    boolean resetChanged = composer4.h(coroutineScope) | composer4.f(onDismiss)
                            | composer4.h(coroutineContextHolder);
                    Object resetAction = composer4.L();
                    if (resetChanged || resetAction == empty) {
                        resetAction = new d0.o_2(coroutineScope, onDismiss, coroutineContextHolder, 13);
                        composer4.h0(resetAction);
                    }
                    y6.c_2 onReset = (y6.c_2) resetAction;
                    boolean themeChanged = composer4.h(coroutineScope) | composer4.h(coroutineContextHolder);
                    Object themeAction = composer4.L();
                    if (themeChanged || themeAction == empty) {
                        themeAction = new SettingsAction(coroutineScope, coroutineContextHolder, 11);
                        composer4.h0(themeAction);
                    }
                    y6.c_2 onThemeChange = (y6.c_2) themeAction;
                    boolean fontChanged = composer4.h(coroutineScope) | composer4.h(coroutineContextHolder);
                    Object fontAction = composer4.L();
                    if (fontChanged || fontAction == empty) {
                        fontAction = new SettingsAction(coroutineScope, coroutineContextHolder, 12);
                        composer4.h0(fontAction);
                    }
                    ReaderScreensKt.ShowTextSettings(appSettings, onFontSizeChange, onLineSpacingChange,
                            onLetterSpacingChange, onParagraphSpacingChange, onReset, onThemeChange,
                            (y6.c_2) fontAction,
                            v.b_2.B(v.b_2.z(v.b_2.u(l1.o_2.b), 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16, 7), composer4, 0);
                } else {
                    composer4.R();
                }
                return j6.z_2.a;
            }
            case 4: {
                x0.r2_2 historyState = (x0.r2_2) this.firstArg;
                m2.m2_2 keyboardController = (m2.m2_2) this.secondArg;
                q1.l_2 focusManager = (q1.l_2) this.thirdArg;
                SearchViewModel searchViewModel = (SearchViewModel) this.fourthArg;
                v.q0 flowScope = (v.q0) obj;
                x0.p_2 composer5 = (x0.p_2) obj2;
                int intValue4 = (Integer) obj3;
                z6.l_2.f(flowScope, "$this$FlowRow");
                if (composer5.O(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // Each history keyword gets its own remembered click handler, keyed on the
                    // keyword. The group keys repeat per iteration, so the slots are positional
                    // and match only while the list order stays the same.
                    for (String keyword : (List<String>) historyState.getValue()) {
                        boolean changed = composer5.f(keyboardController) | composer5.h(focusManager)
                                | composer5.h(searchViewModel) | composer5.f(keyword);
                        Object onClick = composer5.L();
                        if (changed || onClick == x0.l_2.a) {
                            onClick = new n.f0_2(keyboardController, focusManager, searchViewModel, keyword, 4);
                            composer5.h0(onClick);
                        }
                        t0.g1_2.b((y6.a_2) onClick, f1.m_2.c(1542422373, new TextLambda(keyword, 4), composer5), null,
                                false, null, null, null, null, composer5, 48);
                    }
                } else {
                    composer5.R();
                }
                return j6.z_2.a;
            }
            default: {
                FileImporter fileImporter = (FileImporter) this.firstArg;
                List list = (List) this.secondArg;
                x0.u0_2 menuState = (x0.u0_2) this.thirdArg;
                x0.u0_2 dialogState = (x0.u0_2) this.fourthArg;
                v.x_2 menuScope = (v.x_2) obj;
                x0.p_2 composer6 = (x0.p_2) obj2;
                int intValue5 = (Integer) obj3;
                z6.l_2.f(menuScope, "$this$DropdownMenu");
                if (composer6.O(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    // Both import actions are keyed on fileImporter and list, while menuState is
                    // captured without being compared.
                    boolean firstChanged = composer6.h(fileImporter) | composer6.h(list);
                    Object firstAction = composer6.L();
                    x0.e_2 empty = x0.l_2.a;
                    if (firstChanged || firstAction == empty) {
                        firstAction = new MenuAction(fileImporter, list, menuState, 0);
                        composer6.h0(firstAction);
                    }
                    y6.a_2 onFirstItem = (y6.a_2) firstAction;
                    t0.n_2.b(SyncScreens.importFileLabel, onFirstItem, null, false, null, null, composer6, 6);
                    boolean secondChanged = composer6.h(fileImporter) | composer6.h(list);
                    Object secondAction = composer6.L();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new MenuAction(fileImporter, list, menuState, 1);
                        composer6.h0(secondAction);
                    }
                    y6.a_2 onSecondItem = (y6.a_2) secondAction;
                    t0.n_2.b(SyncScreens.importFolderLabel, onSecondItem, null, false, null, null, composer6, 6);
                    Object toggleAction = composer6.L();
                    // The toggle action is built once and never rebuilt, because it captures only
                    // the two state holders.
                    if (toggleAction == empty) {
                        toggleAction = new ToggleStateAction(menuState, dialogState, 5);
                        composer6.h0(toggleAction);
                    }
                    y6.a_2 onToggle = (y6.a_2) toggleAction;
                    t0.n_2.b(SyncScreens.dialogLabel, onToggle, null, false, null, null, composer6, 54);
                } else {
                    composer6.R();
                }
                return j6.z_2.a;
            }
        }
    }

    /**
     * This constructor fixes caseIndex at 2, the chip body, so callers need not pass the index.
     */
    public ComposeBlock(y6.e_2 label, q.d_2 chipDefaults, y6.f_2 content, y6.a_2 onClick) {
        this.caseIndex = 2;
        this.firstArg = label;
        this.secondArg = chipDefaults;
        this.thirdArg = content;
        this.fourthArg = onClick;
    }
}
