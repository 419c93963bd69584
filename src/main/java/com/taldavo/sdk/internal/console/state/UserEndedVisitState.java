package com.taldavo.sdk.internal.console.state;

import com.taldavo.sdk.internal.connecting.model.Participants;
import com.taldavo.sdk.internal.visit.viewmodel.VisitConsoleViewModel;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;

/**
 * A utility class to snapshot the state of the VisitConsoleViewModel class
 */
public class UserEndedVisitState extends ConsoleState<VisitConsoleViewModel> {

    private final boolean extensionAlertShown;

    private final boolean endNearAlertShown;

    private final int maxInvites;

    private final int invitesLeft;

    private final boolean providerTimingOut;

    private final boolean providerTimedOut;

    private final boolean providerConnected;
    private final boolean providerHasEverConnected;

    /**
     * Creates an instance of this class with the basic state of the provided {@link VisitConsoleViewModel}
     *
     * @param vm - {@link VisitConsoleViewModel} to snapshot
     */
    private UserEndedVisitState(VisitConsoleViewModel vm) {
        // The base snapshot is taken first, and the fields below are read from the same view model
        // right after it.
        super(vm);
        extensionAlertShown = vm.isExtensionPaid();
        endNearAlertShown = vm.isAlertShown();
        providerTimingOut = vm.getProviderConferenceState().get();
        providerTimedOut = vm.isProviderTimedOut();
        ConferencePlayerMetrics metrics = vm.getPlayerMetrics();
        providerConnected = metrics.hasRequiredParticipantsConnected();
        providerHasEverConnected = metrics.hasRequiredParticipantsEverConnected();
        Participants videoInvites = vm.getVideoInvites();
        // With no invites, maxInvites and invitesLeft are both reported as 0.
        if (videoInvites != null) {
            maxInvites = videoInvites.getRequiredCount();
            // Required 3 with 1 participant id gives 2 left. The result goes negative if more ids
            // are held than are required.
            invitesLeft = maxInvites - videoInvites.getParticipantIds().size();
        } else {
            maxInvites = 0;
            invitesLeft = 0;
        }
    }

    /**
     * Creates an instance of this class
     *
     * @param videoVisitPresenter - view model to extract state from
     * @return an instance of {@link UserEndedVisitState}
     */
    public static UserEndedVisitState create(VisitConsoleViewModel videoVisitPresenter) {
        // This is the only way to build an instance, since the constructor is private.
        return new UserEndedVisitState(videoVisitPresenter);
    }

    /**
     * @return the state of the {@link VisitConsoleViewModel}
     */
    @Override
    public StringBuilder getBackgroundState() {
        // Base entries come first and these follow, so the visit-specific lines always sit at the
        // end.
        StringBuilder sb = super.getBackgroundState();
        appendBoolean("extensionAlertShown", extensionAlertShown, sb);
        appendBoolean("endNearAlertShown", endNearAlertShown, sb);
        appendInt("maxInvites", maxInvites, sb);
        appendInt("invitesLeft", invitesLeft, sb);
        appendBoolean("providerTimingOut", providerTimingOut, sb);
        appendBoolean("providerTimedOut", providerTimedOut, sb);
        appendBoolean("providerConnected", providerConnected, sb);
        appendBoolean("providerHasEverConnected", providerHasEverConnected, sb);
        return sb;
    }

    @Override
    public String getProviderConferenceState() {
        return "userEndedVisit";
    }
}
