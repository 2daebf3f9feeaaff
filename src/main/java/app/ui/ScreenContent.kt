package app.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.data.Book
import app.data.TextCleaner
import app.data.TransitionLambda
import app.ui.common.BookCover
import app.ui.common.TextConverter
import app.ui.detail.BookDetailState
import app.ui.navigation.NavItem
import app.ui.navigation.NavItemContent
import app.ui.navigation.NavItems
import app.ui.screens.ScreenState
import app.ui.shelf.BookLabels
import app.ui.state.StateToggle
import app.ui.toolbar.TopBarActions
import app.animation.g4_2
import app.animation.h5_2
import app.animation.o8_2
import app.animation.p8_2
import app.animation.z7_2

/**
 * 種別（kind）ごとに異なるComposableの中身を実行する3引数ラムダ。
 */
class ScreenContent(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : y6.f_2 {

    /**
     * Secondary constructor for kind 4; it takes the second value before the first, so the swap
     * here is deliberate and matches the casts in branch 4.
     */
    constructor(second: y6.a_2, first: y6.c_2) : this(first, 4, second)

    /**
     * p1, p2 and p3 mean different things per kind; each branch casts them to what it expects, so
     * a wrong kind/argument pairing fails with ClassCastException.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every kind except 1 treats p2 as the composer and p3 as an Int bit mask; kind 1 instead
        // takes a span style plus a start and end index.
        when (kind) {
            0 -> {
                val onEvent = first as y6.c_2
                val interactionSource = second as t.j_2
                val composer = p2 as x0.p_2
                p3 as Int
                // This group is closed by the composer.p(false) just before returning, and every
                // exit from this branch must keep that pairing.
                composer.X(-102778667)
                var rememberedScope = composer.L()
                val empty = x0.l_2.a
                // Each remembered value follows the same rule: it is built only when the slot
                // still holds the shared empty marker, so it survives later passes.
                if (rememberedScope === empty) {
                    rememberedScope = x0.q_2.p(composer)
                    composer.h0(rememberedScope)
                }
                val coroutineScope = rememberedScope as k7.y_2
                var rememberedState = composer.L()
                if (rememberedState === empty) {
                    rememberedState = x0.q_2.y(null)
                    composer.h0(rememberedState)
                }
                val pressState = rememberedState as x0.u0_2
                val latestOnEvent = x0.q_2.C(onEvent, composer)
                // The press effect is rebuilt whenever the interaction source changes, because the
                // old effect would keep holding the previous source.
                val sourceChanged = composer.f(interactionSource)
                var rememberedEffect = composer.L()
                if (sourceChanged || rememberedEffect === empty) {
                    rememberedEffect = CallbackLambda(pressState, 2, interactionSource)
                    composer.h0(rememberedEffect)
                }
                x0.q_2.d(interactionSource, rememberedEffect as y6.c_2, composer)
                // All three checks run with a non-short-circuit or, so each one records its
                // current value even when an earlier one already reports a change.
                val handlerChanged =
                    composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(latestOnEvent)
                var rememberedHandler = composer.L()
                if (handlerChanged || rememberedHandler === empty) {
                    rememberedHandler = PointerHandler(coroutineScope, pressState, interactionSource, latestOnEvent)
                    composer.h0(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                // The result is returned after the group closes, so callers get the
                // handler-wrapped value rather than Unit.
                val result = f2.j0_2.a(l1.o_2.b, interactionSource, handler)
                composer.p(false)
                return result
            }
            1 -> {
                val spannable = first as Spannable
                val fontState = second as e3.c_2
                val spanStyle = p1 as w2.f0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                // Missing style parts fall back: weight to a shared default, style to 0, and
                // synthesis to 65535.
                val fontWeight = spanStyle.c ?: a3.m_2.c
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val resolver = fontState.b as e3.d_2
                val resolved = (resolver.e as a3.g_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // Results other than a3.w_2 are wrapped in a holder that is chained onto the
                // previous resolver.j and replaces it, so earlier results stay reachable.
                if (resolved !is a3.w_2) {
                    val previous = resolver.j
                    val holder = b3.m_2(resolved, previous)
                    resolver.j = holder
                    typeface = holder.c as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not pick up this typeface.
                spannable.setSpan(z2.b_2(typeface, 1), start, end, 33)
                return j6.z_2.a
            }
            2 -> {
                val navController = first as p4.a0_2
                val screenState = second as ScreenState
                val padding = p1 as v.j1_2
                val composer = p2 as x0.p_2
                var changed = p3 as Int
                // When bits 1 and 2 are clear, padding's change state is unknown, so it is
                // compared now: 4 means changed and 2 means unchanged. For example, 0 becomes 2
                // when padding is equal to before.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // This branch runs unless the masked bits equal exactly 18; in that case it skips
                // through composer.R() instead.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = v.b_2.w(v.u1_2.c, padding)
                    val measurePolicy = v.n_2.d(l1.c_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = l1.a_2.c(modifier, composer)
                    val nodeFactory = l2.g_2.b
                    // Node setup order matters: start the node, create it on first insert or reuse
                    // it otherwise, then set the policy, locals, key hash and modifier.
                    // composer.p(true) below ends the node.
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    x0.q_2.E(measurePolicy, composer, l2.g_2.f)
                    x0.q_2.E(localMap, composer, l2.g_2.e)
                    x0.q_2.w(composer, compositeKeyHash, l2.g_2.g)
                    x0.q_2.A(composer, l2.g_2.h)
                    x0.q_2.E(materialized, composer, l2.g_2.d)
                    var rememberedEnter = composer.L()
                    val empty = x0.l_2.a
                    // The four transition lambdas take no inputs, so they are built once and never
                    // rebuilt.
                    if (rememberedEnter === empty) {
                        rememberedEnter = TransitionLambda(24)
                        composer.h0(rememberedEnter)
                    }
                    val enterTransition = rememberedEnter as y6.c_2
                    var rememberedExit = composer.L()
                    if (rememberedExit === empty) {
                        rememberedExit = TransitionLambda(25)
                        composer.h0(rememberedExit)
                    }
                    val exitTransition = rememberedExit as y6.c_2
                    var rememberedPopEnter = composer.L()
                    if (rememberedPopEnter === empty) {
                        rememberedPopEnter = TransitionLambda(26)
                        composer.h0(rememberedPopEnter)
                    }
                    val popEnterTransition = rememberedPopEnter as y6.c_2
                    var rememberedPopExit = composer.L()
                    if (rememberedPopExit === empty) {
                        rememberedPopExit = TransitionLambda(27)
                        composer.h0(rememberedPopExit)
                    }
                    val popExitTransition = rememberedPopExit as y6.c_2
                    // The nav builder is rebuilt when either the controller or the screen state
                    // changes identity.
                    val builderChanged = composer.h(navController) or composer.h(screenState)
                    var rememberedBuilder = composer.L()
                    if (builderChanged || rememberedBuilder === empty) {
                        rememberedBuilder = CallbackLambda(navController, 11, screenState)
                        composer.h0(rememberedBuilder)
                    }
                    j8.l_2.c(
                        navController, null, null, enterTransition, exitTransition, popEnterTransition,
                        popExitTransition, rememberedBuilder as y6.c_2, composer, 115015728
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                return j6.z_2.a
            }
            3 -> {
                val currentRoute = first as String?
                val navController = second as p4.a0_2
                val rowScope = p1 as v.r1_2
                val composer = p2 as x0.p_2
                val changed = p3 as Int
                // This is the same change-state rule used for padding in kind 2, applied here to
                // rowScope.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(rowScope)) 4 else 2) else changed
                if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                    @Suppress("UNCHECKED_CAST")
                    for (item in NavItems.items as List<NavItem>) {
                        // Selection is a plain route comparison, so a null currentRoute leaves
                        // every item unselected.
                        val selected = currentRoute == item.route
                        // Each item's click lambda is remembered per loop pass; the item count and
                        // order must stay stable between passes, or these slots stop lining up.
                        val clickChanged = composer.h(navController) or composer.f(item)
                        var rememberedClick = composer.L()
                        if (clickChanged || rememberedClick === x0.l_2.a) {
                            rememberedClick = ActionLambda(navController, 10, item)
                            composer.h0(rememberedClick)
                        }
                        g4_2.b(
                            rowScope, selected, rememberedClick as y6.a_2,
                            f1.m_2.c(1245519916, NavItemContent(item, 0), composer), null, false,
                            f1.m_2.c(904688431, NavItemContent(item, 1), composer), false, null, composer,
                            (dirty and 0xe) or 0x180c00
                        )
                    }
                } else {
                    composer.R()
                }
                return j6.z_2.a
            }
            4 -> {
                val offsetProvider = second as y6.a_2
                val modifierFactory = first as y6.c_2
                val composer = p2 as x0.p_2
                p3 as Int
                // This group ends at composer.p(false) before the factory result is returned.
                composer.X(759876635)
                var rememberedTarget = composer.L()
                val empty = x0.l_2.a
                if (rememberedTarget === empty) {
                    rememberedTarget = x0.q_2.s(offsetProvider)
                    composer.h0(rememberedTarget)
                }
                val targetOffset = rememberedTarget as x0.r2_2
                var rememberedAnimatable = composer.L()
                if (rememberedAnimatable === empty) {
                    // The animatable starts from the target value read once at creation; later
                    // targets reach it only through the effect below.
                    val initialOffset = (targetOffset.value as r1.b_2).a
                    val initial = r1.b_2(initialOffset)
                    val converter = o0.h0_2.b
                    val threshold = o0.h0_2.c
                    val visibilityThreshold = r1.b_2(threshold)
                    rememberedAnimatable = n.c_2(initial, converter, visibilityThreshold, 8)
                    composer.h0(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as n.c_2
                // The effect is rebuilt only when the animatable changes, and it is keyed on Unit,
                // so it is not restarted by target changes alone.
                val animatableChanged = composer.h(animatable)
                var rememberedEffect = composer.L()
                if (animatableChanged || rememberedEffect === empty) {
                    rememberedEffect = a0.i_2(targetOffset, animatable, null, 11)
                    composer.h0(rememberedEffect)
                }
                val effect = rememberedEffect as y6.e_2
                x0.q_2.h(j6.z_2.a, composer, effect)
                val animationState = animatable.c
                val stateChanged = composer.f(animationState)
                var rememberedProvider = composer.L()
                if (stateChanged || rememberedProvider === empty) {
                    rememberedProvider = o0.g0_2(animationState, 0)
                    composer.h0(rememberedProvider)
                }
                // The factory gets a provider that reads the animation state lazily, so the
                // modifier sees new values without being rebuilt.
                val result = modifierFactory.invoke(rememberedProvider as y6.a_2) as l1.r_2
                composer.p(false)
                return result
            }
            5 -> {
                val firstContent = first as f1.g_2
                val secondContent = second as f1.g_2
                val imageScope = p1 as p5.q_2
                val composer = p2 as x0.p_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(imageScope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // Each of the four handled states opens and closes groups so that one group
                    // stays open for composer.p(false) below to close; keep that balance when
                    // adding states.
                    val value = x0.q_2.n(imageScope.b.y, composer).value as p5.g_2
                    if (value !is p5.e_2) {
                        if (value is p5.f_2) {
                            composer.X(1611065525)
                            composer.p(false)
                            composer.X(1576407562)
                            a9.i_2.f(imageScope, null, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                        } else if (value is p5.d_2) {
                            composer.X(1576403106)
                            secondContent.j(imageScope, value, composer, changed and 0xe)
                            composer.p(false)
                            composer.X(1611065525)
                        } else {
                            // Any state outside the four handled types throws instead of drawing
                            // nothing.
                            if (value !is p5.c_2) {
                                throw h5.c_2()
                            }
                            composer.X(1576407562)
                            a9.i_2.f(imageScope, null, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                        }
                    } else {
                        composer.X(1576397282)
                        firstContent.j(imageScope, value, composer, changed and 0xe)
                        composer.p(false)
                        composer.X(1611065525)
                    }
                    composer.p(false)
                } else {
                    composer.R()
                }
                return j6.z_2.a
            }
            6 -> {
                val converter = first as TextConverter
                val detailState = second as x0.r2_2
                val composer = p2 as x0.p_2
                val changed = p3 as Int
                // Branches with no first parameter only check bit 0 and bit 4, so here the skip
                // value is 16.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = l1.o_2.b
                    val modifier = v.b_2.x(modifierCompanion, 16)
                    val columnPolicy = v.u_2.a(v.h_2.c, l1.c_2.q, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = l1.a_2.c(modifier, composer)
                    val nodeFactory = l2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    x0.q_2.E(columnPolicy, composer, l2.g_2.f)
                    x0.q_2.E(localMap, composer, l2.g_2.e)
                    x0.q_2.w(composer, compositeKeyHash, l2.g_2.g)
                    x0.q_2.A(composer, l2.g_2.h)
                    x0.q_2.E(materialized, composer, l2.g_2.d)
                    val typographyLocal = p8_2.a
                    z7_2.b(
                        "\u7c21\u4ecb", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(typographyLocal) as o8_2).h, composer, 6, 0, 131070
                    )
                    v.b_2.g(v.u1_2.c(modifierCompanion, 8), composer)
                    // A null intro skips cleaning and passes null straight to the converter.
                    val intro = (detailState.value as BookDetailState).intro
                    val text = converter.convert(if (intro != null) TextCleaner.clean(intro) else null)
                    z7_2.b(
                        if (h7.o_2.j0(text)) "\u66ab\u7121\u7c21\u4ecb" else text, null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, (composer.j(typographyLocal) as o8_2).j, composer, 0, 0, 131070
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                return j6.z_2.a
            }
            7 -> {
                val builder = first as y6.c_2
                val scope = second as q.c_2
                val composer = p2 as x0.p_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    var rememberedItems = composer.L()
                    // The item scope is created once and reused across passes.
                    if (rememberedItems === x0.l_2.a) {
                        rememberedItems = q.d_2()
                        composer.h0(rememberedItems)
                    }
                    val itemScope = rememberedItems as q.d_2
                    // Items are cleared before the builder runs, so each pass lists only the
                    // current items and nothing piles up from earlier passes.
                    itemScope.a.clear()
                    builder.invoke(itemScope)
                    itemScope.a(scope, composer, 0)
                } else {
                    composer.R()
                }
                return j6.z_2.a
            }
            8 -> {
                val book = first as Book
                val converter = second as TextConverter
                val composer = p2 as x0.p_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = l1.o_2.b
                    val modifier = v.b_2.x(modifierCompanion, 12)
                    val verticalAlignment = l1.c_2.o
                    val arrangement = v.h_2.a
                    val rowPolicy = v.p1_2.a(arrangement, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = l1.a_2.c(modifier, composer)
                    val nodeFactory = l2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = l2.g_2.f
                    x0.q_2.E(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = l2.g_2.e
                    x0.q_2.E(localMap, composer, setLocalMap)
                    val boxedHash: Int? = compositeKeyHash
                    val setKeyHash = l2.g_2.g
                    x0.q_2.w(composer, boxedHash, setKeyHash)
                    val applyKeyHash = l2.g_2.h
                    x0.q_2.A(composer, applyKeyHash)
                    val setModifier = l2.g_2.d
                    x0.q_2.E(materialized, composer, setModifier)
                    val coverUrl = book.coverUrl
                    val name = book.name
                    BookCover.render(
                        coverUrl, converter.convert(name),
                        v.u1_2.c(v.u1_2.m(modifierCompanion, 60), 84), composer, 384
                    )
                    v.b_2.g(v.u1_2.m(modifierCompanion, 16), composer)
                    // The weight is the constant 1.0, so this guard never fires, and the check
                    // mirrors the one weight modifiers need.
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = v.e1_2(1.0f, true)
                    val columnPolicy = v.u_2.a(v.h_2.c, l1.c_2.q, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnModifier = l1.a_2.c(weightModifier, composer)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    x0.q_2.E(columnPolicy, composer, setMeasurePolicy)
                    x0.q_2.E(columnLocalMap, composer, setLocalMap)
                    // This call performs the same key-hash set and apply steps as the separate
                    // calls in the outer row.
                    a9.d_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    x0.q_2.E(columnModifier, composer, setModifier)
                    val titleRowPolicy = v.p1_2.a(arrangement, verticalAlignment, composer, 48)
                    val titleRowKeyHash = composer.T.hashCode()
                    val titleRowLocalMap = composer.l()
                    val titleRowModifier = l1.a_2.c(modifierCompanion, composer)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    x0.q_2.E(titleRowPolicy, composer, setMeasurePolicy)
                    x0.q_2.E(titleRowLocalMap, composer, setLocalMap)
                    a9.d_2.u(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    x0.q_2.E(titleRowModifier, composer, setModifier)
                    val title = converter.convert(name)
                    val typographyLocal = p8_2.a
                    val titleStyle = (composer.j(typographyLocal) as o8_2).h
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    z7_2.b(
                        title, v.e1_2(1.0f, false), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                        composer, 0, 24960, 110588
                    )
                    // A badge appears only for a positive badgeCount, so zero and negative counts
                    // look the same.
                    if (book.badgeCount > 0) {
                        composer.X(1425622514)
                        v.b_2.g(v.u1_2.m(modifierCompanion, 8), composer)
                        t0.v_2.a(null, 0L, 0L, f1.m_2.c(-55125708, ContentLambda(book, 12), composer), composer, 3072, 7)
                    } else {
                        composer.X(1412881142)
                    }
                    // This closes whichever badge group was opened above; the two branches need
                    // distinct group keys so their slots do not mix.
                    composer.p(false)
                    // This ends the title row node; the p(true) calls at the end of the branch
                    // close the column and then the outer row, in that order.
                    composer.p(true)
                    v.b_2.g(v.u1_2.c(modifierCompanion, 4), composer)
                    val author = converter.convert(book.author)
                    val authorStyle = (composer.j(typographyLocal) as o8_2).k
                    val colorSchemeLocal = t0.k1_2.a
                    z7_2.b(
                        author, null, (composer.j(colorSchemeLocal) as t0.j1_2).s, 0L, null, 0L, null, 0L, 0, false, 1,
                        0, authorStyle, composer, 0, 24576, 114682
                    )
                    val status = BookLabels.statusText(book)
                    val statusStyle = (composer.j(typographyLocal) as o8_2).l
                    z7_2.b(
                        status, null, (composer.j(colorSchemeLocal) as t0.j1_2).s, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, statusStyle, composer, 0, 0, 131066
                    )
                    val latestChapter = book.latestChapter
                    // A null latestChapter still opens a group, so the slot layout stays
                    // consistent with the non-null case.
                    if (latestChapter == null) {
                        composer.X(1226430169)
                    } else {
                        composer.X(1226430170)
                        val latestText = "\u6700\u65b0\uff1a" + converter.convert(latestChapter)
                        val latestStyle = (composer.j(typographyLocal) as o8_2).l
                        z7_2.b(
                            latestText, null, (composer.j(colorSchemeLocal) as t0.j1_2).s, 0L, null, 0L, null, 0L, 2,
                            false, 1, 0, latestStyle, composer, 0, 24960, 110586
                        )
                    }
                    // This closes the latest-chapter group from either branch.
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return j6.z_2.a
            }
            else -> {
                // Any kind value not listed above lands here, so an unknown kind is read as two
                // state holders rather than failing on the kind itself.
                val firstState = first as x0.u0_2
                val secondState = second as x0.u0_2
                val composer = p2 as x0.p_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    var rememberedFirstClick = composer.L()
                    val empty = x0.l_2.a
                    if (rememberedFirstClick === empty) {
                        // Each toggle has no changing inputs besides its state holder, so it is
                        // built once and never rebuilt.
                        rememberedFirstClick = StateToggle(firstState, 8)
                        composer.h0(rememberedFirstClick)
                    }
                    h5_2.g(rememberedFirstClick as y6.a_2, null, false, null, null, TopBarActions.first, composer, 1572870, 62)
                    var rememberedSecondClick = composer.L()
                    if (rememberedSecondClick === empty) {
                        rememberedSecondClick = StateToggle(secondState, 9)
                        composer.h0(rememberedSecondClick)
                    }
                    h5_2.g(rememberedSecondClick as y6.a_2, null, false, null, null, TopBarActions.second, composer, 1572870, 62)
                } else {
                    composer.R()
                }
                return j6.z_2.a
            }
        }
    }
}
