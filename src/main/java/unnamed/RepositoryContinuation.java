/*
 * Resumes a suspended resolveUserEmail call: invokeSuspend saves the resumed value in result, sets
 * the top bit of label, and calls resolveUserEmail again with null arguments and this object as
 * continuation.
 */
package unnamed;

public final class RepositoryContinuation extends BaseContinuation {
    public int label;
    public final AuthDataSource owner;
    public Object result;

    public RepositoryContinuation(AuthDataSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.resolveUserEmail(null, null, this);
    }
}
