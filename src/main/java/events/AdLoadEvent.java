package events;

/**
 * One ad load: the ad unit id and the text of its request.
 */
public final class AdLoadEvent {
    public final String adUnitId;
    /**
     * AdLoadListener logs this after the unit id when a load starts.
     */
    public final String requestText;

    public AdLoadEvent(String adUnitId, String requestText) {
        this.adUnitId = adUnitId;
        this.requestText = requestText;
    }
}
