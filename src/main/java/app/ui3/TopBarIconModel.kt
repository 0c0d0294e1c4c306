/*
 * Describes one icon button of a top bar: a drawable resource id, its click action and an optional
 * accessibility label, with equality written by hand over all three.
 */
package app.ui3

class TopBarIconModel(
    val resIconId: Int,
    val onClick: () -> Unit,
    val contentDescription: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopBarIconModel) return false
        if (resIconId != other.resIconId) return false
        // Lambdas compare by reference, so two models holding separately created but identical
        // handlers are not equal.
        if (onClick != other.onClick) return false
        if (contentDescription != other.contentDescription) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resIconId.hashCode()
        result = 31 * result + onClick.hashCode()
        // A null description hashes as 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TopBarIconModel(resIconId=$resIconId, onClick=$onClick, contentDescription=$contentDescription)"
    }
}
