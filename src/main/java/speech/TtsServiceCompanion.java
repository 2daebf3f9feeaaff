package speech;

/** TtsService's companion object (its static members were inlined into TtsService by R8). */
public final class TtsServiceCompanion {
}
