package app.localbook

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

/**
 * An EPUB's entries by path (R8 had merged this class into app.support.ObjectHolder as its kind 9).
 */
class EpubEntries(entries: HashMap<String, ByteArray>) {
    private val primary: Any? = entries
    // Maps each lower-cased key to its original spelling.
    private val secondary: Any? = entries.keys.associateBy { it.lowercase(Locale.ROOT) }

    /**
     * Null when neither the exact nor the case-insensitive lookup finds an entry.
     */
    fun getBytes(name: String): ByteArray? {
        val entries = primary as HashMap<String, ByteArray>
        // Exact name is tried first; only on a miss does the case-insensitive lookup run, e.g.
        // "cover.jpg" finds an entry stored as "Cover.JPG".
        val bytes = entries[name]
        if (bytes == null) {
            // Locale.ROOT keeps lower-casing independent of the device locale. When several keys
            // differ only by case, the last one mapped wins.
            val key = (secondary as LinkedHashMap<String, String>)[name.lowercase(Locale.ROOT)]
            if (key != null) {
                return entries[key]
            }
            return null
        }
        return bytes
    }
}
