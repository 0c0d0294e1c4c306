package app.changeplan

object ChangePlanAction : AppSupportAction {
    /**
     * This string doubles as the navigation route in ChangePlanTracking.
     */
    override val value: String = "changePlan"
}
