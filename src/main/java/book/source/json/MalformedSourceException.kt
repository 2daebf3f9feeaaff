/*
 * Declares an exception that carries only a message.
 */
package book.source.json;

/**
 * Unlike SourceException, it has no url, cause or kind.
 */
class MalformedSourceException(message: String) : Exception(message)
