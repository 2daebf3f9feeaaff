/*
 * Supplies the bodies of several composable lambdas through one three-argument function class. The
 * constructor fixes a kind and two captured values, and invoke casts those captures and its own
 * arguments to suit that kind, then emits the matching UI through the composer. Kind 2 hosts the
 * navigation graph in a full-size box, kind 3 fills a navigation bar row, kind 6 shows an intro
 * section from a detail state, kind 8 lays out one book row, and the fallback branch renders two
 * icon buttons over two mutable states. Each branch checks the changed flags in p3 to decide
 * between emitting and skipping to the group end. Remembered values come from composer slots in
 * call order, so each branch must keep the same sequence of remember and changed calls on every
 * recomposition.
 */
package app.ui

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.adapters.ComposeCalls
import app.booksource2.BookEntity
import app.booksource2.NetworkErrorMessages
import app.booksource2.FunctionDispatcher as TransitionLambda
import app.reader.report.SearchComposablesKt
import app.reader.report.BookTitleCache
import app.detail.DetailUi
import app.ui.navigation.ScreenHolder as NavItem
import app.ui.navigation.ContentLambda as NavItemContent
import app.ui.navigation.NavItems
import app.core.CoroutineContextHolder as ScreenState
import app.reader3.ReaderScreensKt
import app.sync.FlagSetterAction
import ui.chapter.ChapterScreenKt

/**
 * 種別（kind）ごとに異なるComposableの中身を実行する3引数ラムダ。
 */
class ScreenContent(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every implemented kind returns Unit. In all of them p2 must be the Composer and p3 the boxed
     * changed-flags Int, while p1 (a padding or row scope) is read only by kinds 2 and 3. Kinds 0,
     * 1, 4, 5 and 7 throw IllegalStateException, and any other unlisted value, such as 9 or -1,
     * reaches the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            2 -> {
                // For this kind, first and second must hold a NavHostController and a ScreenState;
                // a mismatch fails here with ClassCastException.
                val navController = first as NavHostController
                val screenState = second as ScreenState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When both bits under mask 6 are clear, the caller gave no answer about padding,
                // so the composer compares it itself and sets 4 if it changed or 2 if not.
                // Example: p3 = 0 with unchanged padding gives changed = 2, and 2 and 0x13 is 2,
                // not 18, so the branch emits.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // This branch runs unless the masked bits equal exactly 18; in that case it skips
                // through composer.skipToGroupEnd() instead.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The box fills the available size and is inset by the padding received in p1.
                    // Its measure policy aligns content to the top start.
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
                    // Four transition functions are remembered in a fixed sequence of slots. Each
                    // is created only while its slot still holds Composer.Empty, which happens on
                    // first composition, and later passes reuse the same instance, so the host
                    // receives stable transition objects.
                    var rememberedEnter = composer.rememberedValue()
                    val empty = Composer.Empty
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
                    // The non-short-circuiting or makes both changedInstance checks run on every
                    // pass. Each check consumes a composer slot, so skipping one would shift the
                    // slots read afterwards. The builder is rebuilt whenever either captured
                    // instance differs from the previous composition.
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
                    // Closes the box node opened by startReusableNode above; the NavHost call is
                    // its content.
                    composer.endNode()
                } else {
                    // Reached when the flags report no relevant change; the previously emitted box
                    // and host stay as they are.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // currentRoute may be null. In that case an item is selected only if its route is
                // also null.
                val currentRoute = first as String?
                val navController = second as NavHostController
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Uses the same flag completion as kind 2, applied to the row scope. The result is
                // kept in dirty so that its low bits (dirty and 0xe) can be forwarded to each
                // NavigationBarItem call.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    @Suppress("UNCHECKED_CAST")
                    for (item in NavItems.items as List<NavItem>) {
                        val selected = currentRoute == item.route
                        // Because of the eager or, both checks run on every iteration, which keeps
                        // slot order stable. The click callback is rebuilt when the controller
                        // instance or the item changes; otherwise the remembered CallbackAction is
                        // reused.
                        val clickChanged = composer.changedInstance(navController) or composer.changed(item)
                        var rememberedClick = composer.rememberedValue()
                        if (clickChanged || rememberedClick === Composer.Empty) {
                            rememberedClick = CallbackAction(navController, 10, item)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        // The two composable lambdas wrap NavItemContent with indices 0 and 1 for
                        // the same item. Each is remembered under its own fixed key.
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
            6 -> {
                // Kind 6 never reads p1, so its skip test masks p3 with 0x11 and compares against
                // 16, not the 0x13 and 18 pair used when a parameter is checked. With p3 = 0 the
                // test gives 0 != 16, so the section is emitted.
                val converter = first as BookTitleCache
                val detailState = second as State<Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifierCompanion = Modifier
                    // One column with 16 dp padding holds a heading, an 8 dp spacer and the intro
                    // body, stacked from the top start.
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
                    // The heading text is a fixed string styled with titleMedium from the current
                    // Typography local. The same local is consumed again for the body below.
                    ComposeCalls.Text(
                        "\u7c21\u4ecb", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).titleMedium, composer, 6, 0, 131070
                    )
                    ComposeCalls.Spacer(modifierCompanion.height(8.dp), composer, 0)
                    // Reading detailState.value during composition ties this body to that state,
                    // and the value must be a DetailUi or the cast throws. A null intro skips
                    // cleanText and passes null straight to lookupTitle.
                    val intro = (detailState.value as DetailUi).intro
                    val text = converter.lookupTitle(if (intro != null) NetworkErrorMessages.cleanText(intro) else null)
                    // Falls back to a fixed placeholder string when lookupTitle returns an empty
                    // or whitespace-only string.
                    ComposeCalls.Text(
                        if (text.isBlank()) "\u66ab\u7121\u7c21\u4ecb" else text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.consume(typographyLocal) as Typography).bodyLarge, composer, 0, 0, 131070
                    )
                    // Ends the column node started above, after both text children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Kind 8 renders one book. first must be a BookEntity, and second the
                // BookTitleCache whose lookupTitle is applied to the name, the author and the
                // latest chapter title.
                val book = first as BookEntity
                val converter = second as BookTitleCache
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifierCompanion = Modifier
                    val modifier = modifierCompanion.padding(12.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    val arrangement = Arrangement.Start
                    // The outer row has 12 dp padding, starts at the leading edge and centers its
                    // children vertically. The inner title row reuses its arrangement and
                    // alignment.
                    val rowPolicy = ComposeCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeCalls.materializeModifier(composer, modifier)
                    // One node factory and one set of setter functions are fetched here and reused
                    // for all three nested nodes: the outer row, the weighted column and the title
                    // row.
                    val nodeFactory = ComposeCalls.getConstructor()
                    // Nodes nest in the order row, column, title row. The three endNode calls
                    // further down close them in reverse, title row first.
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
                    // The image header receives the cover URL and the looked-up name at a fixed 60
                    // by 84 dp size. A 16 dp gap separates it from the text column.
                    SearchComposablesKt.TitledImageHeader(
                        coverUrl, converter.lookupTitle(name),
                        modifierCompanion.width(60.dp).height(84.dp), composer, 384
                    )
                    ComposeCalls.Spacer(modifierCompanion.width(16.dp), composer, 0)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The column takes weight 1 with the true flag passed through, so it occupies
                    // the row space left after the image and gap.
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
                    // lookupTitle runs on the name a second time here, separately from the header
                    // call above.
                    val title = converter.lookupTitle(name)
                    val typographyLocal = ComposeCalls.getLocalTypography()
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The title takes weight 1 with the false flag, so a badge placed after it
                    // keeps its own width beside the title.
                    ComposeCalls.Text(
                        title, ComposeCalls.weight(Modifier, 1.0f, false), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                        composer, 0, 24960, 110588
                    )
                    // The badge appears only for a positive newChapters count: 0 or a negative
                    // value emits nothing, while 3 emits an 8 dp spacer and a Badge whose content
                    // comes from UiLambda(book, 12). Each branch opens a replace group with its
                    // own key, and the shared endReplaceGroup closes whichever one was opened, so
                    // the two layouts are kept apart when the count crosses zero.
                    if (book.newChapters > 0) {
                        composer.startReplaceGroup(1425622514)
                        ComposeCalls.Spacer(modifierCompanion.width(8.dp), composer, 0)
                        ComposeCalls.Badge(null, 0L, 0L, ComposeCalls.rememberComposableLambda(-55125708, true, UiLambda(book, 12), composer, 54), composer, 3072, 7)
                    } else {
                        composer.startReplaceGroup(1412881142)
                    }
                    composer.endReplaceGroup()
                    // Closes the title row, so the following spacer and texts go into the column.
                    composer.endNode()
                    ComposeCalls.Spacer(modifierCompanion.height(4.dp), composer, 0)
                    // The author and status lines both use the onSurfaceVariant color of the
                    // current ColorScheme, styled with bodyMedium and bodySmall respectively.
                    val author = converter.lookupTitle(book.author)
                    val authorStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    val colorSchemeLocal = ComposeCalls.getLocalColorScheme()
                    ComposeCalls.Text(
                        author, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, authorStyle, composer, 0, 24576, 114682
                    )
                    // The status text comes from ReaderScreensKt.chapterProgressText applied to
                    // the whole book and is shown without lookupTitle.
                    val status = ReaderScreensKt.chapterProgressText(book)
                    val statusStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    ComposeCalls.Text(
                        status, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, statusStyle, composer, 0, 0, 131066
                    )
                    val latestChapter = book.latestChapterTitle
                    // A null latestChapterTitle emits nothing. Otherwise a line follows with a
                    // fixed prefix and the looked-up chapter title, and distinct replace group
                    // keys separate the two cases, as with the badge groups above.
                    if (latestChapter == null) {
                        composer.startReplaceGroup(1226430169)
                    } else {
                        composer.startReplaceGroup(1226430170)
                        val latestText = "\u6700\u65b0\uff1a" + converter.lookupTitle(latestChapter)
                        val latestStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                        ComposeCalls.Text(
                            latestText, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(), null, 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, latestStyle, composer, 0, 24960, 110586
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the column, and the next call closes the outer row. Removing either
                    // would leave the started nodes unbalanced.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 0, 1, 4, 5 and 7 are library bodies R8 merged in (no app code builds them), moved
            // unchanged to ScreenContentLibraryCases.kt, which stays out of the build.
            0, 1, 4, 5, 7 -> throw IllegalStateException("ScreenContent kind $kind")
            else -> {
                // Any kind not matched above lands here. first and second must both be
                // MutableState instances, and p1 is not read.
                val firstState = first as MutableState<Any?>
                val secondState = second as MutableState<Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each click action is created only on first composition, while its slot is
                    // Composer.Empty. Later compositions reuse it without comparing the states, so
                    // each action stays built on the state captured on that first pass.
                    var rememberedFirstClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (rememberedFirstClick === empty) {
                        rememberedFirstClick = FlagSetterAction(firstState, 8)
                        composer.updateRememberedValue(rememberedFirstClick)
                    }
                    // The two IconButtons take their content from the shared ChapterScreenKt
                    // lambdas 3 and 4, paired with actions built with indices 8 and 9.
                    ComposeCalls.IconButton(rememberedFirstClick as Function0<Any?>, null, false, null, null, null, ChapterScreenKt.chapterLambda3, composer, 1572870, 62)
                    var rememberedSecondClick = composer.rememberedValue()
                    if (rememberedSecondClick === empty) {
                        rememberedSecondClick = FlagSetterAction(secondState, 9)
                        composer.updateRememberedValue(rememberedSecondClick)
                    }
                    ComposeCalls.IconButton(rememberedSecondClick as Function0<Any?>, null, false, null, null, null, ChapterScreenKt.chapterLambda4, composer, 1572870, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
