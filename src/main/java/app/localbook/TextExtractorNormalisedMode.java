package app.localbook;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/**
 * TextExtractor's other mode, moved here from it: jsoup's own Element.TextAccumulator, which R8
 * merged into TextExtractor. It calls jsoup's private and package-private members
 * (appendNormalisedText, lastCharIsWhitespace), so it stays out of the build (README).
 */
final class TextExtractorNormalisedMode {
    final StringBuilder sb = new StringBuilder();

    public final void head(Node node, int depth) {
        // The switch has only a default branch, so its body always runs.
        switch (1) {
            default:
                if (node instanceof TextNode) {
                    // jsoup normalises the text's whitespace as it appends it.
                    Element.appendNormalisedText(sb, (TextNode) node);
                } else if (node instanceof Element) {
                    Element el = (Element) node;
                    // Adds a space only between content and only when the buffer does not already
                    // end in whitespace, so separators never double and the text never starts with
                    // one.
                    if (sb.length() > 0 && (el.isBlock() || el.nameIs("br")) && !TextNode.lastCharIsWhitespace(sb))
                        sb.append(' ');
                }
                return;
        }
    }

    /**
     * tail() runs after a node's children. A block's trailing space therefore follows its own
     * text.
     */
    public final void tail(Node node, int depth) {
        switch (1) {
            default:
                if (node instanceof Element) {
                    Element el = (Element) node;
                    Node next = node.nextSibling();
                    // A space is added after a block only when inline content follows; a following
                    // block adds its own in head().
                    if (el.isBlock() && (next instanceof TextNode || next instanceof Element && !((Element) next).isBlock())) {
                        if (!TextNode.lastCharIsWhitespace(sb))
                            sb.append(' ');
                    }
                }
                return;
        }
    }
}
