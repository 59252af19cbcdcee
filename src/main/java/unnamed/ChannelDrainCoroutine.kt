/*
 * Suspends by delegating to awaitNotBusy on the receiver; nothing else happens.
 */
package unnamed

internal suspend fun ThrottledDensity.drainChannel() {
    awaitNotBusy()
}
