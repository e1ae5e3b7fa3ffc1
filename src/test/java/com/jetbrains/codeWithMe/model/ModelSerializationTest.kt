/*
 * Round-trips the other model data classes through default Json. A malformed relay URI inside
 * SessionInfo3 must make decoding fail with URISyntaxException.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.net.URI
import java.net.URISyntaxException

class ModelSerializationTest {
    private val endpoint = Endpoint("localhost", 5990)
    private val connection = ConnectionInfo("peer", endpoint, Endpoint("relay.local", 443))
    /**
     * URI-typed fields go through string form. The relayUri text is what malformedUriFails later
     * corrupts.
     */
    private val session3 = SessionInfo3(
        name = "s3", serverUri = URI("https://localhost:8443/session?id=1"), relayUri = URI("wss://relay.local/r"),
        relayConfig = RelayConfig("t"), participants = setOf(Component("editor")), invitations = listOf(connection),
        options = Endpoint2("https://localhost/options"),
    )

    private fun <T> roundTrip(serializer: KSerializer<T>, value: T) =
        assertEquals(value, Json.decodeFromString(serializer, Json.encodeToString(serializer, value)))

    @Test
    fun dataClassesComeBackEqual() {
        roundTrip(ConnectionInfo.serializer(), connection)
        roundTrip(ConnectionSettings.serializer(), ConnectionSettings(setOf(Component("a")), "c", listOf(connection), "l", "d"))
        roundTrip(ProductInfo.serializer(), ProductInfo("PC", "1.0", "https://localhost/c", "100", null, setOf(Component("a")), listOf(connection), "x"))
        roundTrip(SessionInfo.serializer(), SessionInfo("s", Kind.GUEST, endpoint, listOf(endpoint), endpoint))
        roundTrip(SessionInfo2.serializer(), SessionInfo2(endpoint, 1700000000000, "s2", "token"))
        roundTrip(SessionInfo3.serializer(), session3)
        roundTrip(SessionSettings.serializer(), SessionSettings(endpoint, listOf(endpoint), endpoint))
        roundTrip(StringPair2.serializer(), StringPair2("k", "v"))
        roundTrip(UrlParts.serializer(), UrlParts("localhost", "/p", "q=1", "f"))
    }

    @Test
    fun malformedUriFails() {
        // The space makes the URI text unparsable while the JSON stays valid, so the failure can
        // only come from URI parsing.
        val json = Json.encodeToString(SessionInfo3.serializer(), session3).replace("wss://relay.local/r", "wss://bad host/")
        // The URISyntaxException is expected to surface from decodeFromString unwrapped.
        assertThrows(URISyntaxException::class.java) { Json.decodeFromString(SessionInfo3.serializer(), json) }
    }
}
