@file:JvmName("PagoSubscriptionOPPaymentKt")

package app.pago.bills.sdkApi.models.payment.freemium

import app.pago.bills.sdkApi.models.PagoSubscriptionType
import com.jalvedex.ro.solde.common.models.SubscriptionPeriod
import errors.InvalidDataException
import app.subscription.SubscriptionModel
import app.subscription.UserSubscriptionWithPrice
import java.util.Calendar
import java.util.Date

// Formats a Date as "day-month-year", with the month zero-padded to two digits
private fun parseDate(date: Date): String {
    // Calendar.getInstance() uses the device's default time zone, so the same instant can format
    // to a different day in other zones.
    val calendar = Calendar.getInstance()
    calendar.time = date
    val day = calendar.get(Calendar.DAY_OF_MONTH).toString()
    // Calendar.MONTH is zero-based, so 1 is added to get 1-12. Only the month is padded: day 5
    // with month index 2 gives "5-03-" followed by the year.
    val month = calendar.get(Calendar.MONTH) + 1
    val monthText = if (month >= 10) month.toString() else "0$month"
    val year = calendar.get(Calendar.YEAR).toString()
    return "$day-$monthText-$year"
}

// Constants for one-month and one-year periods
private const val ONE_MONTH = 1
private const val ONE_YEAR = 12

// Extension function to convert a UserSubscriptionWithPrice model into a PagoSubscriptionOPPayment model.
@Throws(InvalidDataException::class)
fun UserSubscriptionWithPrice.toPagoSubscriptionOPPayment(
    subscription: SubscriptionModel,
    subscriptionImage: String,
    action: PagoSubscriptionEventType
): PagoSubscriptionOPPayment {
    val uuid = this.userSubscriptionId.toString() // Unique identifier
    // Any period other than MONTHLY is charged yearlyPrice; the period below follows the same
    // rule, giving 1 or 12 months.
    val price = if (this.period == SubscriptionPeriod.MONTHLY) {
        this.monthlyPrice
    } else {
        this.yearlyPrice
    } // Price
    // An unrecognised subscriptionKey stops the whole conversion with InvalidDataException instead
    // of producing a payment with no type.
    val subscriptionType = PagoSubscriptionType.safeValueOf(subscription.subscriptionKey)
        ?: throw InvalidDataException("Invald subscription type", null)
    val name = subscription.subscriptionName // Subscription name
    val image = subscriptionImage // Subscription image
    val period = if (this.period == SubscriptionPeriod.MONTHLY) ONE_MONTH else ONE_YEAR // Billing period
    val monthlyPrice = this.monthlyPrice // Monthly price reference
    val trial = this.isTrial // Flag indicating a trial period
    val availabilityEnd = parseDate(this.availabilityEnd) // End of availability
    val availabilityStart = parseDate(this.availabilityStart) // Start of availability
    val graceEnd = parseDate(this.graceEnd) // End of grace period

    return PagoSubscriptionOPPayment(
        uuid = uuid,
        price = price,
        pagoSubscriptionType = subscriptionType,
        name = name,
        image = image,
        period = period,
        eventType = action,
        monthlyPrice = monthlyPrice,
        trial = trial,
        availabilityStart = availabilityStart,
        availabilityEnd = availabilityEnd,
        graceEnd = graceEnd
    )
}
