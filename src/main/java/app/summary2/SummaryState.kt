/*
 * Holds the header content for showDetail, which stays null until setContent is called.
 */
package app.summary2

import app.strengthlevel2.TalveNorHeaderBlockContent
import app.summarycontroller.SummaryController
import theme.createMutableState

class SummaryState {

    val content = createMutableState<TalveNorHeaderBlockContent?>(null)

    /**
     * Declared as a val, so it is created with the state and never replaced.
     */
    val controller: SummaryController = SummaryController()

    fun setContent(
        input: TalveNorHeaderBlockContent
    ) {

        content.value = input

    }

}
