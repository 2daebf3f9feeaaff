/*
 * Mutable holder for the two callbacks that EdgeTapHandler invokes on edge taps.
 */
package app.reader2;

import kotlin.jvm.functions.Function0;

public final class PageTapActions {
    /**
     * 右
     */
    public Function0 onNextPage;

    /**
     * 左
     */
    public Function0 onPreviousPage;
}
