package com.taldavo.sdk.internal.console.state;

import com.taldavo.sdk.internal.visit.viewmodel.ConferenceViewModel;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;
import com.taldavo.sdk.internal.visitconsole.visit.PollState;

import java.util.Formatter;

/**
 * An abstract helper class to snapshot the state of a particular conference view model implementation
 *
 * @param <VM> the type of conference view model
 */
public abstract class ConsoleState<VM extends ConferenceViewModel> {

    private boolean conferenceActive; // active conference on the console
    private boolean userConnected;
    private boolean userHasEverConnected;
    private int automaticRefreshCount;

    private int manualRefreshCount;
    private boolean refreshingConference;

    private boolean userEnded;
    private boolean userTimingOut;

    private boolean userTimedOut;

    private boolean visitCanConnect;
    private boolean visitEnding;

    private String conferenceFailureReason;

    private int pollFailureCount;

    /**
     * Creates an instance of this class with the basic state of the provided {@link VM}
     *
     * @param presenter - {@link VM} to snapshot.
     */
    public ConsoleState(VM presenter) {
        // Requires getPlayerMetrics, the connecting data's current value, getUserTimeoutState and
        // getPollState to be non-null, since each is used without a check. Every value is copied
        // once here, so later changes in the presenter do not show in this snapshot.
        ConferencePlayerMetrics metrics = presenter.getPlayerMetrics();
        conferenceActive = metrics.isConferenceActive();
        userConnected = metrics.isUserConnected();
        userHasEverConnected = metrics.hasUserEverConnected();
        automaticRefreshCount = metrics.getAutoRefreshCount();
        manualRefreshCount = metrics.getManualRefreshCount();
        // refresh is disabled while the conference is being refreshed
        refreshingConference = !presenter.getConnectingScreen().getValue().isRefreshEnabled();
        conferenceFailureReason = metrics.getFailureReason();
        userEnded = presenter.isEndRequested();

        userTimingOut = presenter.getUserConferenceState().get();
        userTimedOut = presenter.isPolling();
        PollState pollState = presenter.getPollState();
        pollFailureCount = pollState.getPollFailureCount();
        visitCanConnect = pollState.isRunning();
        visitEnding = pollState.isCompleted();
    }

    /**
     * Gets the name under which the ended state of the visit is reported.
     *
     * @return name of the ended state entry
     */
    public abstract String getProviderConferenceState();

    /**
     * Returns the current state of the console as a list of name/value lines
     *
     * @return a StringBuilder holding the formatted state
     */
    public StringBuilder getBackgroundState() {
        // Each entry starts with a newline, so the header keeps the first line and every field
        // gets its own, e.g. "Video Console State:\nconferenceActive=true\nuserConnected=false".
        StringBuilder sb = new StringBuilder("Video Console State:");
        appendBoolean("conferenceActive", conferenceActive, sb);
        appendBoolean("userConnected", userConnected, sb);
        appendBoolean("userHasEverConnected", userHasEverConnected, sb);
        appendInt("automaticRefreshCount", automaticRefreshCount, sb);
        appendInt("manualRefreshCount", manualRefreshCount, sb);
        appendBoolean("refreshingConference", refreshingConference, sb);
        appendString("conferenceFailureReason", conferenceFailureReason, sb);
        // The entry name comes from the subclass, so userEnded prints as e.g. userEndedVisit=true
        // or guestLeftVisit=false.
        appendBoolean(getProviderConferenceState(), userEnded, sb);
        appendBoolean("userTimingOut", userTimingOut, sb);
        appendBoolean("userTimedOut", userTimedOut, sb);
        appendInt("pollFailureCount", pollFailureCount, sb);
        appendBoolean("visitCanConnect", visitCanConnect, sb);
        appendBoolean("visitEnding", visitEnding, sb);
        // Subclasses append their own entries to this same builder, after these.
        return sb;
    }

    public void appendInt(String name, int value, StringBuilder sb) {
        // %d writes the value in decimal, e.g. manualRefreshCount=2.
        appendFormatted(name, value, sb, "\n%1$s=%2$d");
    }

    /**
     * Appends a formatted field to the specified {@link StringBuilder}
     * @param name  {@link String} containing the name for the field
     * @param value {@link Object} with the desired value
     * @param sb {@link StringBuilder} where the formatted data will be appended
     * @param fmt format used for the name and value
     */
    private void appendFormatted(String name, Object value, StringBuilder sb, String fmt) {
        // Closing a Formatter closes its destination only if that is Closeable, and StringBuilder
        // is not, so sb stays usable. Values are formatted with the default locale.
        try (Formatter formatter = new Formatter(sb)) {
            formatter.format(fmt, name, value);
        }
    }

    public void appendString(String name, String value, StringBuilder sb) {
        // A null reason prints as an empty value ("conferenceFailureReason=") rather than the text
        // null.
        appendFormatted(name, value != null ? value : "", sb, "\n%1$s=%2$s");
    }

    public void appendBoolean(String name, boolean value, StringBuilder sb) {
        appendFormatted(name, value, sb, "\n%1$s=%2$b");
    }
}
