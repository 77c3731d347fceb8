/*
 * Exposes pipeline as a suspend function: each call passes the FeedbackModel straight to
 * pipeline.process.
 */
package app.config

import callbacks.Pipeline
import app.imagegen.FeedbackModel as PipelineStepModel

internal class PipelineStep(
    private val pipeline: Pipeline,
) : suspend (PipelineStepModel) -> Unit {
    override suspend fun invoke(p1: PipelineStepModel) {
        pipeline.process(p1)
    }
}
