package app.util;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared pieces of the generated equals/hashCode/toString bodies of the app's value classes:
 * one step of a 31-based hash and the first runs of a toString builder.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineString(int hash, int multiplier, String value) {
        // A null value throws NullPointerException here. Int overflow wraps silently, which a hash
        // step allows.
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Unlike the other combine steps, the value comes first here. Both arguments are int, so a
     * swapped call still compiles but gives a different hash.
     */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false. With hash 0 and multiplier 31, a
        // true field gives 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        // Long.hashCode XORs the two 32-bit halves, so 1L << 32 and 1L both contribute 1.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * A null part is appended as the text "null", not skipped.
     */
    public static StringBuilder startBuilder(String prefix, Object first, String second, Object third, String fourth) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(second).append(third).append(fourth);
        return builder;
    }

    public static void appendFields(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** first + second + third; the middle part may be any value (a number, a label). */
    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /** The last run of a toString builder: appends value and suffix and returns the text. */
    public static String closeBuilder(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /**
     * No separator goes between prefix and first. rangeMessage("Index ", 3, 5, " > ") gives "Index
     * 3 > 5".
     */
    public static String rangeMessage(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /** Stores the layout node's composite key hash and hands it to the node's setter. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // The hash is remembered before the setter runs. The next updateHashChecked compares
        // against it and skips an unchanged hash.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** As applyCompositeKeyHash when the hash changed or the node is new, then runs check on the node. */
    public static void updateHashChecked(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 check) {
        // A node being inserted has no remembered hash yet, so the setter always runs then.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            applyCompositeKeyHash(hash, composer, hash, setter);
        }
        // check runs on every call, whether or not the hash was applied.
        nodeComposer.apply(Unit.INSTANCE, (node, unit) -> {
            check.invoke(node);
            return Unit.INSTANCE;
        });
    }
}
