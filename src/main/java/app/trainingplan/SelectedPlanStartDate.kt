package app.trainingplan

import app.date.DateFormatter
import app.session.AppSupport
import data.preferences.Preferences
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.date.LocalDate

private const val SELECTED_PLAN_START_DATE_KEY = "selected_plan_start_date"

/**
 * The day the selected plan started, stored when the plan is started. Plan weeks are counted from
 * it. Throws when no plan has been started.
 */
suspend fun getSelectedPlanStartDate(
    preferences: Preferences = AppSupport.getGraph().preferences,
): LocalDate = preferences.getString(SELECTED_PLAN_START_DATE_KEY)?.let(DateFormatter::parse)
    ?: throw NullValueException(LocalDate::class, "No selected plan start date")

/** Stores this day as the start of the selected plan. */
suspend fun LocalDate.persistCurrentDay(
    preferences: Preferences = AppSupport.getGraph().preferences,
) = preferences.storeString(SELECTED_PLAN_START_DATE_KEY, DateFormatter.format(this))
