package app.velsaren

/**
 * A named row of a scene list (LandeVelLambda kind 1).
 */
class VelsaRenItem(val name: String?)
