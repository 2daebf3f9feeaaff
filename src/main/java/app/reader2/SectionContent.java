package app.reader2;

import ui.chapter.ChapterScreenKt;

public final class SectionContent implements y6.e_2 {

    public final String title;
    public final y6.a_2 action;
    public final y6.c_2 content;

    public final int kind;


    /**
     * The fourth argument is never stored or read.
     */
    public SectionContent(String str, y6.a_2 actionLambda, y6.c_2 contentLambda, int unused, int kind) {

        this.kind = kind;

        this.title = str;

        this.action = actionLambda;

        this.content = contentLambda;

    }

    @Override

    public final Object invoke(Object obj, Object obj2) {

        int kind = this.kind;

        x0.p_2 composer = (x0.p_2) obj;

        ((Integer) obj2).getClass();


        switch (kind) {


            case 0:

                // The flags are built fresh with H(1) and do not pass on the caller's changed
                // value.
                int changedFlags = x0.q_2.H(1);

                ReaderScreensKt.ShowReaderScreen(this.title, this.action, this.content, composer, changedFlags);


                return j6.z_2.a;


            default:

                int chapterFlags = x0.q_2.H(1);

                ChapterScreenKt.ChapterScreen(this.title, this.action, this.content, composer, chapterFlags);





                return j6.z_2.a;


        }


    }
}
