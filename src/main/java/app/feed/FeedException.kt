package app.feed

/** A feed download, check or import that failed; the message is shown to the user. */
class FeedException(message: String) : Exception(message)
