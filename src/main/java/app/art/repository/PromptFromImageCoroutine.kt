/*
 * Sends an image file to service.remote.promptFromImage and streams the progress as a cold
 * channelFlow that runs only when collected. StatusState.Started comes first, then one outcome.
 * Success sends SuccessResult with the result's value. A GenerationException failure sends
 * ErrorResult, and any other failure sends StatusState.Finished. IOException, OutOfMemoryError and
 * HttpException thrown during the work become ErrorResult messages that include the exception
 * text.
 */
package app.art.repository

import app.logging.LogForest
import app.logging.LogTree
import app.result2.ErrorResult
import app.result2.StatusState
import app.result2.SuccessResult
import generation.GenerationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import network.HttpException
import settings.SettingsHolder
import java.io.File
import java.io.IOException

class PromptFromImageCoroutine(
    private val service: SettingsHolder,
    private val file: File
) {
    operator fun invoke(): Flow<Any?> {
        return channelFlow {
            try {
                // Started is sent before the remote call, so collectors receive it even when the
                // call throws.
                send(StatusState.Started)
                LogTree.forest.tag("PGRepoImpl")
                LogForest.debug()
                val result = service.remote.promptFromImage(
                    file = file
                )
                if (result.isSuccess) {
                    send(SuccessResult(result.getOrNull()))
                } else {
                    if (result.exceptionOrNull() is GenerationException) {
                        LogTree.forest.tag("ArtGenerationRepoImpl")
                        LogForest.error()
                        send(ErrorResult("Error generating prompt from image"))
                    } else {
                        LogTree.forest.tag("ArtGenerationRepoImpl")
                        LogForest.error()
                        // Failures other than GenerationException end with Finished, so no
                        // ErrorResult is sent for them.
                        send(StatusState.Finished)
                    }
                }
            } catch (e: IOException) {
                send(ErrorResult("IOException: $e"))
                LogTree.forest.tag("PGRepoImpl")
                LogForest.error()
            } catch (e: OutOfMemoryError) {
                send(ErrorResult("OutOfMemoryError: $e"))
                LogTree.forest.tag("PGRepoImpl")
                LogForest.error()
            } catch (e: HttpException) {
                send(ErrorResult("HttpException: $e"))
                LogTree.forest.tag("PGRepoImpl")
                LogForest.error()
            }
        }
    }
}
