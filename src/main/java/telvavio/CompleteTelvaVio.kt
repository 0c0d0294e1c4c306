/*
 * Holds the ordered criteria items, physical-activity and question kinds alike.
 */
package telvavio

data class CompleteTelvaVio(
    val criteriaItems: List<CriteriaItem>
)
