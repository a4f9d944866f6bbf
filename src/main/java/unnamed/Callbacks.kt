package unnamed

// Function types by arity as compiled-form code hands them on; a suspend callback counts its
// continuation as one more argument.
typealias Callback0 = () -> Any?
typealias Callback1 = (Any?) -> Any?
typealias Callback2 = (Any?, Any?) -> Any?
typealias Callback3 = (Any?, Any?, Any?) -> Any?
