package app.config

import app.settings.SettingsHolder

/** Source of the generation settings, read through the image API's remote data source. */
class SettingsLoader(@JvmField val remoteDataSource: SettingsHolder)
