/*
 * Collects a flow for the reader view model and reacts according to mode. Mode 0 launches a
 * NovelTask in the view model's scope for each emitted number. Mode 1 removes every page whose
 * state is a ReaderError. Any other mode turns newly ready chapters into ChapterLoader jobs. emit
 * never suspends, and launched work runs in viewModelScope, so it is cancelled with the view
 * model.
 */
package app.reader2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.novel.NovelTask;
import kotlin.Unit;

public final class ChapterStateCollector implements FlowCollector {

    public final int mode;
    public final ReaderViewModel viewModel;

    public ChapterStateCollector(ReaderViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                ((Number) value).intValue();
                // A new NovelTask is launched for every emission, so repeated emissions start
                // repeated tasks.
                ReaderViewModel vm = viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NovelTask(vm, null, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                Unit unit = (Unit) value;
                ReaderViewModel vm = viewModel;
                Map states = (Map) vm.pageStates.getValue();
                // Matching keys are gathered first, so removePage only runs after the loop over
                // states has finished.
                LinkedHashMap map = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
                    if (entry.getValue() instanceof ReaderError) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                for (Number number : (Set<Number>) map.keySet()) {
                    vm.removePage(number.intValue());
                }
                return Unit.INSTANCE;
            }
            default: {
                // The value maps each page index to its ErrorDetails state.
                Map map = (Map) value;
                ReaderViewModel vm = viewModel;
                // deliveredContent remembers the last PageText handed to a loader for each page
                // index.
                HashMap delivered = vm.deliveredContent;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int intValue = ((Number) entry.getKey()).intValue();
                    ErrorDetails pageState = (ErrorDetails) entry.getValue();
                    if (pageState instanceof ReadyState) {
                        Object previous = delivered.get(new Integer(intValue));
                        ReadyState ready = (ReadyState) pageState;
                        PageText chapter = ready.chapter;
                        // This is a reference comparison: the same PageText object arriving again
                        // is skipped, while a new object starts another load even if its content
                        // is equal.
                        if (previous != chapter) {
                            delivered.put(new Integer(intValue), chapter);
                            PageText content = ready.chapter;
                            // The generation and the page list are captured at launch time and
                            // given to ChapterLoader along with the content.
                            int generation = vm.generation;
                            List pages = (List) vm.pageList.getValue();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChapterLoader(vm, pages, intValue, generation, content, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
