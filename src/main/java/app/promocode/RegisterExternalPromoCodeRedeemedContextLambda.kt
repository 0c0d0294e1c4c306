/*
 * Supplies the user UUID as RegisterExternalPromoCodeRedeemedContext's default user id.
 */
package app.promocode

import app.uuid.getUserUuid

class RegisterExternalPromoCodeRedeemedContextLambda : suspend () -> String {
    override suspend operator fun invoke(): String = getUserUuid()

}
