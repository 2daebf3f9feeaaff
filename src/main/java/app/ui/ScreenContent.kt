package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.adapters.ComposeCalls
import kotlinx.coroutines.CoroutineScope
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.data.Book
import app.data.TextCleaner
import app.booksource2.FunctionDispatcher as TransitionLambda
import app.ui.common.BookCover
import app.ui.common.TextConverter
import app.ui.detail.BookDetailState
import app.ui.navigation.ScreenHolder as NavItem
import app.ui.navigation.ContentLambda as NavItemContent
import app.ui.navigation.NavItems
import app.core.CoroutineContextHolder as ScreenState
import app.ui.shelf.BookLabels
import app.ui.state.StateToggle
import app.ui.toolbar.TopBarActions

/**
 * 種別（kind）ごとに異なるComposableの中身を実行する3引数ラムダ。
 */
class ScreenContent(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for kind 4; it takes the second value before the first, so the swap
     * here is deliberate and matches the casts in branch 4.
     */
    constructor(second: Function0<Any?>, first: Function1<Any?, Any?>) : this(first, 4, second)

    /**
     * p1, p2 and p3 mean different things per kind; each branch casts them to what it expects, so
     * a wrong kind/argument pairing fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every kind except 1 treats p2 as the composer and p3 as an Int bit mask; kind 1 instead
        // takes a span style plus a start and end index.
        when (kind) {
            0 -> {
                val onEvent = first as Function1<Any?, Any?>
                val interactionSource = second as MutableInteractionSource
                val composer = p2 as Composer
                p3 as Int
                // This group is closed by the composer.endReplaceGroup() just before returning, and every
                // exit from this branch must keep that pairing.
                composer.startReplaceGroup(-102778667)
                var rememberedScope = composer.rememberedValue()
                val empty = Composer.Empty
                // Each remembered value follows the same rule: it is built only when the slot
                // still holds the shared empty marker, so it survives later passes.
                if (rememberedScope === empty) {
                    rememberedScope = ComposeCalls.createCompositionCoroutineScope(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                var rememberedState = composer.rememberedValue()
                if (rememberedState === empty) {
                    rememberedState = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(rememberedState)
                }
                val pressState = rememberedState as MutableState<Any?>
                val latestOnEvent = ComposeCalls.rememberUpdatedState(onEvent, composer, 0)
                // The press effect is rebuilt whenever the interaction source changes, because the
                // old effect would keep holding the previous source.
                val sourceChanged = composer.changed(interactionSource)
                var rememberedEffect = composer.rememberedValue()
                if (sourceChanged || rememberedEffect === empty) {
                    rememberedEffect = MultiLambda(pressState, 2, interactionSource)
                    composer.updateRememberedValue(rememberedEffect)
                }
                ComposeCalls.DisposableEffect(interactionSource, rememberedEffect as Function1<Any?, Any?>, composer, 0)
                // All three checks run with a non-short-circuit or, so each one records its
                // current value even when an earlier one already reports a change.
                val handlerChanged =
                    composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(latestOnEvent)
                var rememberedHandler = composer.rememberedValue()
                if (handlerChanged || rememberedHandler === empty) {
                    rememberedHandler = PointerHandler(coroutineScope, pressState, interactionSource, latestOnEvent)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                // The result is returned after the group closes, so callers get the
                // handler-wrapped value rather than Unit.
                val result = Modifier.pointerInput(interactionSource, handler)
                composer.endReplaceGroup()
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
                return Unit
            }
            2 -> {
                val navController = first as NavHostController
                val screenState = second as ScreenState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 are clear, padding's change state is unknown, so it is
                // compared now: 4 means changed and 2 means unchanged. For example, 0 becomes 2
                // when padding is equal to before.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // This branch runs unless the masked bits equal exactly 18; in that case it skips
                // through composer.skipToGroupEnd() instead.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = (Modifier.fillMaxSize()).padding(padding)
                    val measurePolicy = ComposeCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeCalls.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeCalls.getConstructor()
                    // Node setup order matters: start the node, create it on first insert or reuse
                    // it otherwise, then set the policy, locals, key hash and modifier.
                    // composer.endNode() below ends the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, measurePolicy, ComposeCalls.getSetMeasurePolicy())
                    ComposeCalls.set(composer, localMap, ComposeCalls.getSetResolvedCompositionLocals())
                    ComposeCalls.set(composer, compositeKeyHash, ComposeCalls.getSetCompositeKeyHash())
                    ComposeCalls.reconcile(composer, ComposeCalls.getApplyOnDeactivatedNodeAssertion())
                    ComposeCalls.set(composer, materialized, ComposeCalls.getSetModifier())
                    var rememberedEnter = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The four transition lambdas take no inputs, so they are built once and never
                    // rebuilt.
                    if (rememberedEnter === empty) {
                        rememberedEnter = TransitionLambda(24)
                        composer.updateRememberedValue(rememberedEnter)
                    }
                    val enterTransition = rememberedEnter as Function1<Any?, Any?>
                    var rememberedExit = composer.rememberedValue()
                    if (rememberedExit === empty) {
                        rememberedExit = TransitionLambda(25)
                        composer.updateRememberedValue(rememberedExit)
                    }
                    val exitTransition = rememberedExit as Function1<Any?, Any?>
                    var rememberedPopEnter = composer.rememberedValue()
                    if (rememberedPopEnter === empty) {
                        rememberedPopEnter = TransitionLambda(26)
                        composer.updateRememberedValue(rememberedPopEnter)
                    }
                    val popEnterTransition = rememberedPopEnter as Function1<Any?, Any?>
                    var rememberedPopExit = composer.rememberedValue()
                    if (rememberedPopExit === empty) {
                        rememberedPopExit = TransitionLambda(27)
                        composer.updateRememberedValue(rememberedPopExit)
                    }
                    val popExitTransition = rememberedPopExit as Function1<Any?, Any?>
                    // The nav builder is rebuilt when either the controller or the screen state
                    // changes identity.
                    val builderChanged = composer.changedInstance(navController) or composer.changedInstance(screenState)
                    var rememberedBuilder = composer.rememberedValue()
                    if (builderChanged || rememberedBuilder === empty) {
                        rememberedBuilder = MultiLambda(navController, 11, screenState)
                        composer.updateRememberedValue(rememberedBuilder)
                    }
                    // The start destination is the shelf route; modifier, content alignment, route
                    // and size transform keep their defaults.
                    ComposeCalls.NavHost(
                        navController, "shelf", null, null, null, enterTransition, exitTransition, popEnterTransition,
                        popExitTransition, null, rememberedBuilder as Function1<Any?, Any?>, composer, 0, 0, 540
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val currentRoute = first as String?
                val navController = second as NavHostController
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // This is the same change-state rule used for padding in kind 2, applied here to
                // rowScope.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    @Suppress("UNCHECKED_CAST")
                    for (item in NavItems.items as List<NavItem>) {
                        // Selection is a plain route comparison, so a null currentRoute leaves
                        // every item unselected.
                        val selected = currentRoute == item.route
                        // Each item's click lambda is remembered per loop pass; the item count and
                        // order must stay stable between passes, or these slots stop lining up.
                        val clickChanged = composer.changedInstance(navController) or composer.changed(item)
                        var rememberedClick = composer.rememberedValue()
                        if (clickChanged || rememberedClick === Composer.Empty) {
                            rememberedClick = ActionLambda(navController, 10, item)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        ComposeCalls.NavigationBarItem(
                            rowScope, selected, rememberedClick as Function0<Any?>,
                            ComposeCalls.rememberComposableLambda(1245519916, true, NavItemContent(item, 0), composer, 54), null, false,
                            ComposeCalls.rememberComposableLambda(904688431, true, NavItemContent(item, 1), composer, 54), false, null, null, composer,
                            (dirty and 0xe) or 0x180c00, 944
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val offsetProvider = second as Function0<Any?>
                val modifierFactory = first as Function1<Any?, Any?>
                val composer = p2 as Composer
                p3 as Int
                // This group ends at composer.endReplaceGroup() before the factory result is returned.
                composer.startReplaceGroup(759876635)
                var rememberedTarget = composer.rememberedValue()
                val empty = Composer.Empty
                if (rememberedTarget === empty) {
                    rememberedTarget = derivedStateOf(offsetProvider)
                    composer.updateRememberedValue(rememberedTarget)
                }
                val targetOffset = rememberedTarget as State<Any?>
                var rememberedAnimatable = composer.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The animatable starts from the target value read once at creation; later
                    // targets reach it only through the effect below.
                    val initialOffset = (targetOffset.value as r1.b_2).a
                    val initial = r1.b_2(initialOffset)
                    val converter = o0.h0_2.b
                    val threshold = o0.h0_2.c
                    val visibilityThreshold = r1.b_2(threshold)
                    rememberedAnimatable = n.c_2(initial, converter, visibilityThreshold, 8)
                    composer.updateRememberedValue(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as n.c_2
                // The effect is rebuilt only when the animatable changes, and it is keyed on Unit,
                // so it is not restarted by target changes alone.
                val animatableChanged = composer.changedInstance(animatable)
                var rememberedEffect = composer.rememberedValue()
                if (animatableChanged || rememberedEffect === empty) {
                    rememberedEffect = a0.i_2(targetOffset, animatable, null, 11)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                ComposeCalls.LaunchedEffect(Unit, effect, composer, 6)
                val animationState = animatable.c
                val stateChanged = composer.changed(animationState)
                var rememberedProvider = composer.rememberedValue()
                if (stateChanged || rememberedProvider === empty) {
                    rememberedProvider = o0.g0_2(animationState, 0)
                    composer.updateRememberedValue(rememberedProvider)
                }
                // The factory gets a provider that reads the animation state lazily, so the
                // modifier sees new values without being rebuilt.
                val result = modifierFactory.invoke(rememberedProvider as Function0<Any?>) as Modifier
                composer.endReplaceGroup()
                return result
            }
            5 -> {
                val firstContent = first as f1.g_2
                val secondContent = second as f1.g_2
                val imageScope = p1 as p5.q_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(imageScope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Each of the four handled states opens and closes groups so that one group
                    // stays open for composer.endReplaceGroup() below to close; keep that balance when
                    // adding states.
                    val value = ComposeCalls.collectAsState(imageScope.b.y, composer, 0).value as p5.g_2
                    if (value !is p5.e_2) {
                        if (value is p5.f_2) {
                            composer.startReplaceGroup(1611065525)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1576407562)
                            a9.i_2.f(imageScope, null, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                        } else if (value is p5.d_2) {
                            composer.startReplaceGroup(1576403106)
                            secondContent.j(imageScope, value, composer, changed and 0xe)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1611065525)
                        } else {
                            // Any state outside the four handled types throws instead of drawing
                            // nothing.
                            if (value !is p5.c_2) {
                                throw h5.c_2()
                            }
                            composer.startReplaceGroup(1576407562)
                            a9.i_2.f(imageScope, null, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                        }
                    } else {
                        composer.startReplaceGroup(1576397282)
                        firstContent.j(imageScope, value, composer, changed and 0xe)
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(1611065525)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val converter = first as TextConverter
                val detailState = second as State<Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Branches with no first parameter only check bit 0 and bit 4, so here the skip
                // value is 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifierCompanion = Modifier
                    val modifier = modifierCompanion.padding(16.dp)
                    val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeCalls.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeCalls.getConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, columnPolicy, ComposeCalls.getSetMeasurePolicy())
                    ComposeCalls.set(composer, localMap, ComposeCalls.getSetResolvedCompositionLocals())
                    ComposeCalls.set(composer, compositeKeyHash, ComposeCalls.getSetCompositeKeyHash())
                    ComposeCalls.reconcile(composer, ComposeCalls.getApplyOnDeactivatedNodeAssertion())
                    ComposeCalls.set(composer, materialized, ComposeCalls.getSetModifier())
                    val typographyLocal = ComposeCalls.getLocalTypography()
                    ComposeCalls.Text(
                        "\u7c21\u4ecb", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).titleMedium, composer, 6, 0, 131070
                    )
                    ComposeCalls.Spacer(modifierCompanion.height(8.dp), composer, 0)
                    // A null intro skips cleaning and passes null straight to the converter.
                    val intro = (detailState.value as BookDetailState).intro
                    val text = converter.convert(if (intro != null) TextCleaner.clean(intro) else null)
                    ComposeCalls.Text(
                        if (text.isBlank()) "\u66ab\u7121\u7c21\u4ecb" else text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.consume(typographyLocal) as Typography).bodyLarge, composer, 0, 0, 131070
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val builder = first as Function1<Any?, Any?>
                val scope = second as q.c_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var rememberedItems = composer.rememberedValue()
                    // The item scope is created once and reused across passes.
                    if (rememberedItems === Composer.Empty) {
                        rememberedItems = q.d_2()
                        composer.updateRememberedValue(rememberedItems)
                    }
                    val itemScope = rememberedItems as q.d_2
                    // Items are cleared before the builder runs, so each pass lists only the
                    // current items and nothing piles up from earlier passes.
                    itemScope.a.clear()
                    builder.invoke(itemScope)
                    itemScope.a(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val book = first as Book
                val converter = second as TextConverter
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifierCompanion = Modifier
                    val modifier = modifierCompanion.padding(12.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    val arrangement = Arrangement.Start
                    val rowPolicy = ComposeCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeCalls.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeCalls.getConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeCalls.getSetMeasurePolicy()
                    ComposeCalls.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeCalls.getSetResolvedCompositionLocals()
                    ComposeCalls.set(composer, localMap, setLocalMap)
                    val boxedHash: Int? = compositeKeyHash
                    val setKeyHash = ComposeCalls.getSetCompositeKeyHash()
                    ComposeCalls.set(composer, boxedHash, setKeyHash)
                    val applyKeyHash = ComposeCalls.getApplyOnDeactivatedNodeAssertion()
                    ComposeCalls.reconcile(composer, applyKeyHash)
                    val setModifier = ComposeCalls.getSetModifier()
                    ComposeCalls.set(composer, materialized, setModifier)
                    val coverUrl = book.coverUrl
                    val name = book.name
                    BookCover.render(
                        coverUrl, converter.convert(name),
                        modifierCompanion.width(60.dp).height(84.dp), composer, 384
                    )
                    ComposeCalls.Spacer(modifierCompanion.width(16.dp), composer, 0)
                    // The weight is the constant 1.0, so this guard never fires, and the check
                    // mirrors the one weight modifiers need.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weightModifier = ComposeCalls.weight(Modifier, 1.0f, true)
                    val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = ComposeCalls.materializeModifier(composer, weightModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
                    ComposeCalls.set(composer, columnLocalMap, setLocalMap)
                    // This call performs the same key-hash set and apply steps as the separate
                    // calls in the outer row.
                    ComposeCalls.set(composer, columnKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
                    ComposeCalls.set(composer, columnModifier, setModifier)
                    val titleRowPolicy = ComposeCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
                    val titleRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val titleRowLocalMap = composer.currentCompositionLocalMap
                    val titleRowModifier = ComposeCalls.materializeModifier(composer, modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, titleRowPolicy, setMeasurePolicy)
                    ComposeCalls.set(composer, titleRowLocalMap, setLocalMap)
                    ComposeCalls.set(composer, titleRowKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
                    ComposeCalls.set(composer, titleRowModifier, setModifier)
                    val title = converter.convert(name)
                    val typographyLocal = ComposeCalls.getLocalTypography()
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    ComposeCalls.Text(
                        title, ComposeCalls.weight(Modifier, 1.0f, false), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                        composer, 0, 24960, 110588
                    )
                    // A badge appears only for a positive badgeCount, so zero and negative counts
                    // look the same.
                    if (book.badgeCount > 0) {
                        composer.startReplaceGroup(1425622514)
                        ComposeCalls.Spacer(modifierCompanion.width(8.dp), composer, 0)
                        ComposeCalls.Badge(null, 0L, 0L, ComposeCalls.rememberComposableLambda(-55125708, true, ContentLambda(book, 12), composer, 54), composer, 3072, 7)
                    } else {
                        composer.startReplaceGroup(1412881142)
                    }
                    // This closes whichever badge group was opened above; the two branches need
                    // distinct group keys so their slots do not mix.
                    composer.endReplaceGroup()
                    // This ends the title row node; the p(true) calls at the end of the branch
                    // close the column and then the outer row, in that order.
                    composer.endNode()
                    ComposeCalls.Spacer(modifierCompanion.height(4.dp), composer, 0)
                    val author = converter.convert(book.author)
                    val authorStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    val colorSchemeLocal = ComposeCalls.getLocalColorScheme()
                    ComposeCalls.Text(
                        author, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, authorStyle, composer, 0, 24576, 114682
                    )
                    val status = BookLabels.statusText(book)
                    val statusStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    ComposeCalls.Text(
                        status, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, statusStyle, composer, 0, 0, 131066
                    )
                    val latestChapter = book.latestChapter
                    // A null latestChapter still opens a group, so the slot layout stays
                    // consistent with the non-null case.
                    if (latestChapter == null) {
                        composer.startReplaceGroup(1226430169)
                    } else {
                        composer.startReplaceGroup(1226430170)
                        val latestText = "\u6700\u65b0\uff1a" + converter.convert(latestChapter)
                        val latestStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                        ComposeCalls.Text(
                            latestText, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(), null, 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, latestStyle, composer, 0, 24960, 110586
                        )
                    }
                    // This closes the latest-chapter group from either branch.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind value not listed above lands here, so an unknown kind is read as two
                // state holders rather than failing on the kind itself.
                val firstState = first as MutableState<Any?>
                val secondState = second as MutableState<Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var rememberedFirstClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (rememberedFirstClick === empty) {
                        // Each toggle has no changing inputs besides its state holder, so it is
                        // built once and never rebuilt.
                        rememberedFirstClick = StateToggle(firstState, 8)
                        composer.updateRememberedValue(rememberedFirstClick)
                    }
                    ComposeCalls.IconButton(rememberedFirstClick as Function0<Any?>, null, false, null, null, null, TopBarActions.first, composer, 1572870, 62)
                    var rememberedSecondClick = composer.rememberedValue()
                    if (rememberedSecondClick === empty) {
                        rememberedSecondClick = StateToggle(secondState, 9)
                        composer.updateRememberedValue(rememberedSecondClick)
                    }
                    ComposeCalls.IconButton(rememberedSecondClick as Function0<Any?>, null, false, null, null, null, TopBarActions.second, composer, 1572870, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
