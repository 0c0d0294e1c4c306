package app.settings2

/**
 * The social networks the settings screen links to, in the order of their icons. Each one's link
 * is read from remote config under its lower-case name followed by "_url".
 */
enum class SocialPlatform { Instagram, Facebook, TikTok, YouTube, LinkedIn }
