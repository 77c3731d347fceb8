package model

import kotlinx.serialization.Serializable

/** One configured crop ratio, e.g. {"id":2,"ratio":"3:4"}. */
@Serializable
data class ImageAspect(val id: Int = 0, val ratio: String)
