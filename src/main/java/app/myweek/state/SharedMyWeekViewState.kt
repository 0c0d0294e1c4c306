/*
 * Loads My Week content and hands it to subclass hooks. update fetches through the context's
 * loader inside runFetch, then inside runUpdate shows the content and applies an effect for its
 * current week page.
 */
package app.myweek.state

import app.myweek.MyWeekContent
import app.myweek.MyWeekPage
import coroutines.runFetch
import coroutines.runUpdate

public abstract class SharedMyWeekViewState(context: MyWeekViewStateContext) {
  private val context: MyWeekViewStateContext

  init {
    this.context = context
  }

  public suspend fun update() {
    val content = runFetch {
      context.fetchContent() 
    }
    runUpdate {
      // showContent runs before applyEffect, and both run in the same runUpdate block.
      showContent(content)
      applyEffect(content.currentWeekPage)
    }
  }

  public abstract fun showContent(content: MyWeekContent): Unit

  public abstract fun applyEffect(page: MyWeekPage?): Unit
}
