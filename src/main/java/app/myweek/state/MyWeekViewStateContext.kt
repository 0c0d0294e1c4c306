/*
 * Bundles the content loader and tracker that the My Week view state uses, with a default for
 * each.
 */
package app.myweek.state

import app.analytics.tracking.GlobalTracker
import app.myweek.MyWeekContent
import app.session.AppSupport


public data class MyWeekViewStateContext(
  public val fetchContent: suspend () -> MyWeekContent = FetchMyWeekContent,
  public val tracker: GlobalTracker = AppSupport.graph.tracker,
) {
  public companion object {
    /**
     * EMPTY takes both defaults, so its tracker comes from AppSupport.graph. DEFAULT instead gets
     * a GlobalTracker built from an empty list.
     */
    public val EMPTY: MyWeekViewStateContext = MyWeekViewStateContext()

    public val DEFAULT: MyWeekViewStateContext = MyWeekViewStateContext(FetchMyWeekContent, GlobalTracker(emptyList()))
  }
}
