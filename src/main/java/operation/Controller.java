package operation;

/**
 * The type of TrackListAdapter's controller field, which nothing sets or reads.
 */
public interface Controller {
}
