package subscription3

/** The access a subscription type gives: prevention plans only, or every plan. */
enum class ContentLevel { PREVENTION, FULL_ACCESS }
