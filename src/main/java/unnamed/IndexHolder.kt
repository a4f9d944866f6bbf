package unnamed

/** The slot index of the element being emitted. */
class IndexHolder {
    @JvmField var index: Int = 0
}
