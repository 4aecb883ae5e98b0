/*
 * Holds only the callback type; as a fun interface, an ICallBack can be written as a Kotlin
 * lambda, e.g. ThreadUtils.ICallBack<String> { println(it) }.
 */
package top.talrator.utils

object ThreadUtils {
    /**
     * A result handed back later, possibly null. onResult comes from the Java [ResultCallBack], so
     * both `onResult(t: X)` and `onResult(t: X?)` override it. `in T` lets an ICallBack<X?> stand
     * where an ICallBack<X> is asked for.
     */
    fun interface ICallBack<in T> : ResultCallBack<@UnsafeVariance T>
}
