package app.config

import app.settings.SettingsHolder

/** Source of the generation models, read through the image API's remote data source. */
class ModelsLoader(@JvmField val remoteDataSource: SettingsHolder)
