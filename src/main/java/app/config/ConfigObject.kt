package app.config

/**
 * The value ConfigStringLambda's index-21 lambda makes for the config store; callers only create
 * it and read nothing from it.
 */
class ConfigObject
