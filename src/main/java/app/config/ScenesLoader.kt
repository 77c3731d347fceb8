package app.config

import app.settings.SettingsHolder

/** Source of the scenes, read through the image API's remote data source. */
class ScenesLoader(@JvmField val remoteDataSource: SettingsHolder)
