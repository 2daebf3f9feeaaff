/*
 * Runs a three-argument callback whose body is picked by kind over two captured values. Kinds 0, 4
 * and 7 are composable bodies: p2 is the Composer and p3 its change flags, and they keep state in
 * remembered slots created on first composition and reused afterwards. Kind 0 returns a
 * pointer-input modifier tied to an interaction source, kind 4 returns what a modifier factory
 * builds from an animated value, and kind 7 rebuilds and emits a list of items. Kind 1 sets a
 * typeface span on a text range, and kind 5 picks content by the type of a collected state value.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.adapters.ComposeCalls

/**
 * Library bodies R8 merged into ScreenContent (kinds 0, 1, 4, 5 and 7: a press-tracking pointerInput modifier, a
 * typeface span, an animated offset, Coil's SubcomposeAsyncImage content and a context-menu item list; no app code builds
 * them), moved here unchanged. Out of the build: see README's left-out list.
 */
class ScreenContentLibraryCases(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 4 with the arguments swapped relative to the primary constructor: the Function0
     * lands in second and the Function1 in first.
     */
    constructor(second: Function0<Any?>, first: Function1<Any?, Any?>) : this(first, 4, second)

    /**
     * p1 is read only by kinds 1 and 5; any kind other than 0, 1, 4, 5 and 7 throws
     * IllegalStateException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val onEvent = first as Function1<Any?, Any?>
                val interactionSource = second as MutableInteractionSource
                val composer = p2 as Composer
                p3 as Int
                // This group is closed by the composer.endReplaceGroup() just before returning, and every
                // exit from this branch must keep that pairing.
                composer.startReplaceGroup(-102778667)
                // Each rememberedValue() call reads the next slot of the group, and Composer.Empty
                // means that slot was never written; the remember blocks here must run in the same
                // order on every composition, or a slot would be cast to the wrong type.
                var rememberedScope = composer.rememberedValue()
                val empty = Composer.Empty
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
                val sourceChanged = composer.changed(interactionSource)
                var rememberedEffect = composer.rememberedValue()
                // Rebuilt when interactionSource changes, so a new source gets a fresh MultiLambda
                // capturing it.
                if (sourceChanged || rememberedEffect === empty) {
                    rememberedEffect = MultiLambda(pressState, 2, interactionSource)
                    composer.updateRememberedValue(rememberedEffect)
                }
                ComposeCalls.DisposableEffect(interactionSource, rememberedEffect as Function1<Any?, Any?>, composer, 0)
                // Kotlin's or does not short-circuit, so all three changed() calls run on every
                // composition and the composer sees the same sequence of calls each time; with ||
                // a true first check would skip the later ones.
                val handlerChanged =
                    composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(latestOnEvent)
                var rememberedHandler = composer.rememberedValue()
                if (handlerChanged || rememberedHandler === empty) {
                    rememberedHandler = PointerHandler(coroutineScope, pressState, interactionSource, latestOnEvent)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                val result = Modifier.pointerInput(interactionSource, handler)
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                // A missing weight, style or synthesis falls back to a fixed default before the
                // family is looked up, and the span covers start to end.
                val spannable = first as Spannable
                val fontState = second as e3.c_2
                val spanStyle = p1 as w2.f0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                val fontWeight = spanStyle.c ?: a3.m_2.c
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val resolver = fontState.b as e3.d_2
                val resolved = (resolver.e as a3.g_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // When the lookup result is not an a3.w_2, it is wrapped with the resolver's
                // previous j, the wrapper is stored back into j and the typeface is taken from the
                // wrapper; otherwise it is read straight from the result.
                if (resolved !is a3.w_2) {
                    val previous = resolver.j
                    val holder = b3.m_2(resolved, previous)
                    resolver.j = holder
                    typeface = holder.c as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                spannable.setSpan(z2.b_2(typeface, 1), start, end, 33)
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
                    // Remembered without a key, so this derived state keeps the first
                    // offsetProvider for the life of the group, even if later calls pass another.
                    rememberedTarget = derivedStateOf(offsetProvider)
                    composer.updateRememberedValue(rememberedTarget)
                }
                val targetOffset = rememberedTarget as State<Any?>
                var rememberedAnimatable = composer.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The animatable starts at the target's current a value and, like the derived
                    // state, is created only once.
                    val initialOffset = (targetOffset.value as r1.b_2).a
                    val initial = r1.b_2(initialOffset)
                    val converter = o0.h0_2.b
                    val threshold = o0.h0_2.c
                    val visibilityThreshold = r1.b_2(threshold)
                    rememberedAnimatable = n.c_2(initial, converter, visibilityThreshold, 8)
                    composer.updateRememberedValue(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as n.c_2
                val animatableChanged = composer.changedInstance(animatable)
                var rememberedEffect = composer.rememberedValue()
                if (animatableChanged || rememberedEffect === empty) {
                    rememberedEffect = a0.i_2(targetOffset, animatable, null, 11)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                // Keyed on Unit, so the effect launches once when the group enters composition and
                // is not restarted by recomposition.
                ComposeCalls.LaunchedEffect(Unit, effect, composer, 6)
                val animationState = animatable.c
                val stateChanged = composer.changed(animationState)
                var rememberedProvider = composer.rememberedValue()
                // The provider is rebuilt only when the animation state object changes, while the
                // factory runs on every composition with the current provider.
                if (stateChanged || rememberedProvider === empty) {
                    rememberedProvider = o0.g0_2(animationState, 0)
                    composer.updateRememberedValue(rememberedProvider)
                }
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
                // Low flag bits left at 0 are filled in: 4 if imageScope changed, else 2. An
                // incoming 0 with an unchanged scope becomes 2, and 2 and 0x13 is 2, not 18, so
                // shouldExecute gets true; an incoming 18 yields 18 and passes false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(imageScope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Each of the four handled states opens and closes groups so that one group
                    // stays open for composer.endReplaceGroup() below to close; keep that balance when
                    // adding states.
                    val value = ComposeCalls.collectAsState(imageScope.b.y, composer, 0).value as p5.g_2
                    // An e_2 value goes to firstContent and a d_2 value to secondContent, each
                    // with the scope and the value; f_2 and c_2 both call a9.i_2.f with the scope,
                    // and any other type throws before this branch opens a group.
                    if (value !is p5.e_2) {
                        if (value is p5.f_2) {
                            composer.startReplaceGroup(1611065525)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1576407562)
                            // changed and 0xe forwards to the child only the bits set from
                            // imageScope's change check.
                            a9.i_2.f(imageScope, null, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                        } else if (value is p5.d_2) {
                            composer.startReplaceGroup(1576403106)
                            secondContent.j(imageScope, value, composer, changed and 0xe)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1611065525)
                        } else {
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
            7 -> {
                val builder = first as Function1<Any?, Any?>
                val scope = second as q.c_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip test as kind 5 but with mask 0x11 and value 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var rememberedItems = composer.rememberedValue()
                    if (rememberedItems === Composer.Empty) {
                        rememberedItems = q.d_2()
                        composer.updateRememberedValue(rememberedItems)
                    }
                    val itemScope = rememberedItems as q.d_2
                    // Cleared before builder refills it, so each run holds only what builder adds
                    // now, not items left over from the last composition.
                    itemScope.a.clear()
                    builder.invoke(itemScope)
                    itemScope.a(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
