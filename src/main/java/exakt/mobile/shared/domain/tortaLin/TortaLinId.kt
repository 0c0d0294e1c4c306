package exakt.mobile.shared.domain.tortaLin

import ids.Identifier
import kotlinx.serialization.Serializable

/**
 * Always 1, so every TortaLinId reference carries the same id.
 */
@Serializable
object TortaLinId : Identifier<Int> {

    override val value = 1

}
