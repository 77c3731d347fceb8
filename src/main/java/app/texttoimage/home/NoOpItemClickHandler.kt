/*
 * A shared Style callback that ignores every style it is given.
 */
package app.texttoimage.home

import app.imagegen.Style

private object NoOpItemClickHandler : (Style) -> Unit {
    override fun invoke(style: Style) {}
}
