/*
 * Holds a connector's tariff data, read from JSON by Moshi-generated adapters and nested as
 * scheme, then tariffs, then power entries, then time windows, then prices. Tariff implements
 * RecyclerItem, so it can hand a list adapter its id and a fixed render key. Only the price and
 * its type are Parcelable, and both are written by hand. Each Creator must read values in exactly
 * the order that writeToParcel writes them.
 */
package com.nordanex.thor.model.schemes.payment

import android.os.Parcel
import android.os.Parcelable
import com.alvonex.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffScheme(
  @Json(name = "ConnectorId") val connectorId: Int,
  @Json(name = "CurrencyCode") val currencyCode: String?,
  @Json(name = "Tariffs") val tariffs: List<Tariff>
) {
  @JsonClass(generateAdapter = true)
  data class Tariff(
    @Json(name = "Complexity") val complexity: Int,
    @Json(name = "Description") val description: String?,
    @Json(name = "Id") val tariffId: Long,
    @Json(name = "LimitedWithPower") val limitedWithPower: Boolean,
    @Json(name = "Powers") val powers: List<Power>,
    @Json(name = "TariffSummary") val tariffSummary: String,
    @Json(name = "Title") val title: String,
    @Json(name = "ShowTariffAppDescriptions") val showTariffAppDescriptions: Boolean
  ) : RecyclerItem {

    @JsonClass(generateAdapter = true)
    data class Power(
      @Json(name = "GeneralValid") val generalValid: Boolean,
      @Json(name = "Times") val times: List<Time>
    ) {

      @JsonClass(generateAdapter = true)
      data class Time(
        @Json(name = "GeneralValid") val generalValid: Boolean,
        @Json(name = "HourFrom") val hourFrom: Int?,
        @Json(name = "HourTo") val hourTo: Int?,
        @Json(name = "MonthFrom") val monthFrom: Int?,
        @Json(name = "MonthTo") val monthTo: Int?,
        @Json(name = "Prices") val prices: List<ConnectorTariffPriceScheme>,
        @Json(name = "WeekDayFrom") val weekDayFrom: Int?,
        @Json(name = "WeekDayTo") val weekDayTo: Int?
      ) {

        @JsonClass(generateAdapter = true)
        data class ConnectorTariffPriceScheme(
          @Json(name = "Type") val type: ConnectorTarrifPriceTypeScheme?,
          @Json(name = "PricePerUnit") val pricePerUnit: Double,
          @Json(name = "ValidAfterChargingMinutes") val validAfterChargingMinutes: Int?,
          @Json(name = "RepeatAtEveryChargingMinutes") val repeatingAtEveryChargingMinutes: Int?,
          @Json(name = "ChargingDurationLimit") val chargingDurationLimit: Int?
        ) : Parcelable {

          @JsonClass(generateAdapter = true)
          data class ConnectorTarrifPriceTypeScheme(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String,
            @Json(name = "Unit") val unit: String?
          ) : Parcelable {

            /**
             * Writes id, title and unit in that order, with no presence flags. The matching
             * createFromParcel reads them back in the same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
              parcel.writeInt(id)
              parcel.writeString(title)
              parcel.writeString(unit)
            }

            /**
             * Returns 0 because no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
              return 0
            }

            class Creator : Parcelable.Creator<ConnectorTarrifPriceTypeScheme> {
              /**
               * The non-null assertion on title relies on writeToParcel having written the
               * non-null title property. A parcel built any other way with a null title would
               * throw a NullPointerException here.
               */
              override fun createFromParcel(parcel: Parcel): ConnectorTarrifPriceTypeScheme {
                return ConnectorTarrifPriceTypeScheme(
                  parcel.readInt(),
                  parcel.readString()!!,
                  parcel.readString()
                )
              }

              override fun newArray(size: Int): Array<ConnectorTarrifPriceTypeScheme?> {
                return arrayOfNulls(size)
              }
            }

            companion object {
              @JvmField
              val CREATOR: Parcelable.Creator<ConnectorTarrifPriceTypeScheme> = Creator()
            }
          }

          // Each nullable value is preceded by an int flag telling whether it is present
          override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The type is written inline with no length prefix. The reader therefore has to call
            // the type's CREATOR right after reading the flag. For example, a price with no type,
            // pricePerUnit 0.25, validAfterChargingMinutes 30 and the other two fields null writes
            // int 0, double 0.25, int 1, int 30, int 0, int 0.
            if (type != null) {
              parcel.writeInt(1)
              type.writeToParcel(parcel, 0)
            } else {
              parcel.writeInt(0)
            }

            parcel.writeDouble(pricePerUnit)

            if (validAfterChargingMinutes != null) {
              parcel.writeInt(1)
              parcel.writeInt(validAfterChargingMinutes)
            } else {
              parcel.writeInt(0)
            }
            if (repeatingAtEveryChargingMinutes != null) {
              parcel.writeInt(1)
              parcel.writeInt(repeatingAtEveryChargingMinutes)
            } else {
              parcel.writeInt(0)
            }
            if (chargingDurationLimit != null) {
              parcel.writeInt(1)
              parcel.writeInt(chargingDurationLimit)
            } else {
              parcel.writeInt(0)
            }
          }

          /**
           * Returns 0 because no file descriptors are written into the parcel.
           */
          override fun describeContents(): Int {
            return 0
          }

          class Creator : Parcelable.Creator<ConnectorTariffPriceScheme> {
            override fun createFromParcel(parcel: Parcel): ConnectorTariffPriceScheme {
              // Kotlin evaluates the arguments left to right, so each flag is read before its
              // value. Reordering the constructor parameters or the writes would make this read
              // the wrong values.
              return ConnectorTariffPriceScheme(
                  if (parcel.readInt() != 0) ConnectorTarrifPriceTypeScheme.CREATOR.createFromParcel(parcel) else null,
                  parcel.readDouble(),
                  if (parcel.readInt() != 0)  parcel.readInt() else null,
                  if (parcel.readInt() != 0)  parcel.readInt() else null,
                  if (parcel.readInt() != 0)  parcel.readInt() else null
              )
            }

            /**
             * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
             * requires.
             */
            override fun newArray(size: Int): Array<ConnectorTariffPriceScheme?> {
              return arrayOfNulls(size)
            }
          }

          companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConnectorTariffPriceScheme> = Creator()
          }
        }
      }
    }

    /**
     * Uses tariffId as the RecyclerItem id.
     */
    override fun getId(): Long = tariffId

    /**
     * Every Tariff returns this same constant, so all tariffs resolve to one render key.
     */
    override fun renderKey(): String {
      return "ConnectorTariffRenderer"
    }

  }

}
