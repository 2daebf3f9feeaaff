package app.settings

import java.util.concurrent.atomic.AtomicReference

/** The settings the book-source fetcher reads: a custom User-Agent (null or blank: the built-in one). */
class SettingsStore {
    /**
     * The reference is atomic, so a value set on one thread is seen by the fetcher reading on
     * another.
     */
    val userAgent = AtomicReference<String?>(null)
}
