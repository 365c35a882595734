package player;

import androidx.lifecycle.MutableLiveData;

/**
 * What a player tells the screens: whether it plays, the track's duration and position in ms, the
 * playing track's url, and true once a track has ended.
 */
public abstract class BasePlayer {
    /**
     * MutableLiveData starts with no value, so each getValue is null until a player sets one.
     */
    public final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> durationLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> endedLiveData = new MutableLiveData<>();
}
