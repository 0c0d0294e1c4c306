package review.data

import exakt.mobile.shared.domain.date.LocalDate

/** The date the in-app review was last asked for, or null. */
suspend fun getLastInAppReviewDate(): LocalDate? = GetReviewDateReference.instance()

suspend fun saveNewInAppReviewDate(date: LocalDate) = PersistReviewDateReference.instance(date)
