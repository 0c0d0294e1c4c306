package app.splash2

import exakt.common.ExaktError

/** An error that carries only its message. */
data class GenericExaktError(override val message: String, override val details: String? = null) : ExaktError
