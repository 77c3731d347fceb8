package app.config

import app.settings.SettingsHolder

/** Source of the image categories, read through the image API's remote data source. */
class CategoriesLoader(@JvmField val remoteDataSource: SettingsHolder)
