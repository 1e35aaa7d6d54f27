/*
 * A zero-argument callback whose invoke does nothing and returns Unit.
 */
package app.blescan

internal object NoOpLambda : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // do nothing
    }
}
