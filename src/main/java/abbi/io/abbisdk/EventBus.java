package abbi.io.abbisdk;

// SKELETON
public class EventBus {
    public interface EventBusListener {
    }
}
