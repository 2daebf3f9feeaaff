/*
 * A single Function1 whose behaviour is fixed by the variant passed to the constructor; invoke
 * switches on it and casts the argument to the type that branch expects, so an argument of the
 * wrong type ends in ClassCastException. The branches cover throwable causes, a random int, a null
 * test, JSON builder setup, byte-to-hex formatting, single-character tests, dispatcher lookup in a
 * coroutine context, fade transitions and navigation argument setup, with several variants sharing
 * identical bodies.
 */
package app.booksource2;

import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.JsonBuilder;

public final class FunctionDispatcher implements Function1 {

    public final int variant;

    public FunctionDispatcher(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // Variants 0, 10, 18, 19 and 23 fail with IllegalStateException naming the
                // variant.
                throw new IllegalStateException("variant " + variant);
            case 1:
                // Returns null when the throwable has no cause; a null argument throws
                // NullPointerException.
                return ((Throwable) obj).getCause();
            case 2:
                return ((Throwable) obj).getCause();
            case 3:
                return ((Throwable) obj).getCause();
            case 4:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647 without overflowing.
                return Random.Default.nextInt(2147418112) + 65536;
            case 5:
                return obj == null;
            // Configures a kotlinx JsonBuilder so that decoding skips properties the target class
            // does not declare.
            case 6:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 7:
                {
                    Byte b = (Byte) obj;
                    b.byteValue();
                    // %02x prints the byte as two lowercase hex digits, and Formatter treats a
                    // negative Byte as unsigned, so 10 gives 0a and -1 gives ff.
                    return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                }
            case 8:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 9:
                {
                    Byte b = (Byte) obj;
                    b.byteValue();
                    return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                }
            case 10:
                throw new IllegalStateException("variant " + variant);
            case 11:
                return obj;
            case 12:
                return ((Character) obj).charValue() == '-';
            case 13:
                return ((Character) obj).charValue() == '-';
            case 14:
                {
                    char ch = (Character) obj;
                    // Accepts the letter T in either case; every other character returns false.
                    return ch == 'T' || ch == 't';
                }
            case 15:
                return ((Character) obj).charValue() == ':';
            case 16:
                return ((Character) obj).charValue() == ':';
            case 17:
                {
                    char ch = (Character) obj;
                    // ':' is the character right after '9', so this accepts exactly the ASCII
                    // digits 0 to 9.
                    return '0' <= ch && ch < ':';
                }
            case 18:
                throw new IllegalStateException("variant " + variant);
            case 19:
                throw new IllegalStateException("variant " + variant);
            case 20:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) obj;
                    // Returns null for any element that is not a CoroutineDispatcher, not an exception.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
            case 21:
                {
                    // Variants 21 and 22 use their argument only for the cast and return Unit.
                    List list = (List) obj;
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ImeAction item = (ImeAction) obj;
                    return Unit.INSTANCE;
                }
            case 23:
                throw new IllegalStateException("variant " + variant);
            // getClass() only forces a NullPointerException on a null scope; the scope is not
            // otherwise used.
            case 24:
                ((AnimatedContentTransitionScope) obj).getClass();
                // spring(1.0f, 400.0f, null) is a critically damped spring with stiffness 400; the
                // fadeIn variants start from alpha 0 and the fadeOut variants end at alpha 0.
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f);
            case 25:
                ((AnimatedContentTransitionScope) obj).getClass();
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f);
            case 26:
                ((AnimatedContentTransitionScope) obj).getClass();
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f);
            case 27:
                ((AnimatedContentTransitionScope) obj).getClass();
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f);
            case 28:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                    builder.setType(NavType.StringType);
                    // Sets the argument to an empty default and marks it with defaultValuePresent = true after
                    // builder.setType() has run.
                    builder.setDefaultValue("");
                    return Unit.INSTANCE;
                }
            // Any other variant, including values above 28 or negatives, declares a string
            // argument with no default value.
            default:
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                return Unit.INSTANCE;
        }
    }
}
