package plugin.adapter

import com.nimbusds.jose.crypto.RSASSAVerifier
import com.nimbusds.jwt.SignedJWT
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import jwt.JwtAlgorithm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class JwtSignerTest {

    @Test
    fun signsClaimsWithTheServiceAccountKey() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val pem = "-----BEGIN PRIVATE KEY-----\n" +
            Base64.getMimeEncoder().encodeToString(keys.private.encoded) + "\n-----END PRIVATE KEY-----\n"

        val jwt = JwtSigner().createJwt(
            mapOf("kid" to "key-1"),
            mapOf("iss" to "sa@example", "target_audience" to "backend"),
            3600,
            JwtAlgorithm.RS256,
            pem,
        )

        val parsed = SignedJWT.parse(jwt)
        assertTrue(parsed.verify(RSASSAVerifier(keys.public as RSAPublicKey)))
        assertEquals("key-1", parsed.header.keyID)
        assertEquals("RS256", parsed.header.algorithm.name)
        assertEquals("backend", parsed.jwtClaimsSet.getStringClaim("target_audience"))
        val lifetime = parsed.jwtClaimsSet.expirationTime.time - parsed.jwtClaimsSet.issueTime.time
        assertEquals(3600_000L, lifetime)
    }
}
