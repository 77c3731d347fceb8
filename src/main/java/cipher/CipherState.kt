package cipher

/** The load states of RemoteConfigLoader.configStore under the name their collectors use. */
typealias CipherState = State
