/*
 * Click action that refuses a book for which SettingsKeys.isLocal is true, shows a message through
 * the notifier for that book, and otherwise sets importResult to true. Both kind branches run the
 * same steps, so the kind value does not change the outcome.
 */
package app.reader2;

import app.booksource2.BookEntity;
import app.booksource2.SettingsKeys;
import app.core.CoroutineContextHolder;

public final class ImportCheckAction implements kotlin.jvm.functions.Function0 {

    public final BookEntity book;
    public final CoroutineContextHolder notifier;
    public final androidx.compose.runtime.MutableState importResult;

    public final int kind;


    public ImportCheckAction (BookEntity book, CoroutineContextHolder coroutineContextHolder, androidx.compose.runtime.MutableState importResult,int i) {

        this.kind = i;

        this.book = book;

        this.notifier = coroutineContextHolder;

        this.importResult = importResult;


    }



    @Override

    public final Object invoke() {

        switch (this.kind) {


            case 0:



                BookEntity book = this.book;

                // A null book skips this check and still sets the result to true.
                if (book != null && SettingsKeys.isLocal(book)) {
                    this.notifier.showMessage("匯入的書不能換源");
                    return kotlin.Unit.INSTANCE;
                }

                // Reached only when the check passes; a refused book leaves importResult
                // unchanged.
                this.importResult.setValue(Boolean.TRUE);


                return kotlin.Unit.INSTANCE;


            default:



                BookEntity book2 = this.book;

                if (book2 != null && SettingsKeys.isLocal(book2)) {

                    this.notifier.showMessage("匯入的書不能換源");

                    return kotlin.Unit.INSTANCE;

                }

                this.importResult.setValue(Boolean.TRUE);




                return kotlin.Unit.INSTANCE;


        }

    }
}
