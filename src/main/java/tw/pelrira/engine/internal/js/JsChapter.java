/*
 * Read-only chapter record for scripts. title, url and index come from the constructor, the tag is
 * always empty, and the pay, VIP and volume flags are always false.
 */
package tw.pelrira.engine.internal.js;

import kotlin.jvm.internal.Intrinsics;

public final class JsChapter {
    public final String title;
    public final String url;
    public final int index;

    /**
     * title and url must not be null; index is kept as given, with no range check.
     */
    public JsChapter(String title, String url, int index) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public final String getTag() {
        return "";
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isPay() {
        return false;
    }

    public final boolean isVip() {
        return false;
    }

    public final boolean isVolume() {
        return false;
    }
}
