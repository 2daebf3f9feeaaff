package search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.reader2.TextButtonLabel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The search page's fixed composable contents: the field's leading icon and the labels of its
 * cancel, search and clear-history buttons (TextButtonLabel kinds 2, 3 and 4). The tree holds no
 * placeholder text for the field, so it has none.
 */
public final class SearchLabels {
    /**
     * Null, so the field gets no placeholder slot.
     */
    public static final Function2 placeholder = null;
    /**
     * Built once when the class loads, so every composition shares these lambdas; false marks them
     * untracked, since they capture nothing that changes.
     */
    public static final Function2 leadingIcon = new ComposableLambdaImpl(-1203419331, false, new SearchFieldIcon());
    public static final Function3 cancelIcon = new ComposableLambdaImpl(1722917190, false, new TextButtonLabel(2));
    public static final Function3 submitIcon = new ComposableLambdaImpl(-2025407675, false, new TextButtonLabel(3));
    public static final Function3 clearHistoryIcon = new ComposableLambdaImpl(1416396219, false, new TextButtonLabel(4));
}
