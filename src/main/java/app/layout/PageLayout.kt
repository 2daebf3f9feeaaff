package app.layout

/**
 * A laid-out page of the paged reader as its page tap reads it (FeedEventHandler kind 1): the page's
 * lines from top to bottom.
 */
class PageLayout(val lines: List<Line>) {
    /** One line: its top and height on the page, whether it is the chapter title, and the text offset it starts at. */
    class Line(val top: Float, val height: Float, val isTitle: Boolean, val offset: Int)
}
