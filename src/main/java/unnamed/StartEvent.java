/*
 * Base for events that carry a start id; getStartCode returns the suffix for trstart as a string.
 */
package unnamed;

abstract class StartEvent extends BaseEvent {
    protected String startId = "";
    protected String name = "";

    protected StartEvent(String id, EventType eventType) {
        super(eventType);
        this.startId = id;
    }

    public String getStartCode() {
        return "" + ApiInfo.suffixFor(EventType.trstart);
    }
}
