/*
 * Supplies the user UUID as GetPromoContext's default user id.
 */
package app.promocode

import app.uuid.getUserUuid

class GetPromoContextLambda : suspend () -> String {
    override suspend operator fun invoke(): String = getUserUuid()

}
