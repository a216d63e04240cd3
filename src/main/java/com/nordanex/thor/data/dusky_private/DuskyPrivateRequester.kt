/*
 * Adapts DuskyPrivateService calls for callers by packing plain arguments into request body
 * objects and converting raw responses into model objects with toModel where a mapping is shown.
 * Every method makes exactly one service call and returns its reactive result, with a map step
 * added only for the conversions. The class keeps no state besides the injected service, so its
 * methods can be called in any order and independently of each other.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.AddResourceResponse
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
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.rfid.RFID

import io.reactivex.Single

import kotlin.math.roundToInt

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.threeten.bp.ZonedDateTime

import javax.inject.Inject

/**
 * The service arrives through constructor injection and is the only field.
 */
class DuskyPrivateRequester @Inject constructor (
    private val service: DuskyPrivateService
) {

    /**
     * Paging and culture pass through unchanged, and map converts the single emitted page response
     * into its model.
     */
    fun getSupportTickets(pageSize: Int, page: Int, culture: String) =
        service.getSupportTickets(pageSize, page, culture).map { it.toModel() }

    fun addSupportTicket(addTicketBody: AddTicketBody) =
        service.postSupportTicket(addTicketBody)

    fun getSupportTicket(ticketId: Long, culture: String) =
        service.getSupportTicket(ticketId, culture).map { it.toModel() }

    fun addSupportTicketMessage(ticketMessageBody: AddTicketMessageBody) =
        service.postSupportTicketMessage(ticketMessageBody)

    fun addSupportTicketImage(image: ByteArray): Single<AddResourceResponse> {
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file1", "whatever.jpg", RequestBody.create(
                MediaType.parse("image/*"), image
            )
        )
        return service.postSupportTicketImage(body)
    }

    /**
     * Only the version field of the vehicle details response is emitted, and every other field is
     * dropped.
     */
    fun getUserVehicleDetails(vehicleId: Long) =
        service.getUserVehicleDetails(vehicleId).map { it.version }

    /**
     * The ticket id is wrapped in IdWrappingObject because the service takes a body object, not a
     * bare id.
     */
    fun postSeenByUser(ticketId: Long) =
        service.postSeenByUser(IdWrappingObject(ticketId))

    fun upsertVehicle(vehicle: UpsertVehicleBody) =
        service.upsertVehicle(vehicle)

    fun getUserVehicles() =
        service.getUserVehicles()

    fun deleteUserVehicle(vehicleId: Long) =
        service.deleteUsersVehicle(vehicleId)

    /**
     * The response is a list, so the outer map handles the emission and the inner map converts
     * each booking element.
     */
    fun getBookings(getAll: Boolean) =
        service.getBookings(getAll).map { it.map { bs -> bs.toModel() } }

    fun deleteBooking(bookingId: Long): Single<AddResourceResponse> =
        service.deleteBookings(bookingId)

    /**
     * preauthId may be null and is copied into the body as is.
     */
    fun createBooking(evse: String, start: ZonedDateTime, end: ZonedDateTime, preauthId: Long?) =
        service.createBooking(CreateBookingBody(evse, start, end, preauthId))

    /**
     * Unlike bookingId, the connector id travels wrapped in IdWrappingObject inside the body.
     */
    fun updateBooking(bookingId: Long, connectorId: Long, start: ZonedDateTime, end: ZonedDateTime) =
        service.updateBooking(UpdateBookingBody(bookingId, IdWrappingObject(connectorId), start, end))

    /**
     * The fourth and fifth constructor slots are the ones stopCharging fills with chargePointId
     * and connectorId, so starting leaves them null. energyLimits is rounded to the nearest Int,
     * for example 12.5f becomes 13 and null stays null, while timeLimits passes through as an
     * unrounded Float. roundToInt throws for NaN.
     */
    fun startCharging(evse: String, preauthId: Long?, couponId: Long?, enableLimits: Boolean,
        energyLimits: Float?, timeLimits: Float?
    ) =
        service.startCharging(
            ChargingCommandBody(
                evse,
                preauthId,
                couponId,
                null,
                null,
                enableLimits,
                energyLimits?.roundToInt(),
                timeLimits
            )
        )

    fun startChargingRoaming(evse: String, roamingActorId: Long, roamingPlatformId: Long) =
        service.startChargingRoaming(
            RoamingChargingCommandBody(
                evse,
                roamingActorId,
                roamingPlatformId
            )
        )

    /**
     * Positional arguments place chargePointId before connectorId, and preauth and coupon are null
     * when stopping.
     */
    fun stopCharging(evse: String, connectorId: Long, chargePointId: Long) =
        service.stopCharging(ChargingCommandBody(evse, null, null, chargePointId, connectorId))

    /**
     * Sends only the connector id, with no evse or body object.
     */
    fun stopChargingByForce(connectorId: Long) =
        service.stopChargingByForce(connectorId)


    fun stopChargingRoaming(evse: String, roamingPlatformId: Long) =
        service.stopChargingRoaming(RoamingChargingCommandStopBody(evse, roamingPlatformId))

    fun getChargingSessionCost(sessionId: Long) =
        service.getSessionCost(sessionId).map { it.toModel() }

    fun getConnectorData(evse: String) =
        service.getConnectorData(evse)

    /**
     * The service expects chargePointId first, which is the reverse of this method's parameter
     * order. The result is true only when the service emits exactly 1, so 0 or 2 both give false.
     */
    fun isVehicleConnected(connectorId: Long, chargePointId: Long) =
        service.getIsVehicleConnected(chargePointId, connectorId).map { it == 1 }

    fun getCurrentChargingSessions() =
        service.getCurrentSessions().map { it.map { current -> current.toModel() } }

    fun getAuthorizeData() =
        service.getAuthorize()

    /**
     * vehicleId may be null and is placed in the body together with the session and departure
     * time.
     */
    fun setChargingPreferences(sessionId: Long, vehicleId: Long?, departureTime: ZonedDateTime) =
        service.setChargingPreferences(ChargingPreferencesBody(sessionId, vehicleId, departureTime))

    fun getPoiOffer(locationId: Long) =
            service.getPoiOffer(locationId).map { it.toModel() }

    fun getPastSessions(pageSize: Int, page: Int) =
            service.getPastSessions(pageSize, page).map { it.toModel() }

    fun getPastSessionDetails(sessionId: Long) =
            service.getPastSessionDetails(sessionId).map { it.toModel() }

    fun getUsersCoupons(pageSize: Int, page: Int) =
            service.getUsersCoupons(pageSize, page).map { it.toModel() }

    fun getConnectorCompatibleCoupons(connectorId: Long, pageSize: Int, page: Int) =
            service.getConnectorCompatibleCoupons(connectorId, pageSize, page).map { it.toModel() }

    /**
     * The bare coupon code is wrapped in a CouponSaveBody before posting.
     */
    fun saveCoupon(code:String) =
            service.saveCoupon(CouponSaveBody(code))

    fun deleteCoupon(couponId: Long) =
            service.deleteCoupon(couponId)

    fun getInvoices(pageSize: Int, page: Int) =
            service.getInvoices(pageSize, page).map { it.toModel() }

    /**
     * The accept and decline calls for GDPR and terms pass the id straight through without a body.
     */
    fun acceptGdpr(id: Long) =
            service.acceptGdpr(id)

    fun declineGdpr(id: Long) =
            service.declineGdpr(id)

    fun acceptTerms(id: Long) =
            service.acceptTerms(id)

    fun declineTerms(id: Long) =
            service.declineTerms(id)

    /**
     * Each list element is converted separately, the same way as for terms below.
     */
    fun getActiveConsents() =
            service.getActiveConsents().map { it.map { item -> item.toModel() } }

    fun getActiveTerms() =
            service.getActiveTerms().map { it.map { item -> item.toModel() } }

    fun subscribeToNotifications(body: NotificationsSubscribeBody) =
            service.subscribeToNotifications(body)

    fun unsubscribeFromNotifications(body: NotificationsUnsubscribeBody) =
            service.unsubscribeFromNotifications(body)

    fun getNotificationSettings() =
            service.getNotificationSettings()

    fun postNotificationSettings(body: NotificationsSettingsBody) =
            service.postNotificationSettings(body)

    /**
     * Declares the Single<OnlineData> type explicitly, and the service response is converted with
     * toModel.
     */
    fun getOnlineData(): Single<OnlineData> =
            service.onlineData().map { it.toModel() }

    /**
     * Each card entry in the emitted list is converted into an RFID model.
     */
    fun getRFIDCards(): Single<List<RFID>> =
            service.getUserRfidCards().map { it.map { scheme -> scheme.toModel() } }

    /**
     * A new RequestNewRfidBody built with no arguments is sent.
     */
    fun requestNewRfidCard() =
            service.requestNewRfidCard(RequestNewRfidBody())

    fun activateFirstPartyRfidCard(body: ActivateFirstPartyRfidBody) =
            service.activateFirstPartyRfidCard(body)

    fun activateThirdPartyRfidCard(body: ActivateThirdPartyRfidBody) =
            service.activateThirdPartyRfidCard(body)

    /**
     * Blocking and unblocking both address the card only by its id.
     */
    fun blockRfidCard(id: Long) =
            service.blockRfidCard(id)

    fun unblockRfidCard(id: Long) =
            service.unblockRfidCard(id)
}
