// Adapter: hands on to kotlin.ResultKt.throwOnFailure / createFailure (internal to the stdlib: Kotlin sources cannot name them) and kotlin.Result's box-impl / exceptionOrNull-impl (not callable by name)
package app.adapters;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Boxes an already encoded Result value (a plain value, or a failure from createFailure). */
    public static Object box(Object outcome) {
        try {
            // Reflection failures, including exceptions thrown inside box-impl, surface as
            // IllegalStateException.
            return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, outcome);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Result.exceptionOrNull of an encoded Result value: the failure's exception, or null. */
    public static Throwable exceptionOrNull(Object outcome) {
        try {
            return (Throwable) kotlin.Result.class.getMethod("exceptionOrNull-impl", Object.class).invoke(null, outcome);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
