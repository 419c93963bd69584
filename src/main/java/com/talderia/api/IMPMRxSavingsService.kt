/*
 * Fetches the prescription savings amount for one member's coverage under a subscriber.
 */
package com.talderia.api

import com.talderia.ui.prescriptions.RxSavingModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface IMPMRxSavingsService {

    /**
     * The argument named accept is sent as the X-HZN-ClientName header. The three ids fill the
     * nested path in subscriber, member, coverage order.
     */
    @GET("v1/subscribers/{subscriberId}/members/{memberId}/coverages/{coverageId}/rxSavings")
    suspend fun getRxSavingsAmount(
        @Header("X-HZN-RequestingMemberId") requestingMemberId: String,
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Header("X-HZN-ClientName") accept: String,
        @Path("subscriberId") subscriberId: String,
        @Path("memberId") memberId: String,
        @Path("coverageId") coverageId: String,
        @Query("sections") sections: String
    ) : Response<RxSavingModel>
}
