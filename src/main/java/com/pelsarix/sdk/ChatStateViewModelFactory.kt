/*
 * Builds a ChatStateViewModel from the user, encounter, socket and API given to the factory.
 * create() makes the parser and repositories first, then the tasks that depend on them, and checks
 * the requested class only at the end. Each call makes new repositories and tasks, while the
 * socket and API clients are shared.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ChatStateViewModelFactory(
    private val user: PagerUser,
    private val encounter: Encounter,
    private val socket: SocketClient,
    private val coroutinePagerApi: CoroutinePagerApi,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because the result is only known to fit T through the isAssignableFrom
     * check below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val messageParser = RealMessageParser()

        // The messages, send-receive and send-message tasks all hold this one repository instance.
        val messageRepository = RealMessagesRepository(
            encounter = encounter,
            socket = socket,
            parser = messageParser,
            coroutinePagerApi = coroutinePagerApi
        )

        val appointmentRepository = AppointmentRepository(
            coroutineApi = coroutinePagerApi,
            user = user,
        )

        // The polling task and the view model both get this same messagesTask instance.
        val messagesTask = MessagesTask(
            pagerUser = user,
            messagesRepository = messageRepository,
        )

        val getMessagesTask = MessagesPollingTask(
            messagesTask = messagesTask
        )

        // The connectivity, is-typing and send-is-typing tasks use the factory's socket, the same
        // one the messages repository holds.
        val socketConnectivityTask = SocketConnectivityTask(
            socketClient = socket
        )

        val socketIsTypingTask = IsTypingTask(
            socketClient = socket
        )

        val getCurrentAppointmentTask = CurrentAppointmentTask(
            appointmentRepository = appointmentRepository
        )

        val requestEncounterEndTask = RequestEncounterEndTask(
            coroutinePagerApi = coroutinePagerApi,
            encounter = encounter
        )

        val rejectCallTask = RejectCallTask(
            coroutinePagerApi = coroutinePagerApi
        )

        val sendIsTypingTask = SendIsTypingTask(
            socket = socket,
            pagerUser = user,
            encounter = encounter,
        )

        val sendReceiveTask = SendReceiveTask(
            coroutinePagerApi = coroutinePagerApi,
            encounter = encounter,
            messagesRepository = messageRepository
        )

        val sendMessageTask = SendMessageTask(
            messagesRepository = messageRepository
        )

        // The stash API comes from SDKProvider rather than from the factory's constructor
        // arguments.
        val sendImageTask = SendImageTask(
            coroutineStashApi = SDKProvider.coroutineStashApi(),
            coroutinePagerApi = coroutinePagerApi
        )

        val sendAnswerTask = SendAnswerTask(
            coroutinePagerApi = coroutinePagerApi,
            encounter = encounter
        )

        val incomingCallTask = IncomingCallTask(
            coroutinePagerApi = coroutinePagerApi
        )

        // Any class that ChatStateViewModel is assignable to passes, including its supertypes;
        // everything above is built even when this fails.
        if (modelClass.isAssignableFrom(ChatStateViewModel::class.java)) {
            return ChatStateViewModel(
                encounter = encounter,
                messagesPollingTask = getMessagesTask,
                socketConnectivityTask = socketConnectivityTask,
                isTypingTask = socketIsTypingTask,
                messagesTask = messagesTask,
                currentAppointmentTask = getCurrentAppointmentTask,
                requestEncounterEndTask = requestEncounterEndTask,
                rejectCallTask = rejectCallTask,
                sendIsTypingTask = sendIsTypingTask,
                sendReceiveTask = sendReceiveTask,
                sendMessageTask = sendMessageTask,
                sendImageTask = sendImageTask,
                sendAnswerTask = sendAnswerTask,
                incomingCallTask = incomingCallTask,
            ) as T
        }
        // The message names ChatStateViewModel, not the class that was requested.
        throw IllegalArgumentException(ChatStateViewModel::class.java.name + " Not Found")
    }
}
