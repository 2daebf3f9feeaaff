package app.feed

import book.source.json.SourceException

/** A feed download, check or import that failed; the message is shown to the user (as a SourceException's, NetworkErrorMessages.toUserMessage). */
class FeedException(message: String) : SourceException(message)
