package app.store;

/**
 * Source of the video-consent data; DalsaTroCallback runs its fetch as a task.
 */
public interface DalsaTroRepository {
    Object fetch();
}
