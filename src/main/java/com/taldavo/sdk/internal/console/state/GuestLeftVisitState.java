package com.taldavo.sdk.internal.console.state;

import com.taldavo.sdk.internal.visit.viewmodel.VideoVisitPresenter;

/**
 * A utility class to snapshot the state of the guest video view model
 */

public class GuestLeftVisitState extends ConsoleState<VideoVisitPresenter> {

    /**
     * Adds no fields, and only the name of the ended entry differs from the base snapshot.
     */
    private GuestLeftVisitState(VideoVisitPresenter vvp) {
        super(vvp);
    }

    /**
     * Creates an instance of this class with the basic state of the guest visit view model
     * @param guestVideoVisitPresenter - view model to snapshot for the state
     * @return an instance of {@link GuestLeftVisitState}
     */
    public static GuestLeftVisitState create(VideoVisitPresenter guestVideoVisitPresenter) {
        return new GuestLeftVisitState(guestVideoVisitPresenter);
    }

    @Override
    public String getProviderConferenceState() {
        // The base userEnded value is printed under this name, e.g. guestLeftVisit=true.
        return "guestLeftVisit";
    }
}
