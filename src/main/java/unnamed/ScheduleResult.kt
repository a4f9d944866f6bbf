package unnamed

/**
 * One day of an employee's schedule: a rest day, or the entry and exit times. `source` tells which
 * rule decided it (rotation, period, rest, day, default).
 */
class ScheduleResult(
    @JvmField val isRest: Boolean,
    @JvmField val start: String,
    @JvmField val end: String,
    @JvmField val source: String,
) {
    /** A rest day. */
    constructor(source: String) : this(true, "", "", source)
}
