package app.localbook;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

/**
 * 遍历文档，将纯文本内容追加到 sb。
 * 每递归进入节点前调用 head()，退出后调用 tail()。
 *  mode 为 0：追加文本，遇到 <br> 和块级元素前后追加换行
 *  其他 mode：追加空白归一化的文本，块级元素之间以空格分隔
 */
public final class TextExtractor implements NodeVisitor {
    public final int mode;
    public final StringBuilder sb;

    /**
     * mode 0 keeps line breaks; any other value yields one whitespace-normalised line.
     */
    public TextExtractor(StringBuilder sb, int mode) {
        this.mode = mode;
        this.sb = sb;
    }

    @Override
    public final void head(Node node, int depth) {
        switch (mode) {
            case 0:
                if (node instanceof TextNode) {
                    sb.append(((TextNode) node).text());
                } else if (node instanceof Element) {
                    Element el = (Element) node;
                    // A br adds a break only on entry, since it has no content or closing tag.
                    if (EpubParser.localTagName(el).equals("br"))
                        sb.append('\n');
                    else if (EpubParser.blockTags.contains(EpubParser.localTagName(el)))
                        sb.append('\n');
                }
                return;
            default:
                if (node instanceof TextNode) {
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

    @Override
    public final void tail(Node node, int depth) {
        switch (mode) {
            case 0:
                if (node instanceof Element) {
                    // A block element gets a newline both before and after, so adjacent blocks can
                    // leave blank lines.
                    if (EpubParser.blockTags.contains(EpubParser.localTagName((Element) node)))
                        sb.append('\n');
                }
                return;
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
