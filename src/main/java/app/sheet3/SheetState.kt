/*
 * Keeps the equipment block content, the open sheet and the row's list state, with the first two
 * as Compose state. setInfo fills the panel, onMoreInfoClicked opens an Info sheet built from that
 * content, and clear closes it.
 */
package app.sheet3

import androidx.compose.runtime.mutableStateOf
import app.ui.lazylist.LazyRowState
import equipment.EquipmentBlockContent
import exakt.mobile.shared.common.NullValueException
import sheets.SheetHolder
import sheets.SheetModel

class SheetState : SheetHolder<SheetModel>() {

    val info = mutableStateOf<EquipmentBlockContent?>(null)
    private val sheet = mutableStateOf<SheetModel?>(null)
    val listState = LazyRowState(0, 0)

    override fun clear() {
        sheet.value = null
    }

    fun setInfo(info: EquipmentBlockContent) {
        this.info.value = info
    }

    override fun current(): SheetModel? = sheet.value


    fun onMoreInfoClicked() {
        // Throws if called before setInfo.
        val more = info.value ?: throw NullValueException(EquipmentBlockContent::class, "")
        sheet.value = SheetModel.Info(more.moreInfo.content)
    }
}
