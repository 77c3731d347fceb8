package repository

import app.zip.ZipSource

/** The batch pipeline's zip store (see [ZipSource]). */
interface BatchScalingRepository : ZipSource
