/*
 * Declares, as a Retrofit interface, the REST calls for charging control, session and invoice
 * history, support tickets, vehicles, RFID cards, consents, bookings, coupons and notification
 * settings. Retrofit builds the implementation at runtime. It resolves each relative path against
 * its configured base URL, fills each {placeholder} from the matching @Path argument, and appends
 * @Query arguments to the query string. Every call returns an RxJava Single, so the request is
 * made when the Single is subscribed and yields one parsed body or an error. The methods share no
 * state, and the interface imposes no order among them.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.booking.CreateBookingBody
import com.nordanex.thor.model.bodies.booking.UpdateBookingBody
import com.nordanex.thor.model.bodies.charging.ChargingCommandBody
import com.nordanex.thor.model.bodies.charging.ChargingPreferencesBody
import com.nordanex.thor.model.bodies.charging.RoamingChargingCommandBody
import com.nordanex.thor.model.bodies.charging.RoamingChargingCommandStopBody
import com.nordanex.thor.model.bodies.coupon.CouponSaveBody
import com.nordanex.thor.model.bodies.notifications.NotificationsSubscribeBody
import com.nordanex.thor.model.bodies.notifications.NotificationsUnsubscribeBody
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.RequestNewRfidBody
import com.nordanex.thor.model.bodies.settings.NotificationsSettingsBody
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.AddTicketMessageBody
import com.nordanex.thor.model.bodies.support.UpsertVehicleBody
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.ConnectorFromEvse
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.nordanex.thor.model.schemes.charging.PoiOfferScheme
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.consent.ActiveConsentSchemeItem
import com.nordanex.thor.model.schemes.consent.ActiveTermsSchemeItem
import com.nordanex.thor.model.schemes.coupons.CouponScheme
import com.nordanex.thor.model.schemes.misc.OnlineDataScheme
import com.nordanex.thor.model.schemes.payment.InvoiceScheme
import com.nordanex.thor.model.schemes.sessions.PastSessionDetailsScheme
import com.nordanex.thor.model.schemes.sessions.PastSessionScheme
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.model.schemes.support.TicketDetailsScheme
import com.nordanex.thor.model.schemes.support.TicketScheme
import com.nordanex.thor.model.schemes.user.RFIDScheme
import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.model.vehicles.UserVehicleDetailsResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path lacks a leading slash, so Retrofit appends it to the base URL's path instead of
 * replacing that path; Retrofit also requires the base URL to end with "/".
 */
interface DuskyPrivateService {

    /**
     * Nested under chargingSessions and returning a list, unlike the onlineData call further down,
     * which hits api/onlineData and returns a single scheme object.
     */
    @GET("api/chargingSessions/onlineData")
    fun getCurrentSessions(): Single<List<CurrentSessionScheme>>

    /**
     * Direct start; the roaming start below posts a different body type to its own command path.
     */
    @POST("api/commands/remoteStartTransaction")
    fun startCharging(@Body chargingCommandBody: ChargingCommandBody): Single<ChargingCommandResponseScheme>

    /**
     * Shares its response type with stopChargingRoaming, so one handler can process both stop
     * results.
     */
    @POST("api/commands/remoteStopTransaction")
    fun stopCharging(@Body chargingCommandBody: ChargingCommandBody): Single<RoamingStopResponseScheme>

    /**
     * Paging travels only as query parameters: pageSize 20 and pageNumber 2 give
     * api/chargingSessions?pageSize=20&pageNumber=2. Invoices, tickets and coupons use the same
     * pair, and PaginatedContentScheme is typed with both the wire scheme and the model class.
     */
    @GET("api/chargingSessions")
    fun getPastSessions(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Single<PaginatedContentScheme<PastSessionScheme, PastSession>>

    @GET("api/chargingSessions/{session_id}")
    fun getPastSessionDetails(@Path("session_id") sessionId: Long): Single<PastSessionDetailsScheme>

    @GET("api/invoices")
    fun getInvoices(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Single<PaginatedContentScheme<InvoiceScheme, Invoice>>

    /**
     * The Long fills {document_id} and docType is sent as documentType. The body arrives unparsed
     * as a ResponseBody, which the caller must read and close to release the connection.
     */
    @GET("api/invoices/{document_id}/document")
    fun getInvoiceFile(
        @Path("document_id") invoiceId: Long,
        @Query("documentType") docType: String
    ): Single<ResponseBody>

    @GET("api/connectors/{evse}/chargingData")
    fun getConnectorData(@Path("evse") evseValue: String): Single<ConnectorFromEvse>

    @GET("api/chargingSessions/{session_id}/cost")
    fun getSessionCost(@Path("session_id") sessionId: Long): Single<ChargingSessionCostScheme>

    @POST("api/commands/remoteStartRoaming")
    fun startChargingRoaming(@Body chargingCommandBody: RoamingChargingCommandBody): Single<ResultCodeResponse>

    @POST("api/commands/remoteStopRoaming")
    fun stopChargingRoaming(@Body chargingCommandBody: RoamingChargingCommandStopBody): Single<RoamingStopResponseScheme>

    /**
     * The Long argument fills the {connector_id} segment of the force-stop path, whatever the
     * parameter is called.
     */
    @POST("api/chargingSessions/forceStop/{connector_id}")
    fun stopChargingByForce(@Path("connector_id") sessionId: Long): Single<ResultCodeResponse>

    @GET("api/poiOffers")
    fun getPoiOffer(@Query("locationId") locationId: Long): Single<PoiOfferScheme>

    @GET("api/users/me/authorize")
    fun getAuthorize(): Single<Authorize>

    @GET("api/onlineData")
    fun onlineData(): Single<OnlineDataScheme>

    /**
     * uiCulture is passed through unchanged as a query string, as it is for the single-ticket
     * details call below.
     */
    @GET("api/helpDeskRequests")
    fun getSupportTickets(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("uiCulture") uiCulture: String
    ): Single<PaginatedContentScheme<TicketScheme, Ticket>>

    @GET("api/helpDeskRequests/{id}")
    fun getSupportTicket(
        @Path("id") id: Long,
        @Query("uiCulture") uiCulture: String
    ): Single<TicketDetailsScheme>

    /**
     * Typed as Single<Any>, so callers can rely only on success or error, not on a typed result.
     */
    @POST("api/helpDeskRequests/statusUpdate")
    fun postSeenByUser(@Body idWrapObject: IdWrappingObject): Single<Any>

    @POST("api/helpDeskRequests")
    fun postSupportTicket(@Body addTicketBody: AddTicketBody): Single<AddResourceResponse>

    @POST("api/helpDeskRequests/step")
    fun postSupportTicketMessage(@Body addTicketMessageBody: AddTicketMessageBody): Single<AddResourceResponse>

    @Multipart
    @POST("api/files")
    fun postSupportTicketImage(@Part image: MultipartBody.Part): Single<AddResourceResponse>

    @GET("api/vehicles")
    fun getUserVehicles(): Single<List<UserVehicle>>

    @GET("api/vehicles/{vehicle_id}")
    fun getUserVehicleDetails(@Path("vehicle_id") vehicleId: Long): Single<UserVehicleDetailsResponse>

    /**
     * No separate vehicle update endpoint is declared here; the whole body is posted to the
     * collection path.
     */
    @POST("api/vehicles")
    fun upsertVehicle(@Body vehicleDetails: UpsertVehicleBody): Single<AddResourceResponse>

    /**
     * Removes with HTTP DELETE on the item path, whereas bookings are removed by a POST to a
     * cancel sub-path.
     */
    @DELETE("api/vehicles/{vehicle_id}")
    fun deleteUsersVehicle(@Path("vehicle_id") vehicleId: Long): Single<AddResourceResponse>

    @GET("api/notificationMessageSubscriptions")
    fun getNotificationSettings(): Single<List<NotificationsSettingsItemScheme>>

    @POST("api/notificationMessageSubscription")
    fun postNotificationSettings(@Body notificationsSettingsBody: NotificationsSettingsBody): Single<ResultCodeResponse>

    @GET("api/activeTermsAndConditions")
    fun getActiveTerms(): Single<List<ActiveTermsSchemeItem>>

    @GET("api/activeGdprConsents")
    fun getActiveConsents(): Single<List<ActiveConsentSchemeItem>>

    /**
     * Accept and decline calls send no body; only the Long id in the path selects the document.
     * GDPR consents and terms use parallel paths with the same response type.
     */
    @POST("api/gdprConsents/{gdpr_id}/accept")
    fun acceptGdpr(@Path("gdpr_id") id: Long): Single<ResultCodeResponse>

    @POST("api/termsAndConditions/{terms_id}/accept")
    fun acceptTerms(@Path("terms_id") id: Long): Single<ResultCodeResponse>

    @POST("api/gdprConsents/{gdpr_id}/decline")
    fun declineGdpr(@Path("gdpr_id") id: Long): Single<ResultCodeResponse>

    @POST("api/termsAndConditions/{terms_id}/decline")
    fun declineTerms(@Path("terms_id") id: Long): Single<ResultCodeResponse>

    @GET("api/identifications/rfidcards")
    fun getUserRfidCards(): Single<List<RFIDScheme>>

    /**
     * The RFID mutation calls return Single<Any>. Block and unblock below send no body, only the
     * card id in the path.
     */
    @POST("api/identifications/activate")
    fun activateFirstPartyRfidCard(@Body activateFirstPartyRfidBody: ActivateFirstPartyRfidBody): Single<Any>

    @POST("api/identifications/activate3rdParty")
    fun activateThirdPartyRfidCard(@Body activateThirdPartyRfidBody: ActivateThirdPartyRfidBody): Single<Any>

    @POST("api/identifications/requestNewCard")
    fun requestNewRfidCard(@Body requestNewRfidBody: RequestNewRfidBody): Single<Any>

    @POST("api/identifications/{id}/block")
    fun blockRfidCard(@Path("id") rfidId: Long): Single<Any>

    @POST("api/identifications/{id}/unblock")
    fun unblockRfidCard(@Path("id") rfidId: Long): Single<Any>

    /**
     * The Boolean is written as "true" or "false" in the showWholeFuture parameter.
     */
    @GET("api/chargingReservations")
    fun getBookings(@Query("showWholeFuture") getAll: Boolean): Single<List<BookingScheme>>

    /**
     * createBooking and updateBooking post to the same path and differ only in the serialized body
     * type, so anything that tells a create from an update must be carried in the body.
     */
    @POST("api/chargingReservations")
    fun createBooking(@Body createBookingBody: CreateBookingBody): Single<AddResourceResponse>

    @POST("api/chargingReservations")
    fun updateBooking(@Body updateBookingBody: UpdateBookingBody): Single<AddResourceResponse>

    /**
     * Cancels by POST to a sub-path rather than DELETE, and returns the same response type as
     * creation.
     */
    @POST("api/chargingReservations/{reservation_id}/cancel")
    fun deleteBookings(@Path("reservation_id") bookingId: Long): Single<AddResourceResponse>

    /**
     * Subscribe and unsubscribe take different body types and return different responses:
     * AddResourceResponse here, Single<Any> for unsubscribe.
     */
    @POST("api/notificationServices/subscribe")
    fun subscribeToNotifications(@Body notificationSubscribeBody: NotificationsSubscribeBody): Single<AddResourceResponse>

    @POST("api/notificationservices/unsubscribe")
    fun unsubscribeFromNotifications(@Body notificationUnsubscribeBody: NotificationsUnsubscribeBody): Single<Any>

    /**
     * The result is read as a bare Int, so the converter must find a single number as the whole
     * response body.
     */
    @GET("api/commands/checkVehicleConnected")
    fun getIsVehicleConnected(
        @Query("chargePointId") chargePointId: Long,
        @Query("connectorId") connectorId: Long
    ): Single<Int>

    /**
     * Uses the same path as getUsersCoupons; the extra connectorId query parameter is the only
     * difference in the request.
     */
    @GET("api/coupons")
    fun getConnectorCompatibleCoupons(
        @Query("connectorId") connectorId: Long,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Single<PaginatedContentScheme<CouponScheme, Coupon>>

    @GET("api/coupons")
    fun getUsersCoupons(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Single<PaginatedContentScheme<CouponScheme, Coupon>>

    @POST("api/coupons")
    fun saveCoupon(@Body couponSaveBody: CouponSaveBody): Single<AddResourceResponse>

    /**
     * Deletes by HTTP DELETE with the coupon id in the path, returning the same response type as
     * saveCoupon.
     */
    @DELETE("api/coupons/{coupon_id}")
    fun deleteCoupon(@Path("coupon_id") couponId: Long): Single<AddResourceResponse>

    /**
     * Posts the preferences body and returns AddResourceResponse, like the other calls here that
     * create resources.
     */
    @POST("api/chargingPreferences")
    fun setChargingPreferences(@Body chargingPreferencesBody: ChargingPreferencesBody): Single<AddResourceResponse>
}
