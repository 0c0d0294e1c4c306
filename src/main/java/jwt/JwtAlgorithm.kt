package jwt

/**
 * Signing algorithms a JWT can be created with.
 */
enum class JwtAlgorithm { RS256 }
