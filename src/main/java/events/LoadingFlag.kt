package events

/** Whether the gallery is busy preparing a picture. */
enum class LoadingFlag {
    IDLE,
    LOADING,
}
