package app.data

/** The languages some texts written into the code are given in. */
object Localisator {
    enum class Language { English, French, German, Spanish }
}
