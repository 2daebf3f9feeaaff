package app.lambdas

import androidx.lifecycle.viewModelScope
import app.booksource2.SourceEntity
import app.sync.FileImporter
import kotlinx.coroutines.launch

/**
 * Switch callbacks of the sources screen, chosen by [kind]. Kind 12: a source card's enable
 * switch; stores the new enabled flag of [source] (the list follows the sources table).
 */
class ToggleLambda(
    private val importer: FileImporter,
    private val kind: Int,
    private val source: SourceEntity,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // The write is tied to the view model's scope and is dropped if the model is cleared
        // first. The switch is not set here.
        importer.viewModelScope.launch {
            importer.container.sources().updateSource(source.url, enabled)
        }
    }
}
