/*
 * Two singleton progress filters, levels or stages, that a when can match exhaustively.
 */
package domain.restingperiod

sealed class ProgressFilter {
	data object WithLevels: ProgressFilter()
	data object WithStages: ProgressFilter()
}
