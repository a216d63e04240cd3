/*
 * Exposes the signed-in user's server operations as RxJava Singles: support tickets, vehicles,
 * starting and stopping charging, coupons, consents and terms, bookings, push notification
 * registration and RFID cards. Most methods fetch a requester from the injected Provider, call the
 * matching request, and apply subscribeOn with the named network scheduler, so the work runs there
 * whatever thread subscribes. Methods that declare Single<Result<...>> pass the response through
 * toResult first; the rest return the requester's type unchanged. Authorization data, active
 * consents and active terms are read through three SessionCacheService instances instead of going
 * straight to the requester.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.user.SessionCacheService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.notifications.NotificationsSubscribeBody
import com.nordanex.thor.model.bodies.notifications.NotificationsUnsubscribeBody
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.model.bodies.settings.NotificationsSettingsBody
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.AddTicketMessageBody
import com.nordanex.thor.model.bodies.support.AddTicketMessageBodyFile
import com.nordanex.thor.model.bodies.support.UpsertVehicleBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.charging.ConnectorFromEvse
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.model.support.TicketDetails
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.util.settings.Settings
import com.squareup.moshi.Moshi

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import org.threeten.bp.ZonedDateTime

@Singleton
class DuskyPrivateRepository @Inject constructor(
        @Named("network_scheduler") private val scheduler: Scheduler,
        private val duskyPrivateRequesterProvider: Provider<DuskyPrivateRequester>,
        private val settings: Settings,
        private val authRepository: AuthRepository,
        private val localisationService: LocalisationService,
        moshi: Moshi,
        httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {
    /**
     * Each cache gets a validity period from Settings, a lambda that performs the real request,
     * and the value of authRepository.isUserAuthenticated(). That last argument is evaluated once,
     * when this repository is constructed, not on each read. The lambda calls Provider.get()
     * itself, so a requester is obtained only when the cache invokes the lambda.
     */
    private val authorizeCache = SessionCacheService(settings.cacheValidityAuthorize,
            { duskyPrivateRequesterProvider.get().getAuthorizeData() }, authRepository.isUserAuthenticated())
    /**
     * Consents and terms share one setting, cacheValidityConsentsAndTerms, so changing it affects
     * both this cache and the next.
     */
    private val activeConsentCache = SessionCacheService(settings.cacheValidityConsentsAndTerms,
            { duskyPrivateRequesterProvider.get().getActiveConsents() }, authRepository.isUserAuthenticated())
    private val activeTermsCache = SessionCacheService(settings.cacheValidityConsentsAndTerms,
            { duskyPrivateRequesterProvider.get().getActiveTerms() }, authRepository.isUserAuthenticated())


    /**
     * subscribeOn governs subscription of the whole upstream chain, so placing it after toResult
     * does not change which scheduler sends the request.
     */
    fun addSupportTicket(addTicketBody: AddTicketBody): Single<Result<AddResourceResponse>> {
        return duskyPrivateRequesterProvider.get().addSupportTicket(addTicketBody)
                .toResult()
                .subscribeOn(scheduler)
    }

    fun addSupportTicketMessage(message: String, ticketId: Long, fileId: Long?): Single<Result<AddResourceResponse>> {
        // When fileId is null, let yields null and orEmpty turns that into an empty list, so the
        // message carries no file entries. Otherwise exactly one entry is built from the id, the
        // current System.nanoTime() as text and the literal "jpeg".
        val files = fileId?.let {
            listOf(AddTicketMessageBodyFile(it, System.nanoTime().toString(), "jpeg"))
        }.orEmpty()
        return duskyPrivateRequesterProvider.get().addSupportTicketMessage(
                AddTicketMessageBody(ticketId, message, files))
                .toResult()
                .subscribeOn(scheduler)
    }

    fun addSupportTicketImage(image: ByteArray): Single<Result<AddResourceResponse>> {
        return duskyPrivateRequesterProvider.get().addSupportTicketImage(image)
                .toResult()
                .subscribeOn(scheduler)
    }

    fun getSupportTicket(ticketId: Long): Single<Result<TicketDetails>> {
        // The ticket request needs the current culture. firstOrError takes the first value the
        // culture stream emits and then stops listening; if that stream completes without
        // emitting, the Single fails with NoSuchElementException. Because subscribeOn comes after
        // flatMap, both the culture subscription and the ticket request start on the network
        // scheduler.
        return localisationService.culture().firstOrError().flatMap {
            return@flatMap duskyPrivateRequesterProvider.get().getSupportTicket(ticketId, it).toResult()
        }
                .subscribeOn(scheduler)
    }

    /**
     * There is no toResult here, so the Single emits the requester's response typed as Any, and
     * any error it signals reaches the subscriber unchanged.
     */
    fun setSeenByUser(ticketId: Long): Single<Any> {
        return duskyPrivateRequesterProvider.get().postSeenByUser(ticketId).subscribeOn(scheduler)
    }

    fun getUserVehicleDetails(vehicleId: Long): Single<UserVehicleDetails> {
        return duskyPrivateRequesterProvider.get().getUserVehicleDetails(vehicleId)
                .subscribeOn(scheduler)
    }

    fun upsertVehicle(vehicle: UpsertVehicleBody): Single<Result<AddResourceResponse>> {
        return duskyPrivateRequesterProvider.get().upsertVehicle(vehicle).toResult()
                .subscribeOn(scheduler)
    }

    fun getUserVehicles(): Single<List<UserVehicle>> {
        return duskyPrivateRequesterProvider.get().getUserVehicles()
                .subscribeOn(scheduler)
    }

    fun deleteUsersVehicle(vehicleId: Long): Single<AddResourceResponse> {
        return duskyPrivateRequesterProvider.get().deleteUserVehicle(vehicleId)
                .subscribeOn(scheduler)
    }

    /**
     * energyLimits and timeLimits default to null and are forwarded with enableLimits exactly as
     * given. This method does not check that limits are present when enableLimits is true.
     */
    fun startCharging(evse: String, preauthId: Long?, couponId: Long?, enableLimits: Boolean, energyLimits: Float? = null, timeLimits: Float? = null): Single<Result<ChargingCommandResponseScheme>> {
        return duskyPrivateRequesterProvider.get().startCharging(evse, preauthId, couponId, enableLimits, energyLimits, timeLimits).toResult()
                .subscribeOn(scheduler)
    }

    fun startChargingRoaming(evse: String, roamingActorId: Long, roamingPlatformId: Long): Single<Result<ResultCodeResponse>> {
        return duskyPrivateRequesterProvider.get().startChargingRoaming(evse, roamingActorId, roamingPlatformId).toResult()
                .subscribeOn(scheduler)
    }

    /**
     * There are three stop paths. This one identifies the point by evse, connector and charge
     * point; stopChargingByForce uses only the connector id; stopChargingRoaming uses the evse
     * plus the roaming platform. The first and last share RoamingStopResponseScheme as their
     * result type.
     */
    fun stopCharging(evse: String, connectorId: Long, chargePointId: Long): Single<Result<RoamingStopResponseScheme>> {
        return duskyPrivateRequesterProvider.get().stopCharging(evse, connectorId, chargePointId).toResult()
                .subscribeOn(scheduler)
    }

    fun stopChargingByForce(connectorId: Long): Single<Result<ResultCodeResponse>> {
        return duskyPrivateRequesterProvider.get().stopChargingByForce(connectorId).toResult()
                .subscribeOn(scheduler)
    }

    fun stopChargingRoaming(evse: String, roamingPlatformId: Long): Single<Result<RoamingStopResponseScheme>> {
        return duskyPrivateRequesterProvider.get().stopChargingRoaming(evse, roamingPlatformId).toResult()
                .subscribeOn(scheduler)
    }

    fun getPoiOffer(locationId: Long): Single<Result<PoiOffer>> {
        return duskyPrivateRequesterProvider.get().getPoiOffer(locationId).toResult()
                .subscribeOn(scheduler)
    }

    fun isVehicleConnected(connectorId: Long, chargePointId: Long): Single<Boolean> {
        return duskyPrivateRequesterProvider.get().isVehicleConnected(connectorId, chargePointId)
    }

    /**
     * ignoreCache is passed unchanged to getValue. This is the only cached read whose callers can
     * set that flag, because getActiveConsents and getActiveTerms always pass false.
     */
    fun getAuthorize(ignoreCache: Boolean = false): Single<Authorize> {
        return authorizeCache.getValue(ignoreCache).subscribeOn(scheduler)
    }

    fun getConnectorData(evse: String): Single<ConnectorFromEvse> {
        return duskyPrivateRequesterProvider.get().getConnectorData(evse).subscribeOn(scheduler)
    }

    /**
     * The requester takes vehicleId before departureTime, the reverse of this method's parameter
     * order, so keep that in mind when adding arguments.
     */
    fun setChargingPreferences(sessionId: Long, departureTime: ZonedDateTime, vehicleId: Long?): Single<AddResourceResponse> {
        return duskyPrivateRequesterProvider.get().setChargingPreferences(sessionId, vehicleId, departureTime)
                .subscribeOn(scheduler)
    }

    fun getChargingSessionCost(sessionId: Long): Single<ChargingSessionCost> {
        return duskyPrivateRequesterProvider.get().getChargingSessionCost(sessionId).subscribeOn(scheduler)
    }

    fun getPastSessionDetails(sessionId: Long): Single<PastSessionDetails> {
        return duskyPrivateRequesterProvider.get().getPastSessionDetails(sessionId).subscribeOn(scheduler)
    }

    fun getCoupons(pageSize: Int, pageNumber: Int): Single<PaginatedContent<Coupon>> {
        return duskyPrivateRequesterProvider.get().getUsersCoupons(pageSize, pageNumber).subscribeOn(scheduler)
    }

    fun getConnectorCompatibleCoupons(connectorId: Long, pageSize: Int, pageNumber: Int): Single<Result<List<Coupon>>> {
        // Unlike getCoupons, which returns the whole PaginatedContent, this call maps to the
        // content list before toResult. The Result therefore holds only the coupons and loses the
        // page metadata.
        return duskyPrivateRequesterProvider.get().getConnectorCompatibleCoupons(connectorId, pageSize, pageNumber).map {
            it.content
        }.toResult().subscribeOn(scheduler)
    }

    fun saveCoupon(code: String): Single<Result<AddResourceResponse>> {
        return duskyPrivateRequesterProvider.get().saveCoupon(code).toResult().subscribeOn(scheduler)
    }

    fun deleteCoupon(couponId: Long): Single<Result<AddResourceResponse>> {
        return duskyPrivateRequesterProvider.get().deleteCoupon(couponId).toResult().subscribeOn(scheduler)
    }

    fun acceptGdpr(gdprId: Long): Single<Result<ResultCodeResponse>> {
        return duskyPrivateRequesterProvider.get().acceptGdpr(gdprId).toResult().subscribeOn(scheduler)
    }

    fun declineGdpr(gdprId: Long): Single<Result<ResultCodeResponse>> {
        return duskyPrivateRequesterProvider.get().declineGdpr(gdprId).toResult().subscribeOn(scheduler)
    }

    fun acceptTerms(termId: Long): Single<Result<ResultCodeResponse>> {
        return duskyPrivateRequesterProvider.get().acceptTerms(termId).toResult().subscribeOn(scheduler)
    }

    fun declineTerms(termId: Long): Single<Result<ResultCodeResponse>> {
        return duskyPrivateRequesterProvider.get().declineTerms(termId).toResult().subscribeOn(scheduler)
    }

    fun getActiveConsents(): Single<List<ActiveConsent>> {
        return activeConsentCache.getValue(false).subscribeOn(scheduler)
    }

    fun getActiveTerms(): Single<List<ActiveTerm>> {
        return activeTermsCache.getValue(false).subscribeOn(scheduler)
    }

    fun getBookings(getAll: Boolean): Single<List<Booking>> {
        return duskyPrivateRequesterProvider.get().getBookings(getAll).subscribeOn(scheduler)
    }

    fun createBooking(evse: String, start: ZonedDateTime, end: ZonedDateTime, preauthId: Long?): Single<Result<AddResourceResponse>> {
        return duskyPrivateRequesterProvider.get().createBooking(evse, start, end, preauthId).toResult().subscribeOn(scheduler)
    }

    /**
     * createBooking addresses the charger by evse string and may carry a preauthId. An update
     * instead identifies it by bookingId plus connectorId and sends no preauthorization.
     */
    fun updateBooking(bookingId: Long, connectorId: Long, start: ZonedDateTime, end: ZonedDateTime): Single<Result<AddResourceResponse>> {
        return duskyPrivateRequesterProvider.get().updateBooking(bookingId, connectorId, start, end)
                .toResult()
                .subscribeOn(scheduler)
    }

    fun deleteBooking(bookingId: Long): Single<AddResourceResponse> {
        return duskyPrivateRequesterProvider.get().deleteBooking(bookingId)
                .subscribeOn(scheduler)
    }

    /**
     * Subscribe and unsubscribe both build their body from the same fixed leading value 1 plus the
     * token, so keep the two in step if that value changes.
     */
    fun subscribeToNotifications(token: String): Single<AddResourceResponse> {
        return duskyPrivateRequesterProvider.get().subscribeToNotifications(NotificationsSubscribeBody(1, token))
                .subscribeOn(scheduler)
    }

    fun unsubscribeFromNotifications(token: String): Single<Any> {
        return duskyPrivateRequesterProvider.get().unsubscribeFromNotifications(NotificationsUnsubscribeBody(1, token))
                .subscribeOn(scheduler)
    }

    fun getNotificationsSettings(): Single<List<NotificationsSettingsItemScheme>> {
        return duskyPrivateRequesterProvider.get().getNotificationSettings()
                .subscribeOn(scheduler)
    }

    /**
     * NotificationsSettingsBody.create builds the body from the setting id, the optional serviceId
     * (which may be null) and the enabled flag.
     */
    fun postNotificationSettings(id: Long, serviceId: Long?, enabled: Boolean): Single<ResultCodeResponse> {
        return duskyPrivateRequesterProvider.get().postNotificationSettings(NotificationsSettingsBody.create(id, serviceId, enabled))
                .subscribeOn(scheduler)
    }

    fun getOnlineData(): Single<OnlineData> {
        return duskyPrivateRequesterProvider.get().getOnlineData()
                .subscribeOn(scheduler)
    }

    fun getUserRFIDCards(): Single<List<RFID>> {
        return duskyPrivateRequesterProvider.get().getRFIDCards()
                .subscribeOn(scheduler)
    }

    /**
     * Requesting and activating cards return Result<Any>, while blockRfidCard and unblockRfidCard
     * below return the raw Single<Any> without toResult.
     */
    fun requestNewRfidCard(): Single<Result<Any>> {
        return duskyPrivateRequesterProvider.get().requestNewRfidCard()
                .toResult()
                .subscribeOn(scheduler)
    }

    fun activateFirstPartyRfidCard(body: ActivateFirstPartyRfidBody): Single<Result<Any>> {
        return duskyPrivateRequesterProvider.get().activateFirstPartyRfidCard(body)
                .toResult()
                .subscribeOn(scheduler)
    }

    fun activateThirdPartyRfidCard(body: ActivateThirdPartyRfidBody): Single<Result<Any>> {
        return duskyPrivateRequesterProvider.get().activateThirdPartyRfidCard(body)
                .toResult()
                .subscribeOn(scheduler)
    }

    fun blockRfidCard(id: Long): Single<Any> {
        return duskyPrivateRequesterProvider.get().blockRfidCard(id)
                .subscribeOn(scheduler)
    }

    fun unblockRfidCard(id: Long): Single<Any> {
        return duskyPrivateRequesterProvider.get().unblockRfidCard(id)
                .subscribeOn(scheduler)
    }
}
