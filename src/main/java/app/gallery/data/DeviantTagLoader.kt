/*
 * Fetches one tag through the source's deviantArtApi and reports the outcome to a flow collector:
 * a loading state first, then a success state holding every result's tag_name in response order,
 * nulls included. An IOException, a retrofit HttpException or an IllegalArgumentException is
 * logged under the "ApiData" tag and emitted as an error state carrying the exception message. Any
 * other exception leaves load to its caller.
 */
package app.gallery.data

import app.logging.LogForest
import app.logging.LogTree
import app.result2.ErrorState
import app.result2.LoadingState
import app.result2.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class DeviantTagLoader(private val source: ApiDataSource, private val tagName: String) {
    suspend fun load(collector: FlowCollector<AppResultState<List<String>?>>) {

        try {
            collector.emit(LoadingState.INSTANCE)
            // The tag is sent as the single "tag_name" entry of the request map.
            val data = source.deviantArtApi.fetchTag(
                mapOf(
                    "tag_name" to tagName,
                )
            )

            val itemIds : MutableList<String?> = mutableListOf()

            // When results is null the list stays empty and an empty success is still emitted;
            // three results give a list of three ids.
            data.results?.forEach {
                itemIds.add(
                    it.tag_name
                )
            }

            // debug log under the "ApiData" tag
            LogForest.instance.tag("ApiData")
            itemIds.size
            LogTree.debug()

            collector.emit(
                SuccessState(itemIds)
            )

        } catch (
            e: IOException
        ) {
            LogForest.instance.tag("ApiData")
            e.message
            LogTree.debug()
            // An exception without a message still ends in an error state, reading "null".
            e.message.toString().let {
                ErrorState(it)
            }.let {
                collector.emit(
                    it
                )
            }

        } catch (
            e: retrofit2.HttpException
        ) {
            LogForest.instance.tag("ApiData")
            e.message
            LogTree.debug()

            e.message.toString().let {
                ErrorState(it)
            }.let {
                collector.emit(
                    it
                )
            }
        } catch (
            e: IllegalArgumentException
        ) {
            LogForest.instance.tag("ApiData")
            e.message
            LogTree.debug()

            e.message.toString().let {
                ErrorState(it)
            }.let {
                collector.emit(
                    it
                )
            }
        }
    }
}
