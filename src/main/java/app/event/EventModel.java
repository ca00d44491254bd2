package app.event;

/**
 * An event sent to the events server (or kept in the offline queue until it can be sent).
 */
public interface EventModel {
}
