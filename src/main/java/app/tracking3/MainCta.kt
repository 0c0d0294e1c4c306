package app.tracking3

/** The content languages under the name the remote strings lookup gives them. */
typealias MainCta = Language
