package app.settings.compose;

import app.data.Book;

import app.main.MainViewModel;

import app.reader.tasks.TtsPlayer;
import app.reader.tasks.TtsState;

import app.reader2.DropdownItems;
import app.reader2.PlayerComposables;
import app.reader2.PlayerControlAction;
import app.reader2.SpeedLabelContent;

import app.settings.ExportAction;
import app.settings.SettingsComposables;
import app.settings.SettingsItems;
import app.settings.StateToggle;

import app.sync.FileImporter;
import app.sync.SyncComposables;

import app.common.TopBars;

import app.text.TextConverter;

import app.ui.ComposableLambda;
import app.ui.CoroutineLambda;
import app.ui.StateCallback;
import app.ui.StateUpdater;

import app.util.SharedCalls;
import app.util.Strings;

import c.m_2;

import j2.s0_2;

import j6.z_2;

import java.util.Arrays;
import java.util.Locale;

import k7.y_2;

import l1.i_2;
import l1.o_2;
import l1.r_2;

import s1.k0_2;

import app.animation.c5_2;
import app.animation.h5_2;
import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.o8_2;
import app.animation.p8_2;
import app.animation.z7_2;

import v.e0_2;
import v.e1_2;
import v.n_2;
import v.p1_2;
import v.q1_2;
import v.u1_2;
import v.u_2;
import v.x_2;

import w2.o0_2;

import x0.b1_2;
import x0.i1_2;
import x0.l_2;
import x0.p_2;
import x0.q_2;
import x0.s2_2;
import x0.u0_2;

import y1.g0_2;

/**
 * One composable body per variant, chosen by the variant field; the four captured values are
 * stored as untyped fields and cast back in invoke, so each constructor must store them in the
 * slots its variant's case reads.
 */
public final class SettingsComposeLambda implements y6.e_2 {
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Builds variant 2, the cache and export rows; the launcher goes to first, the view model to
     * third, the cache size to fourth and the dialog state to second, matching the casts in case
     * 2.
     */
    public SettingsComposeLambda(m_2 exportLauncher, MainViewModel viewModel, b1_2 cacheSize,
            u0_2 clearDialogState) {
        variant = 2;
        this.first = exportLauncher;
        third = viewModel;
        fourth = cacheSize;
        second = clearDialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        o_2 modifier = o_2.b;
        x0.e_2 empty = l_2.a;
        z_2 unit = z_2.a;
        Object fourthValue = fourth;
        Object secondValue = second;
        Object thirdValue = third;
        Object firstValue = this.first;
        // Each variant renders a different composable body with its captured values.
        switch (variant) {
            case 0:
                {
                    r_2 baseModifier = (r_2) firstValue;
                    u0_2 state = (u0_2) secondValue;
                    f1.g_2 content = (f1.g_2) thirdValue;
                    DismissibleContent overlay = (DismissibleContent) fourthValue;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Runs the body only when the low change bit asks for it or bits 0 and 1 are
                    // not exactly 2; otherwise the group is skipped by the R call in the else
                    // branch.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        Object positionCallback = composer.L();
                        // Remembered callbacks are created once per composition slot: the composer
                        // returns the empty marker only on first use, and h0 stores the new object
                        // for later recompositions.
                        if (positionCallback == empty) {
                            positionCallback = new StateUpdater(state, 5);
                            composer.h0(positionCallback);
                        }
                        r_2 positionedModifier = j2.z_2.m(baseModifier, (y6.c_2) positionCallback);
                        s0_2 measurePolicy = n_2.d(l1.c_2.a, true);
                        // Each layout node takes the composite key hash, locals and materialized
                        // modifier in this order after a0; S chooses between creating the node and
                        // reusing the existing one.
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        r_2 materialized = l1.a_2.c(positionedModifier, composer);
                        l2.f_2 constructor = l2.g_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        q_2.E(measurePolicy, composer, l2.g_2.f);
                        q_2.E(locals, composer, l2.g_2.e);
                        q_2.w(composer, keyHash, l2.g_2.g);
                        q_2.A(composer, l2.g_2.h);
                        q_2.E(materialized, composer, l2.g_2.d);
                        // Content is emitted before the overlay so the overlay is placed after it
                        // in the same box.
                        content.invoke(composer, 0);
                        Object dismissCallback = composer.L();
                        if (dismissCallback == empty) {
                            dismissCallback = new StateCallback(state, 4);
                            composer.h0(dismissCallback);
                        }
                        overlay.render((y6.a_2) dismissCallback, composer, 6);
                        // Closes the node opened by a0; every a0 must be paired with p(true) or
                        // the group structure breaks.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    String title = (String) firstValue;
                    y6.a_2 onBack = (y6.a_2) secondValue;
                    y6.c_2 compactActions = (y6.c_2) thirdValue;
                    y6.c_2 expandedActions = (y6.c_2) fourthValue;
                    p_2 composer = (p_2) composerArg;
                    // Variant 1 always forwards the flag value 1 from H instead of the caller's
                    // changed bits, so the top bar is never skipped from here.
                    TopBars.appTopBar(title, onBack, compactActions, expandedActions, composer, q_2.H(1));
                    return unit;
                }
            case 2:
                {
                    m_2 exportLauncher = (m_2) firstValue;
                    MainViewModel viewModel = (MainViewModel) thirdValue;
                    b1_2 cacheSize = (b1_2) fourthValue;
                    u0_2 clearDialogState = (u0_2) secondValue;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The icon vector is built once and cached.
                        y1.f_2 cleaningIcon = y5.g_2.b;
                        // The built vector is kept in a static field, so later compositions reuse
                        // it; two threads could both build it, which only costs extra work.
                        if (cleaningIcon == null) {
                            y1.e_2 builder = new y1.e_2("Outlined.CleaningServices", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            int fillType = g0_2.a;
                            k0_2 fill = new k0_2(s1.r_2.b);
                            b8.o_2 path = new b8.o_2(1);
                            path.j(16.0F, 11.0F);
                            path.g(-1.0F);
                            path.n(3.0F);
                            path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.g(-2.0F);
                            path.d(9.9F, 1.0F, 9.0F, 1.9F, 9.0F, 3.0F);
                            path.o(8.0F);
                            path.f(8.0F);
                            path.e(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            path.o(7.0F);
                            path.g(18.0F);
                            path.o(-7.0F);
                            path.d(21.0F, 13.24F, 18.76F, 11.0F, 16.0F, 11.0F);
                            path.c();
                            path.j(11.0F, 3.0F);
                            path.g(2.0F);
                            path.o(8.0F);
                            path.g(-2.0F);
                            path.n(3.0F);
                            path.c();
                            path.j(19.0F, 21.0F);
                            path.g(-2.0F);
                            path.o(-3.0F);
                            path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.l(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.o(3.0F);
                            path.g(-2.0F);
                            path.o(-3.0F);
                            path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.l(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.o(3.0F);
                            path.f(9.0F);
                            path.o(-3.0F);
                            path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.l(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.o(3.0F);
                            path.f(5.0F);
                            path.o(-5.0F);
                            path.e(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                            path.g(8.0F);
                            path.e(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                            path.n(21.0F);
                            path.c();
                            y1.e_2.a(builder, path.a, fill);
                            cleaningIcon = builder.b();
                            y5.g_2.b = cleaningIcon;
                        }
                        String usageText;
                        // A negative size is treated as still being computed and shows a
                        // placeholder label instead of a number.
                        if (cacheSize.g() < 0L) {
                            usageText = "\u8a08\u7b97\u4e2d";
                        } else {
                            long bytes = cacheSize.g();
                            // Sizes below 1024 show whole bytes, below 1048576 one-decimal KB,
                            // above that one-decimal MB; for example 1536 gives "1.5 KB" and
                            // 3145728 gives "3.0 MB". Locale.US keeps the decimal point a dot.
                            usageText = SharedCalls.concat("\u5df2\u4f7f\u7528 ",
                                    bytes < 1024L ? bytes + " B"
                                    : bytes < 1048576L
                                    ? String.format(Locale.US, "%.1f KB",
                                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1))
                                    : String.format(Locale.US, "%.1f MB",
                                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0 / 1024.0)}, 1)),
                                    "\uff08\u7ae0\u7bc0\u5167\u6587\u8207\u5716\u7247\uff09");
                        }
                        Object clearAction = composer.L();
                        if (clearAction == empty) {
                            // The clear action depends only on the dialog state, which is not a
                            // key here, so it is created once and kept.
                            clearAction = new StateCallback(clearDialogState, 28);
                            composer.h0(clearAction);
                        }
                        SettingsItems.settingsItem(cleaningIcon, "\u6e05\u9664\u5feb\u53d6", usageText,
                                (y6.a_2) clearAction, composer, 3120);
                        h5_2.f(null, 0.0F, ((j1_2) composer.j(k1_2.a)).B, composer, 0, 3);
                        y1.f_2 uploadIcon = y5.g_2.c;
                        if (uploadIcon == null) {
                            y1.e_2 builder = new y1.e_2("Outlined.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = g0_2.a;
                            k0_2 fill = new k0_2(s1.r_2.b);
                            b8.o_2 path = new b8.o_2(1);
                            path.j(18.0F, 15.0F);
                            path.o(3.0F);
                            path.f(6.0F);
                            path.o(-3.0F);
                            path.f(4.0F);
                            path.o(3.0F);
                            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.g(12.0F);
                            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.o(-3.0F);
                            path.f(18.0F);
                            path.c();
                            path.j(7.0F, 9.0F);
                            path.i(1.41F, 1.41F);
                            path.h(11.0F, 7.83F);
                            path.n(16.0F);
                            path.g(2.0F);
                            path.n(7.83F);
                            path.i(2.59F, 2.58F);
                            path.h(17.0F, 9.0F);
                            path.i(-5.0F, -5.0F);
                            path.h(7.0F, 9.0F);
                            path.c();
                            y1.e_2.a(builder, path.a, fill);
                            uploadIcon = builder.b();
                            y5.g_2.c = uploadIcon;
                        }
                        // The export action is rebuilt when the launcher or view model identity
                        // changes; the f call is also a key, so it takes part in the same rebuild
                        // test.
                        boolean keysChanged = composer.f(x_2.a) | composer.h(exportLauncher) | composer.h(viewModel);
                        Object exportAction = composer.L();
                        if (keysChanged || exportAction == empty) {
                            exportAction = new ExportAction(exportLauncher, viewModel);
                            composer.h0(exportAction);
                        }
                        SettingsItems.settingsItem(uploadIcon, "\u532f\u51fa\u66f8\u6e90",
                                "\u8f38\u51fa\u70ba JSON \u6a94\u6848", (y6.a_2) exportAction, composer, 432);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    y_2 scope = (y_2) firstValue;
                    MainViewModel viewModel = (MainViewModel) thirdValue;
                    u0_2 secondState = (u0_2) secondValue;
                    u0_2 fourthState = (u0_2) fourthValue;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Rebuilds the click handler when the scope or view model changes; the two
                        // states are captured but not keys, so a new state object alone keeps the
                        // old handler.
                        boolean keysChanged = composer.h(scope) | composer.h(viewModel);
                        Object onClick = composer.L();
                        if (keysChanged || onClick == empty) {
                            CoroutineLambda lambda = new CoroutineLambda(scope, secondState, viewModel, fourthState, 2);
                            composer.h0(lambda);
                            onClick = lambda;
                        }
                        h5_2.l((y6.a_2) onClick, null, false, null, null, null, SettingsComposables.actionIcon,
                                composer, 805306368, 510);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    y6.a_2 onLeading = (y6.a_2) firstValue;
                    y6.a_2 onTrailing = (y6.a_2) secondValue;
                    TextConverter converter = (TextConverter) thirdValue;
                    Book book = (Book) fourthValue;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Row of fixed height 56 with horizontal padding 4, centred vertically.
                        r_2 rowModifier = v.b_2.z(u1_2.c(v.b_2.C(modifier), 56), 4, 0.0F, 2);
                        i_2 centerVertically = l1.c_2.o;
                        q1_2 rowPolicy = p1_2.a(v.h_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        r_2 materialized = l1.a_2.c(rowModifier, composer);
                        l2.f_2 constructor = l2.g_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        l2.e_2 setMeasurePolicy = l2.g_2.f;
                        q_2.E(rowPolicy, composer, setMeasurePolicy);
                        l2.e_2 setLocals = l2.g_2.e;
                        q_2.E(locals, composer, setLocals);
                        Integer keyHashValue = keyHash;
                        l2.e_2 setKeyHash = l2.g_2.g;
                        q_2.w(composer, keyHashValue, setKeyHash);
                        l2.d_2 attach = l2.g_2.h;
                        q_2.A(composer, attach);
                        l2.e_2 setModifier = l2.g_2.d;
                        q_2.E(materialized, composer, setModifier);
                        h5_2.g(onLeading, null, false, null, null, PlayerComposables.leadingIcon, composer, 1572864,
                                62);
                        // The weight is the constant 1.0, so this check never fails; it mirrors
                        // the rule that weights must be greater than zero.
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        e1_2 weight = new e1_2(1.0F, true);
                        // The text column takes the remaining width through the weight, keeping
                        // the leading and trailing buttons at their natural size.
                        v.w_2 columnPolicy = u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        i1_2 columnLocals = composer.l();
                        r_2 columnModifier = l1.a_2.c(weight, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        q_2.E(columnPolicy, composer, setMeasurePolicy);
                        q_2.E(columnLocals, composer, setLocals);
                        SharedCalls.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, attach);
                        q_2.E(columnModifier, composer, setModifier);
                        String titleText = converter.convertTitle(book.title);
                        s2_2 typography = p8_2.a;
                        // Title is limited to 2 lines and the summary to 1 line, with
                        // ellipsis-style overflow passed through the 1 argument.
                        z7_2.b(titleText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                ((o8_2) composer.j(typography)).h, composer, 0, 24960, 110590);
                        String summaryText = converter.convertSummary(book.summary);
                        o0_2 summaryStyle = ((o8_2) composer.j(typography)).l;
                        z7_2.b(summaryText, null, ((j1_2) composer.j(k1_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 1,
                                0, summaryStyle, composer, 0, 24576, 114682);
                        // Closes the column before the trailing button so that button sits in the
                        // row, not under the title.
                        composer.p(true);
                        h5_2.l(onTrailing, null, false, null, null, null, PlayerComposables.trailingIcon, composer,
                                805306368, 510);
                        // Closes the outer row opened at the start of this variant.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    TtsState ttsState = (TtsState) firstValue;
                    TtsPlayer player = (TtsPlayer) thirdValue;
                    u0_2 firstMenuState = (u0_2) secondValue;
                    u0_2 secondMenuState = (u0_2) fourthValue;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Column with padding 12 horizontal and 6 vertical for the player
                        // controls.
                        r_2 columnModifier = v.b_2.y(v.b_2.u(modifier), 12, 6);
                        v.w_2 columnPolicy = u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        r_2 materialized = l1.a_2.c(columnModifier, composer);
                        l2.f_2 constructor = l2.g_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        l2.e_2 setMeasurePolicy = l2.g_2.f;
                        q_2.E(columnPolicy, composer, setMeasurePolicy);
                        l2.e_2 setLocals = l2.g_2.e;
                        q_2.E(locals, composer, setLocals);
                        Integer keyHashValue = keyHash;
                        l2.e_2 setKeyHash = l2.g_2.g;
                        q_2.w(composer, keyHashValue, setKeyHash);
                        l2.d_2 attach = l2.g_2.h;
                        q_2.A(composer, attach);
                        l2.e_2 setModifier = l2.g_2.d;
                        q_2.E(materialized, composer, setModifier);
                        String heading = ttsState.title;
                        // With no title the heading falls back to a prefix plus the book name, and
                        // the colour choice below uses the same null test to draw that fallback in
                        // the other colour.
                        if (heading == null) {
                            heading = Strings.concat("\u807d\u66f8\uff1a", ttsState.bookName);
                        }
                        o0_2 headingStyle = ((o8_2) composer.j(p8_2.a)).l;
                        long headingColor;
                        if (ttsState.title != null) {
                            // Each branch opens a group with its own key so the composer can tell
                            // the two shapes apart; p(false) closes it after the branch.
                            composer.X(-145405245);
                            headingColor = ((j1_2) composer.j(k1_2.a)).w;
                        } else {
                            composer.X(-145404050);
                            headingColor = ((j1_2) composer.j(k1_2.a)).s;
                        }
                        composer.p(false);
                        z7_2.b(heading, v.b_2.z(modifier, 4, 0.0F, 2), headingColor, 0L, null, 0L, null, 0L, 2, false,
                                2, 0, headingStyle, composer, 48, 24960, 110584);
                        e0_2 fillWidth = u1_2.a;
                        i_2 centerVertically = l1.c_2.o;
                        q1_2 rowPolicy = p1_2.a(v.h_2.f, centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        i1_2 rowLocals = composer.l();
                        r_2 rowModifier = l1.a_2.c(fillWidth, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        q_2.E(rowPolicy, composer, setMeasurePolicy);
                        q_2.E(rowLocals, composer, setLocals);
                        SharedCalls.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, attach);
                        q_2.E(rowModifier, composer, setModifier);
                        // Player buttons are rebuilt when the player instance changes; the second
                        // constructor argument picks the action: 0 previous, 2 play or pause, 3
                        // next, 1 stop.
                        boolean playerChanged = composer.h(player);
                        Object previousAction = composer.L();
                        if (playerChanged || previousAction == empty) {
                            previousAction = new PlayerControlAction(player, 0);
                            composer.h0(previousAction);
                        }
                        h5_2.g((y6.a_2) previousAction, null, false, null, null, PlayerComposables.previousIcon,
                                composer, 1572864, 62);
                        s0_2 boxPolicy = n_2.d(l1.c_2.f, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        i1_2 boxLocals = composer.l();
                        r_2 boxModifier = l1.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        q_2.E(boxPolicy, composer, setMeasurePolicy);
                        q_2.E(boxLocals, composer, setLocals);
                        SharedCalls.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, attach);
                        q_2.E(boxModifier, composer, setModifier);
                        // The 40 size spinner is drawn only while loading; the other branch opens
                        // an empty group so both paths keep matching group counts.
                        if (ttsState.loading) {
                            composer.X(1706697187);
                            c5_2.a(u1_2.i(modifier, 40), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                        } else {
                            composer.X(1365004974);
                        }
                        composer.p(false);
                        boolean playerChangedForPlay = composer.h(player);
                        Object playPauseAction = composer.L();
                        if (playerChangedForPlay || playPauseAction == empty) {
                            playPauseAction = new PlayerControlAction(player, 2);
                            composer.h0(playPauseAction);
                        }
                        h5_2.g((y6.a_2) playPauseAction, null, false, null, null,
                                f1.m_2.c(-1453165002, new ComposableLambda(ttsState, 19), composer), composer,
                                1572864, 62);
                        composer.p(true);
                        boolean playerChangedForNext = composer.h(player);
                        Object nextAction = composer.L();
                        if (playerChangedForNext || nextAction == empty) {
                            nextAction = new PlayerControlAction(player, 3);
                            composer.h0(nextAction);
                        }
                        h5_2.g((y6.a_2) nextAction, null, false, null, null, PlayerComposables.nextIcon, composer,
                                1572864, 62);
                        // Each speed menu sits in its own top-start box so the dropdown anchors to
                        // the button that opened it.
                        l1.j_2 topStart = l1.c_2.a;
                        s0_2 firstMenuPolicy = n_2.d(topStart, false);
                        int firstMenuKeyHash = Long.hashCode(composer.T);
                        i1_2 firstMenuLocals = composer.l();
                        r_2 firstMenuModifier = l1.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        q_2.E(firstMenuPolicy, composer, setMeasurePolicy);
                        q_2.E(firstMenuLocals, composer, setLocals);
                        SharedCalls.applyCompositeKeyHash(firstMenuKeyHash, composer, setKeyHash, composer, attach);
                        q_2.E(firstMenuModifier, composer, setModifier);
                        Object openFirstMenu = composer.L();
                        if (openFirstMenu == empty) {
                            openFirstMenu = new StateToggle(firstMenuState, 19);
                            composer.h0(openFirstMenu);
                        }
                        h5_2.l((y6.a_2) openFirstMenu, null, false, null, null, null,
                                f1.m_2.c(-353629408, new SpeedLabelContent(ttsState, 0), composer), composer,
                                805306374, 510);
                        // Reads the state value during composition, so a toggle recomposes this
                        // body and shows or hides the menu.
                        boolean firstMenuExpanded = (Boolean) firstMenuState.getValue();
                        Object closeFirstMenu = composer.L();
                        if (closeFirstMenu == empty) {
                            closeFirstMenu = new StateToggle(firstMenuState, 16);
                            composer.h0(closeFirstMenu);
                        }
                        t0.n_2.a(firstMenuExpanded, (y6.a_2) closeFirstMenu, null, 0L, null, null, null, 0L, 0.0F,
                                0.0F, f1.m_2.c(2071999928, new DropdownItems(0, player, firstMenuState), composer),
                                composer, 48);
                        composer.p(true);
                        s0_2 secondMenuPolicy = n_2.d(topStart, false);
                        int secondMenuKeyHash = Long.hashCode(composer.T);
                        i1_2 secondMenuLocals = composer.l();
                        r_2 secondMenuModifier = l1.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        q_2.E(secondMenuPolicy, composer, setMeasurePolicy);
                        q_2.E(secondMenuLocals, composer, setLocals);
                        SharedCalls.applyCompositeKeyHash(secondMenuKeyHash, composer, setKeyHash, composer, attach);
                        q_2.E(secondMenuModifier, composer, setModifier);
                        Object openSecondMenu = composer.L();
                        if (openSecondMenu == empty) {
                            openSecondMenu = new StateToggle(secondMenuState, 17);
                            composer.h0(openSecondMenu);
                        }
                        h5_2.l((y6.a_2) openSecondMenu, null, false, null, null, null,
                                f1.m_2.c(598202431, new SpeedLabelContent(ttsState, 1), composer), composer,
                                805306374, 510);
                        boolean secondMenuExpanded = (Boolean) secondMenuState.getValue();
                        Object closeSecondMenu = composer.L();
                        if (closeSecondMenu == empty) {
                            closeSecondMenu = new StateToggle(secondMenuState, 18);
                            composer.h0(closeSecondMenu);
                        }
                        t0.n_2.a(secondMenuExpanded, (y6.a_2) closeSecondMenu, null, 0L, null, null, null, 0L, 0.0F,
                                0.0F, f1.m_2.c(-1271135529, new DropdownItems(1, player, secondMenuState), composer),
                                composer, 48);
                        composer.p(true);
                        boolean playerChangedForStop = composer.h(player);
                        Object stopAction = composer.L();
                        if (playerChangedForStop || stopAction == empty) {
                            stopAction = new PlayerControlAction(player, 1);
                            composer.h0(stopAction);
                        }
                        h5_2.g((y6.a_2) stopAction, null, false, null, null, PlayerComposables.stopIcon, composer,
                                1572864, 62);
                        // The two closes end the control row and then the outer column, in that
                        // order.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    FileImporter importer = (FileImporter) firstValue;
                    MainViewModel viewModel = (MainViewModel) thirdValue;
                    u0_2 secondState = (u0_2) secondValue;
                    u0_2 fourthState = (u0_2) fourthValue;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Same rebuild rule as variant 3 but with the importer as the first key;
                        // the two states are captured without being keys.
                        boolean keysChanged = composer.h(importer) | composer.h(viewModel);
                        Object onClick = composer.L();
                        if (keysChanged || onClick == empty) {
                            onClick = new CoroutineLambda(importer, viewModel, secondState, fourthState, 8);
                            composer.h0(onClick);
                        }
                        h5_2.l((y6.a_2) onClick, null, false, null, null, null, SyncComposables.importIcon, composer,
                                805306368, 510);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor; each argument is stored in the field of the same name.
     */
    public SettingsComposeLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Note the argument order: the second parameter goes to third and the third to second,
     * matching the casts in variants 3 and the default case.
     */
    public SettingsComposeLambda(Object first, Object third, u0_2 secondState, u0_2 fourthState, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        second = secondState;
        fourth = fourthState;
    }

    /**
     * The variant argument is ignored and the variant is always 1, the top bar case.
     */
    public SettingsComposeLambda(String title, y6.a_2 onBack, y6.c_2 compactActions, y6.c_2 expandedActions,
            int variant) {
        this.variant = 1;
        this.first = title;
        second = onBack;
        third = compactActions;
        fourth = expandedActions;
    }
}
