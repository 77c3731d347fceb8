package app.result2

/**
 * Outcome of an art request: the picture ([Success]), an error text ([Error]), or held back before
 * sending ([Idle]: free user over the limit; [Init]: the service turned the request down). The
 * load states of the galleries ([StateBase]) are results of this kind too.
 */
abstract class ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: String) : ResultState<Nothing>()

    object Idle : ResultState<Nothing>()

    object Init : ResultState<Nothing>()
}
