/*
 * Composable lambda that renders a screen from a stored title, action and content lambda. Kind 0
 * calls ReaderScreensKt.ShowReaderScreen, and any other kind calls ChapterScreenKt.ChapterScreen,
 * both with the same three values.
 */
package app.reader2;

import ui.chapter.ChapterScreenKt;

public final class SectionContent implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 content;

    public final int kind;


    /**
     * The fourth argument is accepted but not stored.
     */
    public SectionContent(String str, kotlin.jvm.functions.Function0 actionLambda, kotlin.jvm.functions.Function1 contentLambda, int unused, int kind) {

        this.kind = kind;

        this.title = str;

        this.action = actionLambda;

        this.content = contentLambda;

    }

    @Override

    public final Object invoke(Object obj, Object obj2) {

        int kind = this.kind;

        // The second argument, the change flags, is only cast and null-checked on the next line;
        // its value is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        ((Integer) obj2).getClass();


        switch (kind) {


            case 0:

                // updateChangedFlags(1) sets only the force bit, so the screen is asked to run its
                // body instead of skipping.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                ReaderScreensKt.ShowReaderScreen(this.title, this.action, this.content, composer, changedFlags);


                return kotlin.Unit.INSTANCE;


            default:

                int chapterFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                ChapterScreenKt.ChapterScreen(this.title, this.action, this.content, composer, chapterFlags);





                return kotlin.Unit.INSTANCE;


        }


    }
}
