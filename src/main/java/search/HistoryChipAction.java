package search;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.dispatch.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a search history chip (kind 4): hides the keyboard, clears the focus and searches the
 * keyword (the search puts it in the search field).
 */
public final class HistoryChipAction implements Function0 {
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focusManager;
    public final SearchViewModel viewModel;
    public final String keyword;
    public final int kind;

    public HistoryChipAction(SoftwareKeyboardController keyboard, FocusManager focusManager, SearchViewModel viewModel, String keyword, int kind) {
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.keyword = keyword;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The keyboard controller may be null; focus is still cleared and the search still runs.
        if (this.keyboard != null) {
            this.keyboard.hide();
        }
        // force is false, so a component that has captured focus keeps it.
        this.focusManager.clearFocus(false);
        this.viewModel.search(this.keyword);
        return Unit.INSTANCE;
    }
}
