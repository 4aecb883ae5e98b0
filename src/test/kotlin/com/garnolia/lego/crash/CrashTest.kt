/*
 * Checks that the app's crash handler reports an uncaught exception on a worker thread to Sentry,
 * and that Sentry, having no DSN, sends through a connection that drops events. A should-send
 * callback records each event and lets it through.
 */
package com.garnolia.lego.crash

import com.garnolia.lego.AppTest
import io.sentry.Sentry
import io.sentry.connection.NoopConnection
import io.sentry.event.Event
import io.sentry.event.interfaces.ExceptionInterface
import org.junit.Assert.*
import org.junit.Test
import java.util.Collections

/** A crash on any thread becomes a Sentry event (the handler is set where the app sets up its SDKs). */
class CrashTest : AppTest() {

    @Test
    fun anUncaughtExceptionIsReportedToSentryWhichHasNowhereToSendIt() {
        assertTrue(appCrashHandler is CrashHandler)
        // Made the process-wide default, so the worker's exception reaches it.
        Thread.setDefaultUncaughtExceptionHandler(appCrashHandler) // as on a device
        val events = Collections.synchronizedList(ArrayList<Event>())
        val sentry = Sentry.getStoredClient() // no DSN is set: the client Sentry makes by itself
        // The list is synchronized because the callback runs on the dying worker thread while the
        // test thread reads the list.
        sentry.addShouldSendEventCallback { events.add(it); true }

        val worker = Thread { throw IllegalStateException("boom") }
        worker.start() // the handler reports, then holds the dying thread for 5 s
        waitFor { events.isNotEmpty() }
        // A copy is taken under the lock and iterated. More than one event may arrive, and each
        // must describe the same exception.
        for (event in synchronized(events) { events.toList() }) { // Sentry's own handler, set up with its client, reports it on its way to CrashHandler too
            val thrown = (event.sentryInterfaces[ExceptionInterface.EXCEPTION_INTERFACE] as ExceptionInterface).exceptions.first
            assertEquals(listOf("IllegalStateException", "boom"), listOf(thrown.exceptionClassName, thrown.exceptionMessage))
        }
        // The client's connection field is private, so reflection reads it.
        val connection = sentry.javaClass.getDeclaredField("connection").apply { isAccessible = true }.get(sentry)
        assertTrue(connection is NoopConnection)
    }
}
