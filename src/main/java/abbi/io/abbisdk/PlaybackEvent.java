package abbi.io.abbisdk;

/** Something that happened while a walkthrough step played (a located target, a completed step). */
public abstract class PlaybackEvent {
}
