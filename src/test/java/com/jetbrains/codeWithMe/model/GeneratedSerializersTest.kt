/*
 * Checks the hand-written serializers of SessionConfig and SessionSettings2 with default Json.
 * Values with every property set, and values with only the required ones, must survive a round
 * trip. Minimal encodings must hold exactly the descriptor's required element names. Removing
 * element 1 must fail decoding with MissingFieldException.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class GeneratedSerializersTest {
    private val endpoint = Endpoint("localhost", 5990)
    /**
     * Every optional property is non-null, so each conditional write branch in writeSelf runs.
     */
    private val fullConfig = SessionConfig(
        "id", "name", endpoint, Endpoint("localhost", 5991), "PC", "1.0", "100", "label", Tunnel(endpoint), listOf(endpoint),
        Endpoint("relay.local", 443), Policy(setOf("edit")), setOf(ClientFlags.READ_ONLY, ClientFlags.SHARE_TERMINAL), "d", "t",
        Endpoint("localhost", 5992),
    )
    /**
     * Only required properties; buildNumber and label are null yet still encoded, so they appear
     * among the JSON keys.
     */
    private val minimalConfig = SessionConfig(
        id = "id", name = "name", productCode = "PC", productVersion = "1.0", buildNumber = null, label = null,
        endpoints = emptyList(), flags = emptySet(),
    )
    private val fullSettings = SessionSettings2(
        "id", "name", Kind.HOST, "label", "d", Endpoint2("https://localhost/a"), Endpoint2("https://localhost/b"), true,
        listOf(Endpoint2("https://localhost/c")), Endpoint2("https://localhost/d"), Policy(setOf("edit")),
        setOf(ClientFlags.SHARE_TERMINAL), false, "t", mapOf("k" to "v"), "2",
    )
    /**
     * readOnly stays false and every nullable property stays null, so none of them is written.
     */
    private val minimalSettings = SessionSettings2(
        id = "id", name = "name", kind = Kind.GUEST, primary = Endpoint2("https://localhost/a"), secondary = Endpoint2("https://localhost/b"),
    )

    private fun <T> assertRoundTrip(serializer: KSerializer<T>, value: T) =
        assertEquals(value, Json.decodeFromString(serializer, Json.encodeToString(serializer, value)))

    /**
     * Names of elements the descriptor marks non-optional; comparing them with JSON keys ties the
     * skipping rules to the descriptor.
     */
    private fun <T> requiredNames(serializer: KSerializer<T>) = with(serializer.descriptor) {
        (0 until elementsCount).filter { !isElementOptional(it) }.map { getElementName(it) }.toSet()
    }

    @Test
    fun everyPropertySetComesBackEqual() {
        assertRoundTrip(SessionConfig.serializer(), fullConfig)
        assertRoundTrip(SessionSettings2.serializer(), fullSettings)
    }

    @Test
    fun requiredPropertiesAloneComeBackEqualAndLeaveOptionalElementsOut() {
        assertRoundTrip(SessionConfig.serializer(), minimalConfig)
        assertRoundTrip(SessionSettings2.serializer(), minimalSettings)
        // Default Json does not encode defaults, so the key set holds only required elements when
        // nothing optional is set.
        assertEquals(requiredNames(SessionConfig.serializer()), Json.encodeToJsonElement(SessionConfig.serializer(), minimalConfig).jsonObject.keys)
        assertEquals(requiredNames(SessionSettings2.serializer()), Json.encodeToJsonElement(SessionSettings2.serializer(), minimalSettings).jsonObject.keys)
    }

    @Test
    fun missingRequiredElementFails() {
        for ((serializer, value) in listOf(SessionConfig.serializer() to fullConfig, SessionSettings2.serializer() to fullSettings)) {
            @Suppress("UNCHECKED_CAST")
            serializer as KSerializer<Any>
            val json = Json.encodeToJsonElement(serializer, value).jsonObject
            // Element 1 is name in both classes, whose bit 0x2 is in both REQUIRED_MASK values, so
            // its absence must be rejected.
            val lacking = JsonObject(json - serializer.descriptor.getElementName(1))
            assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, lacking.toString()) }
        }
    }
}
