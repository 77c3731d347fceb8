package com.mirator.aiart

/**
 * Background work that reports progress in notifications. Its channel is the one the download
 * queue posts its saving notifications on; the application registers it at start.
 */
class VideoGenerationWorker {
    companion object {
        const val CHANNEL_ID = "image_saving_channel"
    }
}
