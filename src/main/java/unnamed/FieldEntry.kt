package unnamed

/**
 * A pair of values (kotlin.Pair), built with `new` from Java; maps are built from these as key and
 * value.
 */
data class FieldEntry<out A, out B>(@JvmField val first: A, @JvmField val second: B) {
    // The obfuscated names some compiled files read them by.
    @JvmField val a: A = first
    @JvmField val b: B = second
}
