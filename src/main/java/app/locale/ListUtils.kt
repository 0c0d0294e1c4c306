package app.locale

/** The platform's default locales, in their order, as the locale cache hands them out. */
class ListUtils(val localeList: List<LocaleItem>) : List<LocaleItem> by localeList
