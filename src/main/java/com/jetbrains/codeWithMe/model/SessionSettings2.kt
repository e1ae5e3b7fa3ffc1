/*
 * Settings record with hand-written serialization hooks for OSerializer. Decoding feeds the
 * mask-taking constructor. There, checkSeen insists on the required bits, and each optional
 * element whose bit is clear becomes null, or false for readOnly. The raw list, set and map
 * arguments are cast unchecked to their element types. `write$Self` writes elements 0 to 15 in
 * property order, so bit n and index n both mean the nth property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only id, name, kind, primary and secondary lack defaults, so only they are required. Label and
 * description are nullable and optional.
 */
@Suppress("DEPRECATION_ERROR")
@Serializable(with = OSerializer::class)
data class SessionSettings2(
    val id: String,
    val name: String,
    val kind: Kind,
    val label: String? = null,
    val description: String? = null,
    val primary: Endpoint2,
    val secondary: Endpoint2,
    val readOnly: Boolean = false,
    val entries: List<Endpoint2>? = null,
    val fallback: Endpoint2? = null,
    val policy: Policy? = null,
    val flags: Set<ClientFlags>? = null,
    val shared: Boolean? = null,
    val token: String? = null,
    val properties: Map<String, String>? = null,
    val version: String? = null,
) {
    // Called by OSerializer: a required element missing from bitMask fails, an optional one takes its default
    constructor(
        bitMask: Int, id: String?, name: String?, kind: Kind?, label: String?, description: String?, primary: Endpoint2?,
        secondary: Endpoint2?, readOnly: Boolean, entries: List<Any?>?, fallback: Endpoint2?, policy: Policy?,
        flags: Set<Any?>?, shared: Boolean?, token: String?, properties: Map<Any?, Any?>?, version: String?,
        marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        checkSeen(bitMask, id), name!!, kind!!,
        if (bitMask and 0x8 != 0) label else null,
        if (bitMask and 0x10 != 0) description else null,
        primary!!, secondary!!,
        if (bitMask and 0x80 != 0) readOnly else false,
        if (bitMask and 0x100 != 0) entries as List<Endpoint2>? else null,
        if (bitMask and 0x200 != 0) fallback else null,
        if (bitMask and 0x400 != 0) policy else null,
        if (bitMask and 0x800 != 0) flags as Set<ClientFlags>? else null,
        if (bitMask and 0x1000 != 0) shared else null,
        if (bitMask and 0x2000 != 0) token else null,
        if (bitMask and 0x4000 != 0) properties as Map<String, String>? else null,
        if (bitMask and 0x8000 != 0) version else null,
    )

    companion object {
        // Bits 0, 1, 2, 5 and 6. Example: decoding minimalSettings sees exactly 0x67, so every
        // optional property takes its default.
        private const val REQUIRED_MASK: Int = 0x67

        // As the first constructor argument it runs before name!!, kind!!, primary!! and
        // secondary!!, so a missing element is reported by name.
        private fun checkSeen(bitMask: Int, id: String?): String {
            if (bitMask and REQUIRED_MASK != REQUIRED_MASK) {
                throwMissingFieldException(bitMask, REQUIRED_MASK, OSerializer.descriptor)
            }
            return id!!
        }

        // Required elements use non-nullable writers. An optional element is skipped when it
        // equals its default, unless the encoder asks for defaults.
        fun `write$Self`(value: SessionSettings2, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, value.id)
            output.encodeStringElement(descriptor, 1, value.name)
            output.encodeSerializableElement(descriptor, 2, Kind.serializer(), value.kind)
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.label != null)
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.description != null)
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.description)
            output.encodeSerializableElement(descriptor, 5, Endpoint2.serializer(), value.primary)
            output.encodeSerializableElement(descriptor, 6, Endpoint2.serializer(), value.secondary)
            // readOnly cannot be null, so its value decides: true is written, false is skipped.
            // Example: fullSettings writes readOnly true here. Its shared false is still written
            // at index 12, because false differs from that property's null default.
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.readOnly)
                output.encodeBooleanElement(descriptor, 7, value.readOnly)
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.entries != null)
                // Written as a list of Endpoint2; the constructor receives it back as List<Any?>
                // and casts it.
                output.encodeNullableSerializableElement(descriptor, 8, ArrayListSerializer(Endpoint2.serializer()), value.entries)
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.fallback != null)
                output.encodeNullableSerializableElement(descriptor, 9, Endpoint2.serializer(), value.fallback)
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.policy != null)
                output.encodeNullableSerializableElement(descriptor, 10, Policy.serializer(), value.policy)
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.flags != null)
                output.encodeNullableSerializableElement(descriptor, 11, LinkedHashSetSerializer(ClientFlags.serializer()), value.flags)
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.shared != null)
                output.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer, value.shared)
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.token != null)
                output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.token)
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.properties != null)
                // Keys and values both use StringSerializer, matching Map<String, String>.
                output.encodeNullableSerializableElement(descriptor, 14, LinkedHashMapSerializer(StringSerializer, StringSerializer), value.properties)
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.version != null)
                output.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.version)
        }
    }
}
