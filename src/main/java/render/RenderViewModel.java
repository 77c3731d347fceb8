/*
 * View model exposing three LiveData streams, for the renderable, the base and a state value. Each
 * stream is one MutableLiveData stored under two field names. A write through renderableData,
 * baseData or stateData is therefore seen by observers of renderable, base or state.
 */
package render;

import androidx.lifecycle.MutableLiveData;

public final class RenderViewModel extends image.ImageSource {

    /**
     * ResetStateAction writes to this object with setValue.
     */
    public final MutableLiveData renderableData;

    public final MutableLiveData renderable;

    public final MutableLiveData baseData;

    public final MutableLiveData base;

    public final MutableLiveData stateData;

    public final MutableLiveData state;

    public RenderViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.renderableData = mutableLiveData;
        this.renderable = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.baseData = mutableLiveData2;
        this.base = mutableLiveData2;
        new MutableLiveData();
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.stateData = mutableLiveData3;
        this.state = mutableLiveData3;
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }
}
