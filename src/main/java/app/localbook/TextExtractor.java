package app.localbook;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

/**
 * 遍历文档，将纯文本内容追加到 sb。
 * 每递归进入节点前调用 head()，退出后调用 tail()。
 *  mode 为 0：追加文本，遇到 <br> 和块级元素前后追加换行
 * (R8 merged jsoup's Element.TextAccumulator into this class as another mode; that body is
 * jsoup's own and left to it.)
 */
public final class TextExtractor implements NodeVisitor {
    public final int mode;
    public final StringBuilder sb;

    /**
     * mode 0 keeps line breaks.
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
        }
    }
}
