/*
 * Receives Firebase Cloud Messaging callbacks and does two jobs. When the push token changes, it
 * saves the token locally and, if the user is signed in, registers it with the private repository.
 * When a message carries a notification payload, it shows a system notification that opens
 * MainActivity with the message data as extras. Message handling first waits for a translation
 * lookup, then builds the notification on the main thread. All outer subscriptions share one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.nordanex.thor.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var localisationService: LocalisationService
    @Inject
    lateinit var authPreferences: AuthPreferences
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var duskyPrivateRepository: DuskyPrivateRepository

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        // Injection runs before super.onCreate, so the lateinit fields are set before any
        // messaging callback can use them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // firstOrError takes only the current authentication state, so the subscription ends after
        // one value; if that stream completes empty, the error branch still saves the token.
        disposables.add(
            authRepository.isUserAuthenticated().firstOrError().subscribe(
                {
                    if (it) {
                        // Server registration happens only for signed-in users; its failure is
                        // only logged and does not stop the local save below.
                        duskyPrivateRepository.subscribeToNotifications(token).subscribe({ }, { e -> Timber.e(e) })
                    }

                    // The token is stored locally whether or not the user is authenticated.
                    authPreferences.updateFCMToken(token)
                },
                {
                    authPreferences.updateFCMToken(token)
                }
            )
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The notification is built only after the translation emits; if the lookup errors, it is
        // logged and no notification is shown.
        disposables.add(localisationService.getTranslation(R.string.ok_btn)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (remoteMessage?.notification != null) {
                        val channelId = getString(R.string.charging_channel)

                        // Notification channels exist only from API 26 onward; on older versions
                        // null is passed and NotificationCompat ignores the channel id.
                        val channel: NotificationChannel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel(channelId, getString(R.string.charging_channel), NotificationManager.IMPORTANCE_DEFAULT)
                        } else {
                           null
                        }

                        sendNotification(
                            remoteMessage.notification?.title,
                            remoteMessage.notification?.body,
                            channelId,
                            channel,
                            remoteMessage.data
                        )
                    }
                },
                {
                    Timber.e(it)
                }
            ))

        Timber.e(remoteMessage.messageId)
    }

    private fun sendNotification(
        title: String?,
        messageBody: String?,
        channelId: String,
        notificationChannel: NotificationChannel?,
        data: Map<String, String>?
    ) {

        val intent = Intent(this, MainActivity::class.java)

        val bundle = Bundle()

        // Each data pair is copied as a string extra, so MainActivity receives the same keys; a
        // null map leaves the bundle empty.
        if (data != null) {
            val iterator = data.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                bundle.putString(entry.key, entry.value)
            }
        }

        intent.putExtras(bundle)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent is reused and its
        // extras are replaced by this message's data; FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT, bundle)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(applicationContext, R.color.notification_icon_tint))
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel must exist before notify on API 26 and later, or the notification is not
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel != null) {
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Fixed id 0 means each new notification replaces the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onDestroy() {
        // Disposes any outer subscription still pending when the service stops.
        disposables.clear()
        super.onDestroy()
    }
}
