package di

/**
 * What the application keeps of its graph for the whole process: the remote-config loader
 * (cipher.RemoteConfigLoader) is one.
 */
interface DependencyGraph
