/*
 * Builds backend URLs from a BackendContext and sends GET or POST requests through the context's
 * HTTP client, each carrying a userId header and the context's user agent. The plan fetchers time
 * each call with one overall trace that contains two back-to-back sub-traces, one for the request
 * and one for decoding the body, and they let any exception escape. The promo and referral
 * fetchers catch exceptions, log them and return an ExaktResult error instead. Registering a
 * redeemed code sends a POST and only logs when the status is not 201.
 */
package app.backend

import app.promocodes.PromoCodeError
import app.promocodes.ReferralCodeError
import app.session.AppSupport
import exakt.common.ExaktResult
import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.promoCodes.entities.Promo
import exakt.mobile.shared.domain.referral.entities.ReferralCode
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

/*
    Raw API Calls
     */

suspend fun fetchAllPlans(backend: BackendContext): List<PlanLite> {

    // The main trace is started first and stopped last so it spans both sub-traces; the API-CALL
    // trace is stopped before the DESERIALIZING trace starts, so the two never overlap.
    val mainTrace = AppSupport.graph.performance.startTrace("fetch_all_plans")
    mainTrace.start()

    val apiCallTrace = AppSupport.graph.performance.startTrace("fetch_all_plans:API-CALL")
    apiCallTrace.start()

    // The content version appears twice, once mapped through apiVersion and once as is:
    // contentVersion "1.19" gives baseUrl/v3/1.19/<language>/plans, while "2.0" gives
    // baseUrl/v4/2.0/<language>/plans.
    val urlString =
        "${backend.baseUrl}/${apiVersion(backend.contentVersion)}/${backend.contentVersion}/${backend.languageCode}/plans"
    val httpResponse = getResponse(backend = backend, urlString = urlString)

    apiCallTrace.stop()

    val deserializingTrace = AppSupport.graph.performance.startTrace("fetch_all_plans:DESERIALIZING")
    deserializingTrace.start()

    // The body is decoded only here, after the request trace has stopped, so decoding time counts
    // toward the DESERIALIZING trace alone, and a decoding failure throws before any trace is
    // stopped.
    val allPlans = httpResponse.body<List<PlanLite>>()

    deserializingTrace.stop()

    mainTrace.stop()

    return allPlans
}

suspend fun fetchPlan(backend: BackendContext, planName: String): Plan {

    val mainTrace = AppSupport.graph.performance.startTrace("fetch_selected_plan")
    mainTrace.start()

    val apiCallTrace = AppSupport.graph.performance.startTrace("fetch_selected_plan:API-CALL")
    apiCallTrace.start()

    // This is the same path as fetchAllPlans with the plan name appended as one more segment.
    val urlString =
        "${backend.baseUrl}/${apiVersion(backend.contentVersion)}/${backend.contentVersion}/${backend.languageCode}/plans/${planName}"
    val httpResponse = getResponse(backend = backend, urlString = urlString)

    apiCallTrace.stop()

    val deserializingTrace = AppSupport.graph.performance.startTrace("fetch_selected_plan:DESERIALIZING")
    deserializingTrace.start()

    val selectedPlan = httpResponse.body<Plan>()

    deserializingTrace.stop()

    mainTrace.stop()

    return selectedPlan
}

suspend fun fetchPlanExercises(backend: BackendContext, planName: String): List<Exercise> {

    val mainTrace = AppSupport.graph.performance.startTrace("fetch_plan_exercises")
    mainTrace.start()

    val apiCallTrace = AppSupport.graph.performance.startTrace("fetch_plan_exercises:API-CALL")
    apiCallTrace.start()

    // The exercises path extends the single-plan path with /exercises.
    val urlString =
        "${backend.baseUrl}/${apiVersion(backend.contentVersion)}/${backend.contentVersion}/${backend.languageCode}/plans/${planName}/exercises"
    val httpResponse = getResponse(backend = backend, urlString = urlString)

    apiCallTrace.stop()

    val deserializingTrace = AppSupport.graph.performance.startTrace("fetch_plan_exercises:DESERIALIZING")
    deserializingTrace.start()

    val planExercises = httpResponse.body<List<Exercise>>()

    deserializingTrace.stop()

    mainTrace.stop()

    return planExercises
}

suspend fun fetchPromo(
    backend: BackendContext,
    userId: String,
    promoCode: String
): ExaktResult<Promo> {
    // Unlike the content calls, promo paths carry no API or content version; the userId parameter
    // goes into the path, while getResponse separately sends backend.getUserId() as a header.
    val urlString = "${backend.baseUrl}/promo-codes/$userId/$promoCode/promo"
    // Any exception from the request or from decoding is turned into a PromoCodeError whose
    // message names the code and the cause, and it is also logged under the PromoCodes tag.
    try {
        val httpResponse = getResponse(backend = backend, urlString = urlString)
        return ExaktResult.Success(httpResponse.body())
    } catch (e: Exception) {
        val message =
            "Fetching promo failed for promoCode: $promoCode." + " Cause: ${e.message}"
        AppSupport.graph.logger.logError("PromoCodes", message, e)
        return ExaktResult.Error(PromoCodeError(message))
    }
}

suspend fun fetchReferralCode(
    backend: BackendContext,
    promoCode: String
): ExaktResult<exakt.mobile.shared.domain.referral.entities.ReferralCode> {
    // Only the code goes into this path, so the request identifies the user solely through the
    // userId header added by getResponse.
    val urlString = "${backend.baseUrl}/promo-codes/$promoCode/promo_code"
    try {
        val httpResponse = getResponse(backend = backend, urlString = urlString)
        return ExaktResult.Success(httpResponse.body())
    } catch (e: Exception) {
        val message =
            "Fetching promoCode failed for user: $promoCode." + " Cause: ${e.message}"
        AppSupport.graph.logger.logError("PromoCodes", message, e)
        return ExaktResult.Error(ReferralCodeError(message))
    }

}

/*
API version used in the content URLs for a given content version
 */
fun apiVersion(contentVersion: String): String {
    // Only 1.18, 1.19 and 1.21 map to v3; every other string, such as "1.20", an unknown version
    // or an empty one, falls through to v4.
    return when (contentVersion) {
        "1.21" -> "v3"
        "1.19" -> "v3"
        "1.18" -> "v3"
        else -> "v4"
    }

}

suspend fun getResponse(backend: BackendContext, urlString: String): HttpResponse {

    // The user id is read once and then sent as the userId header on the request.
    val userId = backend.getUserId()

    val requestBuilder = HttpRequestBuilder()
    requestBuilder.url(urlString)

    requestBuilder.headers {
        append("userId", userId)
        append(HttpHeaders.UserAgent, backend.userAgent)
    }
    requestBuilder.method = HttpMethod.Get

    // The statement pairs the builder with the context's client, and execute() performs the
    // request and returns the response, which the callers then read.
    val statement: HttpStatement = HttpStatement(builder = requestBuilder, client = backend.httpClient)

    val httpResponse = statement.execute()

    return httpResponse
}

/**
 * This mirrors getResponse but uses POST and sends no request body.
 */
suspend fun post(backend: BackendContext, urlString: String): HttpResponse {

    val userId = backend.getUserId()

    val requestBuilder = HttpRequestBuilder()
    requestBuilder.url(urlString)

    requestBuilder.headers {
        append("userId", userId)
        append(HttpHeaders.UserAgent, backend.userAgent)
    }
    requestBuilder.method = HttpMethod.Post

    val statement: HttpStatement = HttpStatement(builder = requestBuilder, client = backend.httpClient)

    val httpResponse = statement.execute()

    return httpResponse
}

suspend fun registerExternalPromoCodeRedeemed(
    backend: BackendContext,
    userId: String,
    promoCode: String
) {
    val urlString = "${backend.baseUrl}/promo-codes/$userId/$promoCode/register_promo_code_redeemed"
    val httpResponse = post(backend = backend, urlString = urlString)

    // Only 201 Created counts as success, so even a 200 is logged as a failure; the function
    // returns nothing either way, and exceptions from post reach the caller.
    if (httpResponse.status != HttpStatusCode.Created) {
        AppSupport.graph.logger.logError("PromoCodes", "registerPromoCodeRedeemed failed. User: $userId / code: $promoCode ", null)
    }

}
