package app.config

import app.settings.SettingsHolder

/** Source of the picture filters, read through the image API's remote data source. */
class FiltersLoader(@JvmField val remoteDataSource: SettingsHolder)
