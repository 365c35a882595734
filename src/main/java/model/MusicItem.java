package model;

/**
 * A track of the bundled database: url is its asset path, duration its length as mm:ss.
 */
public final class MusicItem {
    public final int id;
    public final String title;
    public final String url;
    public final String duration;
    /**
     * The only mutable field, so a favourite can be toggled in place. The tab listener filters on
     * it.
     */
    public boolean favorite;

    public MusicItem(int id, String title, String url, String duration, boolean favorite) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.duration = duration;
        this.favorite = favorite;
    }
}
