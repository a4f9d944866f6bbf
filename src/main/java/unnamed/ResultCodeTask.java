package unnamed;

/** Tells a font request's callback that it failed with the given code. */
public final class ResultCodeTask implements Runnable {
    public final CallbackTarget target;
    public final int resultCode;

    public ResultCodeTask(CallbackTarget target, int resultCode) {
        this.target = target;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        target.onTypefaceRequestFailed(resultCode);
    }
}
