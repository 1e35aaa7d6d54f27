/*
 * Continuation object for the suspending SessionRepository.collect call, holding its resume label,
 * result and saved repository.
 */
package app.sessions;

public final class RepositoryContinuation extends wc.c_2 {
    public SessionRepository currentRepository;
    public Object result;
    public int label;
    public final SessionRepository repository;

    public RepositoryContinuation(SessionRepository repository, uc.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks a resumption, letting collect tell it apart from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return SessionRepository.collect(repository, this);
    }
}
