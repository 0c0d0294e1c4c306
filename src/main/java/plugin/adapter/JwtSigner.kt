package plugin.adapter

import com.nimbusds.jose.JOSEObjectType
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.RSASSASigner
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.Date
import jwt.JwtAlgorithm

/**
 * Native feature: signs JWTs with a PEM-encoded PKCS#8 private key.
 */
class JwtSigner {

    /**
     * The "kid" header names the key; iat is now and exp is [expiresInSeconds] later.
     */
    fun createJwt(
        headers: Map<String, String>,
        claims: Map<String, String>,
        expiresInSeconds: Int,
        algorithm: JwtAlgorithm,
        privateKey: String,
    ): String {
        val header = JWSHeader.Builder(JWSAlgorithm.parse(algorithm.name))
            .type(JOSEObjectType.JWT)
            .apply {
                headers.forEach { (name, value) ->
                    if (name == "kid") keyID(value) else customParam(name, value)
                }
            }
            .build()
        val now = Date()
        val claimsSet = JWTClaimsSet.Builder()
            .apply { claims.forEach { (name, value) -> claim(name, value) } }
            .issueTime(now)
            .expirationTime(Date(now.time + expiresInSeconds * 1000L))
            .build()
        val jwt = SignedJWT(header, claimsSet)
        jwt.sign(RSASSASigner(readPrivateKey(privateKey)))
        return jwt.serialize()
    }

    private fun readPrivateKey(pem: String) = KeyFactory.getInstance("RSA").generatePrivate(
        PKCS8EncodedKeySpec(
            Base64.getMimeDecoder().decode(
                pem.replace("-----BEGIN PRIVATE KEY-----", "").replace("-----END PRIVATE KEY-----", "")
            )
        )
    )
}
