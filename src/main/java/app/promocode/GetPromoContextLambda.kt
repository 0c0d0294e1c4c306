package app.promocode

import app.uuid.getUserUuidDefault

/**
 * Resolves the user UUID only when invoked, not at construction.
 */
class GetPromoContextLambda : suspend () -> String {
    override suspend operator fun invoke(): String = getUserUuidDefault()

}
