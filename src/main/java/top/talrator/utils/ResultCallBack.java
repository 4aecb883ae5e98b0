/*
 * A single abstract method, so a Java lambda can implement it, and Kotlin code can through
 * ThreadUtils.ICallBack.
 */
package top.talrator.utils;

/**
 * The Java side of {@link ThreadUtils.ICallBack}. Declared in Java so that its parameter has a
 * platform type: Kotlin callers may override onResult with a nullable or a non-null parameter, and
 * pass null to it.
 */
public interface ResultCallBack<T> {
    void onResult(T t);
}
