package app.config

import app.settings.SettingsHolder

/** Source of the sample pictures, read through the image API's remote data source. */
class SamplesLoader(@JvmField val remoteDataSource: SettingsHolder)
