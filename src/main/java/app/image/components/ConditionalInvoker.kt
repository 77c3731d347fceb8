package app.image.components

class ConditionalInvoker(
	private val flag: Boolean,
	private val action: () -> Unit,
	private val kind: Int
) : () -> Unit {

	// Some kinds run the action when the flag is off, the others when it is on.
	public fun invokeConditionally() {
		when (kind) {
			// Listed kinds act on false; any unlisted kind, including unknown ones, acts on true.
			0, 1, 2, 3, 4, 5, 6, 12, 13, 14, 15 -> {
				if (!flag) {
					action()
				}
			}
			else -> {
				if (flag) {
					action()
				}
			}
		}
	}

	@Override
	override operator fun invoke() {
		invokeConditionally()
	}

}
