package languages

/** Language codes as plan content lists them (e.g. "de", "es"), read into a set for lookups. */
object LanguageCodes {
    fun parse(codes: List<String>): Set<String> = codes.toSet()
}
