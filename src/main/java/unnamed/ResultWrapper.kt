package unnamed

/** kotlin.Result's box (an outcome handed back from a continuation) under an invented name. */
class ResultWrapper<T>(@JvmField val value: Any?)
