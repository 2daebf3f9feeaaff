package app.booksource;

/** One entry of a segment's index filter (ElementSelector.selectSegments). */
public abstract sealed class SelectorItem permits IndexSelector, RangeSelector {
}
