package app.localbook;

import java.util.List;

/**
 * EPUB OPF manifest 中的一項。
 */
public final class ManifestItem {
    // Resolved against the OPF's folder.
    public final String href;
    // Lower-cased.
    public final String mediaType;
    public final List properties;

    /**
     * Stores the values as given, with no check or copy.
     */
    public ManifestItem(String href, String mediaType, List properties) {
        this.href = href;
        this.mediaType = mediaType;
        this.properties = properties;
    }
}
