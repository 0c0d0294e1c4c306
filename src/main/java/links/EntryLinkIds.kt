package links

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The id of the entry that the link field [key] points at (its `sys.id`). */
fun JsonObject.getLinkedId(key: String): String = getValue(key).linkId()

/** The ids of the entries that the list of links under [key] points at, in their order. */
fun JsonObject.linkIds(key: String): List<String> = getValue(key).jsonArray.map { it.linkId() }

private fun JsonElement.linkId(): String =
    jsonObject.getValue("sys").jsonObject.getValue("id").jsonPrimitive.content
