package unnamed

// Function types by arity as compiled-form code hands them on; a suspend callback counts its
// continuation as one more argument.
typealias Callback0 = () -> Any?
typealias Callback1 = (Any?) -> Any?
typealias Callback2 = (Any?, Any?) -> Any?
// Callback3 is the gear dialog's onResult (dialogScreen): it takes company id and name, branch id
// and name (LoginScreenKt hands it UiActionDispatcher 5, a Function4).
typealias Callback3 = (Any?, Any?, Any?, Any?) -> Any?
