package app.planDetails

/**
 * V1 uses HOW_WORK, WHERE_START and MULTIFACETED. V2 drops WHERE_START and adds PLAN_DURATION and
 * WHO_CAN_USE_THIS.
 */
enum class CategoryKind {
    HOW_WORK, WHERE_START, MULTIFACETED, PLAN_DURATION, WHO_CAN_USE_THIS
}
