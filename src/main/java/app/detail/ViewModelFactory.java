/*
 * Serves as one function object for four uses, selected by kind. Kinds 0 and 2 build a
 * BookViewModel or a ReaderViewModel for bookId from the holder. Every other kind answers whether
 * a chapter text file exists on disk.
 */
package app.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.booksource2.BookRepository;

import app.core.CoroutineContextHolder;

import app.reader2.ReaderViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.File;


public final class ViewModelFactory implements Function1 {
    public final int kind;
    public final CoroutineContextHolder detail;
    public final String bookId;

    public ViewModelFactory(CoroutineContextHolder detail, String bookId, int kind) {
        this.kind = kind;
        this.detail = detail;
        this.bookId = bookId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((CreationExtras) value, "$this$viewModel");
                // Used as a view model initializer; the CreationExtras receiver is only
                // null-checked.
                return new BookViewModel(detail, bookId);
            case 1:
                // Whether the chapter with this index is stored on disk
                int index = (Integer) value;
                BookRepository repository = detail.books();
                repository.getClass();
                // The path is files dir/books/bookId/index.txt, so bookId abc with index 5 checks
                // books/abc/5.txt. The result is false when the file or its folder is missing.
                File root = new File(repository.app.getFilesDir(), "books/".concat(bookId));
                return new File(root, index + ".txt").exists();
            case 2:
                Intrinsics.checkNotNullParameter((CreationExtras) value, "$this$viewModel");
                return new ReaderViewModel(detail, bookId);
            default:
                int backwardIndex = (Integer) value;
                BookRepository backwardRepository = detail.books();
                backwardRepository.getClass();
                File backwardRoot = new File(backwardRepository.app.getFilesDir(), "books/".concat(bookId));
                return new File(backwardRoot, backwardIndex + ".txt").exists();
        }
    }
}
