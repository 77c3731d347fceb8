/*
 * Implements one FlowCollector whose emit branch is picked by an integer tag, with first and
 * second holding what that branch needs. Tag 0 decodes a set of JSON strings into FavouriteStyle
 * objects and emits the list downstream. Tags 1 to 3 map a Resource and post it to a
 * MutableLiveData. Tag 4 runs a suspending action before forwarding the value. The BooleanRef
 * constructor sets tag 5, which emits SharingCommand.START once.
 */
package app.braveno

import app.config2.SemanticsLambda
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import resource.Resource

class TaggedCollector : FlowCollector<Any?> {
   private var tag = 0

    private var first: Any? = null

    private var second:  Any? = null

    /**
     * The types of first and second depend on the tag, and a mismatch surfaces only as
     * ClassCastException inside emit.
     */
    constructor(tag: Int, first: Any?, second: Any?) : super() {
        this.tag = tag
        this.first = first
        this.second = second
    }

    constructor(flag: Ref.BooleanRef, collector: FlowCollector<Any?>) : super() {
        this.tag = 5
        this.first = collector
        this.second = flag
    }

    override suspend fun emit(value: Any?) {
        when (tag) {
            // A single malformed string throws from decodeFromString, so no list is emitted for
            // that set.
            0 -> {
                (first as FlowCollector<List<FavouriteStyle>>).emit(
                    (value as Set<String>).map<String, FavouriteStyle>(
                        { stringValue: String ->
                            (second as FavStylesRepository).json.decodeFromString(
                                FavouriteStyle.serializer(),
                                stringValue
                            ) as FavouriteStyle
                        }).toList()
                );
            }

            1, 2, 3 -> {
                // first is the LiveData of the gallery view model (results, selected items or
                // selected image) that receives the mapped resource.
                val mappedResource = com.bumptech.glide.d_2.mapData(
                    value as Resource<Any?>,
                    SemanticsLambda(second as String, tag)
                )
                (first as MutableLiveData<Any?>).postValue(mappedResource)
                mappedResource
            }

            // The action is awaited first, so if it throws, the value is not forwarded.
            4 -> {
                val inputValue: Any? = value
                (second as suspend (Any?) -> Any?)(inputValue)
                (first as FlowCollector<Any?>).emit(inputValue);
            }

            else -> {
                // Any tag other than 0 to 4 lands here; for counts 0, 2, 3, START is emitted only
                // on 2, because the flag then stays true.
                val number: Number? = value as Number
                val x = number!!.toInt()
                if (x > 0 && !(second as Ref.BooleanRef).element) {
                    (second as Ref.BooleanRef).element = true
                    (first as FlowCollector<Any?>).emit(SharingCommand.START);
                }
            }
        }
    }

}
