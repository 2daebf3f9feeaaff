/*
 * Click action that clears a loading flag, then launches a SelectionUpdate in the FileImporter's
 * viewModelScope with the URLs of the captured sources. Kind 0 passes true to the update and every
 * other kind passes false.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.booksource2.SourceEntity;
import app.flow.SelectionUpdate;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class SourceRefreshAction implements Function0 {
    public final int kind;
    public final FileImporter viewModel;
    public final List sources;
    public final MutableState loading;

    public SourceRefreshAction(FileImporter viewModel, List sources, MutableState loading, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.sources = sources;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        // Both branches collect the source URLs; only the flag handed to the update differs.
        switch (this.kind) {
            case 0: {
                // The flag is cleared before the coroutine is launched, so it already reads false
                // while the update is still running.
                this.loading.setValue(Boolean.FALSE);
                Iterable sourceList;
                // The list is presized to the list size when sources is a Collection, otherwise to
                // 10; sources A and B give [A.url, B.url] in list order.
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceList = this.sources, 10));
                for (SourceEntity source : (Iterable<SourceEntity>)sourceList) {
                    names.add(source.url);
                }
                FileImporter importer = this.viewModel;
                // The launch returns at once; SelectionUpdate receives this importer, the URL
                // list, true, null and 3.
                BuildersKt.launch(ViewModelKt.getViewModelScope(importer), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionUpdate(importer, names, true, null, 3));
                break;
            }
            // Any kind other than 0 lands here.
            default: {
                Boolean falseValue = Boolean.FALSE;
                this.loading.setValue(falseValue);
                Iterable sourceList;
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceList = this.sources, 10));
                for (SourceEntity source : (Iterable<SourceEntity>)sourceList) {
                    names.add(source.url);
                }
                FileImporter importer = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(importer), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionUpdate(importer, names, false, null, 3));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
