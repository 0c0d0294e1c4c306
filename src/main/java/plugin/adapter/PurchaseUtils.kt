package plugin.adapter

import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.Period
import java.text.NumberFormat
import java.util.Currency
import subscription.PeriodUnit
import subscription.SubscriptionPeriod

/**
 * Prices and periods of store products in the app's terms. Prices come in micros of the currency.
 */
object PurchaseUtils {

    /** A subscription replaced by another is charged the prorated price at once. */
    val replacementMode = GoogleReplacementMode.CHARGE_PRORATED_PRICE

    /** The price in the currency's format; the store's own text when the currency is unknown. */
    fun formatTotalPrice(currencyCode: String, price: Long, formattedPrice: String): String =
        format(currencyCode, price) ?: formattedPrice

    /** The price spread over the months of the period, e.g. 59.99 a year gives 5.00 a month. */
    fun formatMonthlyPrice(price: Long, period: SubscriptionPeriod, currencyCode: String): String =
        format(currencyCode, (price / (period.value * period.unit.monthsPerUnit)).toLong()) ?: ""

    fun Period.parse(): SubscriptionPeriod? =
        PeriodUnit.entries.firstOrNull { it.name == unit.name }?.let { SubscriptionPeriod(value, it) }

    private fun format(currencyCode: String, micros: Long): String? = try {
        NumberFormat.getCurrencyInstance()
            .apply { currency = Currency.getInstance(currencyCode) }
            .format(micros / 1_000_000.0)
    } catch (e: IllegalArgumentException) {
        null
    }
}
