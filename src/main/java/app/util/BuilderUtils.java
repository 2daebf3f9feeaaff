package app.util;

/**
 * Shared pieces of the generated equals/hashCode/toString bodies of the app's value classes:
 * one step of a 31-based hash and the first runs of a toString builder.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String second, Object third, String fourth) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(second).append(third).append(fourth);
        return builder;
    }

    public static void appendFields(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
