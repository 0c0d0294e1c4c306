/*
 * Two singleton intervention kinds, so a when expression can cover both exhaustively.
 */
package domain.restingperiod

sealed class Intervention {
	data object Prevention: Intervention()
	data object Rehab: Intervention()
}
