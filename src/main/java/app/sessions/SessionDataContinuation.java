/*
 * Continuation that saves the resumed result, sets label's sign bit as a resumption flag, and
 * re-enters the collector's c method with a null first argument.
 */
package app.sessions;

public final class SessionDataContinuation extends wc.c_2 {
    public Object state;
    public Object result;
    public int label;
    public final f5.n_2 collector;

    public SessionDataContinuation(f5.n_2 collector, uc.d_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.c(null, this);
    }
}
