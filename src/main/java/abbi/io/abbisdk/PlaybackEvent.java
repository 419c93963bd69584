package abbi.io.abbisdk;

// SKELETON
public class PlaybackEvent {

}
