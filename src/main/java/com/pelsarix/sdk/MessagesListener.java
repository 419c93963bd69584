/*
 * Receives batches of new chat messages, video call events with a token-request flag, appointment
 * updates, and errors.
 */
package com.pelsarix.sdk;

import java.util.List;

public interface MessagesListener {

    void onMessage(final List<ChatMessage> newMessages);

    void onVideoCall(final boolean isTokenRequest,
            final SocketMessage socketMessage);

    void onAppointmentReceived();

    void onError(final Exception exception);

}
