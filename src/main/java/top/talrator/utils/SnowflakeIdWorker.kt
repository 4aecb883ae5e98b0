/*
 * Builds ids from the clock and a per-millisecond counter kept in two fields that every call reads
 * and updates, which is why nextId is synchronized. generateId only turns the packed Long into
 * text.
 */
package top.talrator.utils

/**
 * Ids that grow with time and don't repeat within this process: 41 bits of milliseconds since
 * [EPOCH], 10 bits of worker id (always 0 here) and a 12-bit counter for ids made in the same
 * millisecond (4096 per millisecond, then it waits for the next one).
 */
object SnowflakeIdWorker {
    private const val EPOCH = 1420041600000L // 2015-01-01 00:00:00 UTC
    private const val WORKER_ID = 0L
    private const val SEQUENCE_BITS = 12
    private const val WORKER_BITS = 10
    /**
     * 4095, the 12 low bits set; masking makes the counter wrap from 4095 back to 0.
     */
    private const val SEQUENCE_MASK = (1L shl SEQUENCE_BITS) - 1

    private var lastTimestamp = -1L
    private var sequence = 0L

    /**
     * The id as decimal text, ready to be used in a file name.
     */
    fun generateId(): String {
        return nextId().toString()
    }

    @Synchronized
    private fun nextId(): Long {
        var timestamp = System.currentTimeMillis()
        // A clock that went back is treated as still at the last time, so ids keep growing.
        if (timestamp < lastTimestamp) timestamp = lastTimestamp
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) and SEQUENCE_MASK
            // A wrapped counter means 4096 ids were already made this millisecond, so the loop
            // spins until the clock passes lastTimestamp and the counter starts again at 0.
            if (sequence == 0L) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis()
                }
            }
        } else {
            sequence = 0L
        }
        lastTimestamp = timestamp
        // The milliseconds since EPOCH move up 22 bits, above the worker and counter bits; e.g. 1
        // ms after EPOCH with counter 2 gives (1 shl 22) or 2 = 4194306.
        return ((timestamp - EPOCH) shl (SEQUENCE_BITS + WORKER_BITS)) or
                (WORKER_ID shl SEQUENCE_BITS) or sequence
    }
}
