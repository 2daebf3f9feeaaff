package toolbar;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.reader2.TextButtonLabel;

import kotlin.jvm.functions.Function3;

/** The top bar action button's label (lambdas.ComposeLambda 2): "完成", TextButtonLabel's Button body. */
public final class ComposableSingletons {
    /**
     * Created once when the class loads; every top bar using it shares the same label lambda.
     */
    public static final Function3 iconContent = ComposableLambdaKt.composableLambdaInstance(-1409574536, false, new TextButtonLabel(17));
}
