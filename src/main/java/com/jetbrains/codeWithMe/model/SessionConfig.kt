/*
 * Session configuration record with hand-written kotlinx serialization hooks for
 * RemoteSessionSerializer. Decoding goes through the mask-taking constructor. There, checkSeen
 * enforces the required bits, and every optional element whose bit is clear becomes null.
 * writeSelf encodes elements 0 to 15 in property order. Bit n of the mask and element index n must
 * therefore both keep meaning the nth property, or decoding and encoding stop agreeing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Properties with a default are the optional elements. The rest are required, including nullable
 * buildNumber and label, which must be present even when null.
 */
@Suppress("DEPRECATION_ERROR")
@Serializable(with = RemoteSessionSerializer::class)
data class SessionConfig(
    val id: String,
    val name: String,
    val primary: Endpoint? = null,
    val secondary: Endpoint? = null,
    val productCode: String,
    val productVersion: String,
    val buildNumber: String?,
    val label: String?,
    val tunnel: Tunnel? = null,
    val endpoints: List<Endpoint>,
    val relay: Endpoint? = null,
    val policy: Policy? = null,
    val flags: Set<ClientFlags>,
    val description: String? = null,
    val token: String? = null,
    val fallback: Endpoint? = null,
) {
    // Called by RemoteSessionSerializer: a required element missing from seenMask fails, an optional one takes its default
    constructor(
        seenMask: Int, id: String?, name: String?, primary: Endpoint?, secondary: Endpoint?, productCode: String?,
        productVersion: String?, buildNumber: String?, label: String?, tunnel: Tunnel?, endpoints: List<Endpoint>?,
        relay: Endpoint?, policy: Policy?, flags: Set<ClientFlags>?, description: String?, token: String?,
        fallback: Endpoint?, marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        checkSeen(seenMask, id), name!!,
        if (seenMask and 0x4 != 0) primary else null,
        if (seenMask and 0x8 != 0) secondary else null,
        productCode!!, productVersion!!, buildNumber, label,
        if (seenMask and 0x100 != 0) tunnel else null,
        endpoints!!,
        if (seenMask and 0x400 != 0) relay else null,
        if (seenMask and 0x800 != 0) policy else null,
        flags!!,
        if (seenMask and 0x2000 != 0) description else null,
        if (seenMask and 0x4000 != 0) token else null,
        if (seenMask and 0x8000 != 0) fallback else null,
    )

    companion object {
        // Bits 0, 1, 4, 5, 6, 7, 9 and 12: id, name, productCode, productVersion, buildNumber,
        // label, endpoints and flags. Example: input lacking name gives a mask without 0x2, so
        // seenMask and 0x12F3 yields 0x12F1 and decoding fails.
        private const val REQUIRED_MASK: Int = 0x12F3

        // It is the constructor's first argument, so with left-to-right evaluation the mask is
        // checked before name!! and the other !! run. A missing field is then reported by name,
        // not as a NullPointerException.
        private fun checkSeen(seenMask: Int, id: String?): String {
            if (seenMask and REQUIRED_MASK != REQUIRED_MASK) {
                // Throws, naming each required element absent from seenMask through the
                // descriptor.
                throwMissingFieldException(seenMask, REQUIRED_MASK, RemoteSessionSerializer.descriptor)
            }
            return id!!
        }

        // Required elements are always written. Optional ones are written only when non-null or
        // when the encoder asks for defaults.
        fun writeSelf(value: SessionConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, value.id)
            output.encodeStringElement(descriptor, 1, value.name)
            // Example: default Json does not encode defaults, so a null primary is left out and
            // decodes back to null because bit 0x4 stays clear.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.primary != null)
                output.encodeNullableSerializableElement(descriptor, 2, Endpoint.serializer(), value.primary)
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.secondary != null)
                output.encodeNullableSerializableElement(descriptor, 3, Endpoint.serializer(), value.secondary)
            output.encodeStringElement(descriptor, 4, value.productCode)
            output.encodeStringElement(descriptor, 5, value.productVersion)
            // Written even when null because element 6 is required; skipping it would fail the
            // mask check on decode.
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.buildNumber)
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.label)
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.tunnel != null)
                output.encodeNullableSerializableElement(descriptor, 8, Tunnel.serializer(), value.tunnel)
            // An empty list is still written, which keeps bit 9 set when decoding.
            output.encodeSerializableElement(descriptor, 9, ArrayListSerializer(Endpoint.serializer()), value.endpoints)
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.relay != null)
                output.encodeNullableSerializableElement(descriptor, 10, Endpoint.serializer(), value.relay)
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.policy != null)
                output.encodeNullableSerializableElement(descriptor, 11, Policy.serializer(), value.policy)
            // Encoded through LinkedHashSetSerializer, so a decoded set keeps the encoded order.
            output.encodeSerializableElement(descriptor, 12, LinkedHashSetSerializer(ClientFlags.serializer()), value.flags)
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.description != null)
                output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.description)
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.token != null)
                output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.token)
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.fallback != null)
                output.encodeNullableSerializableElement(descriptor, 15, Endpoint.serializer(), value.fallback)
        }
    }
}
