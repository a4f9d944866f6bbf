/*
 * Abstract continuation base that only forwards its completion and context to BaseContinuation.
 */
package unnamed;

public abstract class ScopedAdapter extends BaseContinuation {

    public ScopedAdapter(Continuation2 completion, AppCoroutineContext context) {
        super(completion, context);
    }

}
