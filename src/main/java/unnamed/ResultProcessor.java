package unnamed;

/** concurrent-futures' CallbackToFutureAdapter.Completer (what a resolver is attached to) under an invented name. */
public class ResultProcessor {
}
