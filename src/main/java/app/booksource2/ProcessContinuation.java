package app.booksource2;

public final class ProcessContinuation extends p6.c_2 {
    public int label;

    public Object result;

    public final SourceSettings this$0;

    public ProcessContinuation(SourceSettings this$0, p6.c_2 completion) {
        // Continuation for readLongSetting; result holds the value delivered on resume.
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume so readLongSetting continues with this frame.
        this.label |= 0x80000000;
        return this.this$0.readLongSetting(this);
    }
}
