package app.search;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.reader.ui.ReaderActionLambda;

import kotlin.jvm.functions.Function2;

/**
 * Composable content of the search screen, created once at class load: the clear button's icon of
 * the query field (ReaderActionLambda kind 27 draws the Clear icon). The int is its group key.
 */
public abstract class SearchIcons {
    /**
     * The lambda is built once when the class loads and shared by every use. Its key must stay the
     * same for the composer to match it across recompositions.
     */
    public static final Function2 clearIcon = ComposableLambdaKt.composableLambdaInstance(-1542066930, false, new ReaderActionLambda(27, (byte) 0));
}
