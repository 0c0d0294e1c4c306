package theme

import prevention.BodyArea

/** The icon of a prevention body area. */
fun getIconRes(bodyArea: BodyArea): Int = bodyArea.getIconRes()
