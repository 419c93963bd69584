package com.pelsarix.sdk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 15000 ms, i.e. fifteen seconds.
 */
private const val DELAY = 15000L

/**
 * Polls the triage's waiting room every DELAY ms while collected. A failed poll is tracked and
 * emitted as empty data, and polling goes on.
 */
internal class WaitingRoomRepository(private val pagerApi: CoroutinePagerApi) {

    fun observeWaitingRoom(triageId: String): Flow<WaitingRoomData> = flow {
        while (true) {
            val data = try {
                pagerApi.triageWaitingRoom(triageId).let { WaitingRoomData(it.title, it.message, it.position) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Tracker.event(TrackEvent.WAITING_ROOM_FETCH_ERROR).withThrowable(e).track()
                WaitingRoomData()
            }
            emit(data)
            delay(DELAY)
        }
    }
}
