package theme

import prevention.BodyArea

/** The area's icon, as the cards call it. */
fun getIconRes(area: BodyArea): Int = area.getIconRes()
