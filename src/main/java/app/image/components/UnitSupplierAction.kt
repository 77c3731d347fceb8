/*
 * A no-argument callback whose invocation has no effect at all.
 */
package app.image.components

object UnitSupplierAction : () -> Unit {

	@Override
	override operator fun invoke() {
	}

}
