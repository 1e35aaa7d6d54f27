/*
 * Suspends until the given controller finishes its connection attempt.
 */
package app.data.device

suspend fun ConnectDeviceCoroutine(controller: WelnomexDeviceController) {
    controller.connectWelnomex()
}
