/*
 * Converts SessionConfig to and from any kotlinx.serialization format through a 16-element
 * descriptor whose names come from a masked string table. The init block unpacks two character
 * blobs into encodedStrings. decodeString then unmasks single entries on demand and caches them in
 * decodedStrings, so the tables must be filled before descriptor is built. deserialize reads the
 * elements either in fixed order or by index, records which ones it read in a bitmask and passes
 * everything to the SessionConfig constructor. serialize hands the writing to
 * SessionConfig.writeSelf.
 */
@file:Suppress("EXPERIMENTAL_API_USAGE","EXPERIMENTAL_UNSIGNED_LITERALS","PackageDirectoryMismatch","UnusedImport","unused","LocalVariableName","CanBeVal","PropertyName","EnumEntryName","ClassName","ObjectPropertyName","UnnecessaryVariable","SpellCheckingInspection","INVISIBLE_MEMBER","INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.jetbrains.codeWithMe.model

import kotlinx.serialization.builtins.nullable

//@formatter:off

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object RemoteSessionSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.jetbrains.codeWithMe.model.SessionConfig> {
  /**
   * Holds the still-masked table entries written by the init block; decodeString reads a slot here
   * only on its first request for that slot.
   */
  private val encodedStrings: Array<String?>
  /**
   * Cache parallel to encodedStrings, indexed by the same slot, so each entry is unmasked at most
   * once and later calls return the stored interned string.
   */
  private val decodedStrings: Array<String?>

  /**
   * Must stay above the descriptor property, because properties and init blocks run in declaration
   * order and descriptor already calls decodeString, which needs both arrays.
   */
  init {
    // Twenty slots; if the blobs ever held more than twenty chunks, count++ would run past the end
    // and throw ArrayIndexOutOfBoundsException.
    val table = arrayOfNulls<String>(20)
    var count = 0
    // The blob is a run of chunks, each followed by one char giving the length of the next chunk;
    // the length of the first chunk comes from chunkLength below.
    var blob = "\uE01C\uE02E\uE02B\uE0B8\uE056\uE09D\uE080\u0004\uE06C\uE012\uE051\uE0DC\u0005\uE0C9\uE0BE\uE0E3\uE089\uE012\u0002\uE00E\uE0BA\u0003\uE0EE\uE0A3\uE0C2\u0004\uE0D8\uE054\uE05A\uE078\u0005\uE076\uE00C\uE05A\uE0A6\uE058\u0006\uE045\uE0B8\uE05D\uE0E4\uE0D4\uE0BA\u0007\uE0B5\uE0B9\uE0E4\uE052\uE0CC\uE0EC\uE07F\u0008\uE0FA\uE08E\uE0FF\uE0B5\uE0E8\uE0EC\uE0B3\uE0E9\u0009\uE0F9\uE071\uE0A6\uE055\uE089\uE0F5\uE09E\uE09B\uE0D0\u000A\uE09F\uE06A\uE0FA\uE0BB\uE026\uE0AE\uE004\uE061\uE036\uE01E\u000B\uE019\uE08B\uE074\uE036\uE045\uE088\uE07D\uE06B\uE01E\uE0D8\uE010\u000C\uE01D\uE0B9\uE0B8\uE058\uE07F\uE00C\uE02A\uE03A\uE022\uE00C\uE014\uE00A\u000D\uE0BF\uE082\uE041\uE050\uE05E\uE000\uE0C5\uE016\uE07E\uE04D\uE012\uE002\uE0B0\u000E\uE039\uE092\uE0AC\uE0FA\uE00F\uE09D\uE0E5\uE017\uE087\uE0CD\uE04E\uE0F2\uE073\uE02F\u000F\uE0A1\uE034\uE00C\uE0E5\uE041\uE0C9\uE0F9\uE0A7\uE049\uE0AE\uE084\uE086\uE0D6\uE009\uE047\u0010\uE01D\uE081\uE011\uE043\uE052\uE057\uE031\uE0E8\uE076\uE010\uE07E\uE077\uE0E3\uE025\uE080\uE029\u0011\uE074\uE0B8\uE083\uE0D8\uE08E\uE002\uE04D\uE012\uE0C4\uE0D1\uE052\uE038\uE02C\uE07B\uE034\uE033\uE00A"
    var blobLength = blob.length
    var chunkLength = 7
    // Starts at -1 because the loop increments pos before reading, so the first chunk starts at
    // index 0 and each later increment skips the length char.
    var pos = -1
    var chunkKey = 6
    var lastBlob = false
    while (true) {
      pos++
      // each chunk is masked with the blob key and a 7-step rolling key
      val chunk = blob.substring(pos, pos + chunkLength).toCharArray()
      var idx = 0
      do {
        // Each char is XORed with chunkKey combined with one of seven steps chosen by its index;
        // for example, idx 8 gives 8 % 7 = 1, step 13, and with chunkKey 6 the mask is 6 xor 13 =
        // 11.
        val step = when (idx % 7) { 0 -> 4; 1 -> 13; 2 -> 20; 3 -> 120; 4 -> 83; 5 -> 65; else -> 85 }
        chunk[idx] = (chunk[idx].code xor (chunkKey xor step)).toChar()
        idx++
      } while (idx < chunk.size)
      // Chunks fill the table in blob order, so the table slot of a string is its chunk's position
      // across both blobs.
      table[count++] = String(chunk).intern()
      // After this, pos points at the length char that follows the chunk; for the first chunk
      // (indices 0 to 6) that is index 7, and the next chunk begins at 8.
      pos += chunkLength
      // When pos reaches or passes the end, the blob has no further length char, so the current
      // blob is finished.
      if (pos < blobLength) {
        // the char after a chunk holds the length of the next one
        chunkLength = blob[pos].code
        continue
      }
      // lastBlob makes the loop switch blobs exactly once and stop after the second blob is used
      // up.
      if (lastBlob) break
      lastBlob = true
      // The second blob is a single 23-char chunk with its own key 110; pos resets to -1 for the
      // same pre-increment reason as before.
      blob = "\uE05D\uE076\uE035\uE06F\uE00C\uE0ED\uE0E8\uE09E\uE0C2\uE06C\uE06B\uE0DE\uE0D9\uE00A\uE01A\uE0D6\uE05C\uE030\uE0F5\uE0BB\uE009\uE03C\uE0BB"
      blobLength = blob.length
      chunkLength = 23
      pos = -1
      chunkKey = 110
    }
    // Masked entries are kept as they are; unmasking is left to decodeString so that each string
    // is decoded only when it is first used.
    encodedStrings = table
    decodedStrings = arrayOfNulls(20)
  }

  /**
   * The serial name and every element name are fetched through decodeString; the final 16 is the
   * element count, which must match childSerializers and the indices used in deserialize.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(decodeString(41418120 - 23828,41418120 - 26530,57200415864209L.toInt()), this, 16).apply {
    // The second argument of addElement marks an element optional; elements 2, 3, 8, 10, 11, 13,
    // 14 and 15 are marked optional, and the rest are not, even though 6 and 7 may hold null.
    addElement(decodeString(41418120 - 23829,41418120 - 26347,57200415864209L.toInt()), false)
    addElement(decodeString(41418120 - 23830,-41418120 - -16803,57200415864209L.toInt()), false)
    addElement(decodeString(41418120 - 23831,41418120 - 25926,57200415864209L.toInt()), true)
    addElement(decodeString(41418120 - 23832,41418120 - 19617,57200415864209L.toInt()), true)
    addElement(decodeString(41418120 - 23817,41418120 - 5462,57200415864209L.toInt()), false)
    addElement(decodeString(41418120 - 23818,41418120 +  610,57200415864209L.toInt()), false)
    addElement(decodeString(41418120 - 23819,41418120 - 5356,57200415864209L.toInt()), false)
    addElement(decodeString(41418120 - 23820,41418120 - 27560,57200415864209L.toInt()), false)
    addElement(decodeString(41418120 - 23821,-41418120 - -23496,57200415864209L.toInt()), true)
    addElement(decodeString(41418120 - 23822,41418120 - 15854,57200415864209L.toInt()), false)
    addElement(decodeString(41418120 - 23823,-41418120 - -17184,57200415864209L.toInt()), true)
    addElement(decodeString(41418120 - 23824,41418120 - 15233,57200415864209L.toInt()), true)
    addElement(decodeString(41418120 - 23841,41418120 -  6473,57200415864209L.toInt()), false)
    addElement(decodeString(41418120 - 23842,41418120 - 16853,57200415864209L.toInt()), true)
    addElement(decodeString(41418120 - 23843,41418120 -  3564,57200415864209L.toInt()), true)
    addElement(decodeString(41418120 - 23844,41418120 -   981,57200415864209L.toInt()), true)
  }
  /**
   * Empty because SessionConfig takes no type parameters.
   */
  override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
  /**
   * Array position equals element index: non-null strings at 0, 1, 4 and 5, nullable wrappers for
   * nullable fields, a list serializer at 9 and a LinkedHashSet serializer at 12, the same
   * serializers deserialize passes per index.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
    kotlinx.serialization.internal.StringSerializer, 
    kotlinx.serialization.internal.StringSerializer, 
    com.jetbrains.codeWithMe.model.Endpoint.serializer().nullable, 
    com.jetbrains.codeWithMe.model.Endpoint.serializer().nullable, 
    kotlinx.serialization.internal.StringSerializer, 
    kotlinx.serialization.internal.StringSerializer, 
    kotlinx.serialization.internal.StringSerializer.nullable, 
    kotlinx.serialization.internal.StringSerializer.nullable, 
    com.jetbrains.codeWithMe.model.Tunnel.serializer().nullable, 
    kotlinx.serialization.internal.ArrayListSerializer(com.jetbrains.codeWithMe.model.Endpoint.serializer()), 
    com.jetbrains.codeWithMe.model.Endpoint.serializer().nullable, 
    com.jetbrains.codeWithMe.model.Policy.serializer().nullable, 
    kotlinx.serialization.internal.LinkedHashSetSerializer(com.jetbrains.codeWithMe.model.ClientFlags.serializer()), 
    kotlinx.serialization.internal.StringSerializer.nullable, 
    kotlinx.serialization.internal.StringSerializer.nullable, 
    com.jetbrains.codeWithMe.model.Endpoint.serializer().nullable
  )
  /**
   * Each field starts as null and is set only when its element is read; seenMask records which
   * indices were actually decoded.
   */
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.jetbrains.codeWithMe.model.SessionConfig {
    var id: kotlin.String? = null
    var name: kotlin.String? = null
    var primary: com.jetbrains.codeWithMe.model.Endpoint? = null
    var secondary: com.jetbrains.codeWithMe.model.Endpoint? = null
    var productCode: kotlin.String? = null
    var productVersion: kotlin.String? = null
    var buildNumber: kotlin.String? = null
    var label: kotlin.String? = null
    var tunnel: com.jetbrains.codeWithMe.model.Tunnel? = null
    var endpoints: kotlin.collections.List<com.jetbrains.codeWithMe.model.Endpoint>? = null
    var relay: com.jetbrains.codeWithMe.model.Endpoint? = null
    var policy: com.jetbrains.codeWithMe.model.Policy? = null
    var flags: kotlin.collections.Set<com.jetbrains.codeWithMe.model.ClientFlags>? = null
    var description: kotlin.String? = null
    var token: kotlin.String? = null
    var fallback: com.jetbrains.codeWithMe.model.Endpoint? = null
    // Bit n is set when element n is read; for example, input holding only elements 0 and 4 yields
    // 0x1 or 0x10 = 0x11.
    var seenMask: kotlin.Int = 0
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // A decoder that reports sequential decoding promises all 16 elements in index order, so they
    // are read in a straight line with no decodeElementIndex calls.
    if (input.decodeSequentially()) {
      id = input.decodeStringElement(desc, 0)
      seenMask = seenMask or 0x00000001
      name = input.decodeStringElement(desc, 1)
      seenMask = seenMask or 0x00000002
      // The current field value, still null here, is passed as the previous value, which matches
      // the call in the indexed branch.
      primary = input.decodeNullableSerializableElement(desc, 2, com.jetbrains.codeWithMe.model.Endpoint.serializer(), primary)
      seenMask = seenMask or 0x00000004
      secondary = input.decodeNullableSerializableElement(desc, 3, com.jetbrains.codeWithMe.model.Endpoint.serializer(), secondary)
      seenMask = seenMask or 0x00000008
      productCode = input.decodeStringElement(desc, 4)
      seenMask = seenMask or 0x00000010
      productVersion = input.decodeStringElement(desc, 5)
      seenMask = seenMask or 0x00000020
      buildNumber = input.decodeNullableSerializableElement(desc, 6, kotlinx.serialization.internal.StringSerializer, buildNumber)
      seenMask = seenMask or 0x00000040
      label = input.decodeNullableSerializableElement(desc, 7, kotlinx.serialization.internal.StringSerializer, label)
      seenMask = seenMask or 0x00000080
      tunnel = input.decodeNullableSerializableElement(desc, 8, com.jetbrains.codeWithMe.model.Tunnel.serializer(), tunnel)
      seenMask = seenMask or 0x00000100
      endpoints = input.decodeSerializableElement(desc, 9, kotlinx.serialization.internal.ArrayListSerializer(com.jetbrains.codeWithMe.model.Endpoint.serializer()), endpoints)
      seenMask = seenMask or 0x00000200
      relay = input.decodeNullableSerializableElement(desc, 10, com.jetbrains.codeWithMe.model.Endpoint.serializer(), relay)
      seenMask = seenMask or 0x00000400
      policy = input.decodeNullableSerializableElement(desc, 11, com.jetbrains.codeWithMe.model.Policy.serializer(), policy)
      seenMask = seenMask or 0x00000800
      flags = input.decodeSerializableElement(desc, 12, kotlinx.serialization.internal.LinkedHashSetSerializer(com.jetbrains.codeWithMe.model.ClientFlags.serializer()), flags)
      seenMask = seenMask or 0x00001000
      description = input.decodeNullableSerializableElement(desc, 13, kotlinx.serialization.internal.StringSerializer, description)
      seenMask = seenMask or 0x00002000
      token = input.decodeNullableSerializableElement(desc, 14, kotlinx.serialization.internal.StringSerializer, token)
      seenMask = seenMask or 0x00004000
      fallback = input.decodeNullableSerializableElement(desc, 15, com.jetbrains.codeWithMe.model.Endpoint.serializer(), fallback)
      seenMask = seenMask or 0x00008000
    }
    else {
      // Indexed mode: elements may come in any order or be absent, and the loop runs until the
      // decoder signals that no elements are left.
      do {
        val index = input.decodeElementIndex(desc)
        // -1 ends the loop, 0 to 15 dispatch to the matching field, and any other index throws
        // UnknownFieldException; if an index repeats, the later read replaces the field and the
        // bit is simply set again.
        when (index) {
          -1 -> break
          0 -> {
            id = input.decodeStringElement(desc, 0)
            seenMask = seenMask or 0x00000001
          }
          1 -> {
            name = input.decodeStringElement(desc, 1)
            seenMask = seenMask or 0x00000002
          }
          2 -> {
            primary = input.decodeNullableSerializableElement(desc, 2, com.jetbrains.codeWithMe.model.Endpoint.serializer(), primary)
            seenMask = seenMask or 0x00000004
          }
          3 -> {
            secondary = input.decodeNullableSerializableElement(desc, 3, com.jetbrains.codeWithMe.model.Endpoint.serializer(), secondary)
            seenMask = seenMask or 0x00000008
          }
          4 -> {
            productCode = input.decodeStringElement(desc, 4)
            seenMask = seenMask or 0x00000010
          }
          5 -> {
            productVersion = input.decodeStringElement(desc, 5)
            seenMask = seenMask or 0x00000020
          }
          6 -> {
            buildNumber = input.decodeNullableSerializableElement(desc, 6, kotlinx.serialization.internal.StringSerializer, buildNumber)
            seenMask = seenMask or 0x00000040
          }
          7 -> {
            label = input.decodeNullableSerializableElement(desc, 7, kotlinx.serialization.internal.StringSerializer, label)
            seenMask = seenMask or 0x00000080
          }
          8 -> {
            tunnel = input.decodeNullableSerializableElement(desc, 8, com.jetbrains.codeWithMe.model.Tunnel.serializer(), tunnel)
            seenMask = seenMask or 0x00000100
          }
          9 -> {
            endpoints = input.decodeSerializableElement(desc, 9, kotlinx.serialization.internal.ArrayListSerializer(com.jetbrains.codeWithMe.model.Endpoint.serializer()), endpoints)
            seenMask = seenMask or 0x00000200
          }
          10 -> {
            relay = input.decodeNullableSerializableElement(desc, 10, com.jetbrains.codeWithMe.model.Endpoint.serializer(), relay)
            seenMask = seenMask or 0x00000400
          }
          11 -> {
            policy = input.decodeNullableSerializableElement(desc, 11, com.jetbrains.codeWithMe.model.Policy.serializer(), policy)
            seenMask = seenMask or 0x00000800
          }
          12 -> {
            flags = input.decodeSerializableElement(desc, 12, kotlinx.serialization.internal.LinkedHashSetSerializer(com.jetbrains.codeWithMe.model.ClientFlags.serializer()), flags)
            seenMask = seenMask or 0x00001000
          }
          13 -> {
            description = input.decodeNullableSerializableElement(desc, 13, kotlinx.serialization.internal.StringSerializer, description)
            seenMask = seenMask or 0x00002000
          }
          14 -> {
            token = input.decodeNullableSerializableElement(desc, 14, kotlinx.serialization.internal.StringSerializer, token)
            seenMask = seenMask or 0x00004000
          }
          15 -> {
            fallback = input.decodeNullableSerializableElement(desc, 15, com.jetbrains.codeWithMe.model.Endpoint.serializer(), fallback)
            seenMask = seenMask or 0x00008000
          }
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
      while (true)
    }
    // Ends the structure only after the loop so the decoder can finish the enclosing object before
    // the value is built.
    input.endStructure(desc)
    // Passes seenMask first so the constructor receives the read or absent state of all 16
    // elements alongside the raw, possibly null, field values; the trailing null fills the last
    // constructor parameter.
    return com.jetbrains.codeWithMe.model.SessionConfig(seenMask, id, name, primary, secondary, productCode, productVersion, buildNumber, label, tunnel, endpoints, relay, policy, flags, description, token, fallback, null)
  }
  /**
   * Only the structure bracketing happens here; the order and content of the written elements are
   * decided by SessionConfig.writeSelf.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.jetbrains.codeWithMe.model.SessionConfig) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    com.jetbrains.codeWithMe.model.SessionConfig.writeSelf(value, output, desc)
    output.endStructure(desc)
  }

  // Decodes and caches a table entry; slot and key are both derived from the mask.
  private fun decodeString(slotCode: Int, keyCode: Int, mask: Int): String {
    // The slot comes from slotCode XOR mask XOR a fixed constant, kept to 16 bits; a result of 20
    // or more would throw ArrayIndexOutOfBoundsException on the arrays.
    val slot = (slotCode xor mask xor 0x55e6) and 0xffff
    // A cache hit returns at once, so key derivation happens only on the first request for a slot.
    decodedStrings[slot]?.let {
      return it
    }
    // The !! throws NullPointerException if the slot was never filled by the init block.
    val decoded = encodedStrings[slot]!!.toCharArray()
    // The low byte of the first stored char, taken before any char is changed, selects a per-entry
    // key from the byteKey table.
    val key = byteKey(decoded[0].code and 0xff)
    val mixed = keyCode xor mask
    // k1 comes from the low byte of keyCode XOR mask and k2 from the next byte, each minus the
    // table key and wrapped into 0..255; for example, a low byte of 10 with key 30 gives -20 + 256
    // = 236.
    var k1 = (mixed and 0xff) - key
    if (k1 < 0) k1 += 256
    var k2 = ((mixed and 0xffff) ushr 8) - key
    if (k2 < 0) k2 += 256
    for (idx in decoded.indices) {
      // Even indices use k1 and odd indices use k2, so the two key streams advance independently.
      if (idx % 2 == 0) {
        decoded[idx] = (decoded[idx].code xor k1).toChar()
        // The key is rotated right by 3 within 8 bits and mixed with the char just unmasked, so
        // each key depends on all earlier output at the same parity and a wrong char changes every
        // later one.
        k1 = ((k1 ushr 3 or (k1 shl 5)) xor decoded[idx].code) and 0xff
      }
      else {
        decoded[idx] = (decoded[idx].code xor k2).toChar()
        k2 = ((k2 ushr 3 or (k2 shl 5)) xor decoded[idx].code) and 0xff
      }
    }
    val s = String(decoded).intern()
    decodedStrings[slot] = s
    return s
  }

  /**
   * Maps each byte value 0 to 254 to a fixed value; 255, the only other input that decodeString's
   * masking allows, falls to the else branch.
   */
  private fun byteKey(code: Int): Int = when (code) {
    0 -> 95; 1 -> 157; 2 -> 233; 3 -> 152; 4 -> 22; 5 -> 197; 6 -> 226; 7 -> 236; 8 -> 171; 9 -> 41
    10 -> 14; 11 -> 3; 12 -> 23; 13 -> 81; 14 -> 149; 15 -> 35; 16 -> 255; 17 -> 229; 18 -> 45; 19 -> 106
    20 -> 44; 21 -> 217; 22 -> 111; 23 -> 195; 24 -> 91; 25 -> 237; 26 -> 85; 27 -> 202; 28 -> 194; 29 -> 174
    30 -> 147; 31 -> 232; 32 -> 12; 33 -> 204; 34 -> 216; 35 -> 18; 36 -> 61; 37 -> 160; 38 -> 139; 39 -> 109
    40 -> 70; 41 -> 242; 42 -> 254; 43 -> 178; 44 -> 104; 45 -> 142; 46 -> 79; 47 -> 73; 48 -> 206; 49 -> 133
    50 -> 227; 51 -> 172; 52 -> 7; 53 -> 58; 54 -> 99; 55 -> 98; 56 -> 42; 57 -> 64; 58 -> 203; 59 -> 250
    60 -> 122; 61 -> 135; 62 -> 137; 63 -> 87; 64 -> 239; 65 -> 4; 66 -> 90; 67 -> 240; 68 -> 29; 69 -> 215
    70 -> 1; 71 -> 170; 72 -> 25; 73 -> 198; 74 -> 121; 75 -> 69; 76 -> 75; 77 -> 117; 78 -> 39; 79 -> 186
    80 -> 200; 81 -> 36; 82 -> 49; 83 -> 65; 84 -> 116; 85 -> 246; 86 -> 113; 87 -> 225; 88 -> 71; 89 -> 112
    90 -> 223; 91 -> 190; 92 -> 218; 93 -> 143; 94 -> 6; 95 -> 156; 96 -> 110; 97 -> 11; 98 -> 141; 99 -> 221
    100 -> 128; 101 -> 124; 102 -> 158; 103 -> 131; 104 -> 126; 105 -> 166; 106 -> 136; 107 -> 130; 108 -> 177; 109 -> 60
    110 -> 179; 111 -> 241; 112 -> 154; 113 -> 38; 114 -> 15; 115 -> 32; 116 -> 59; 117 -> 68; 118 -> 245; 119 -> 89
    120 -> 228; 121 -> 224; 122 -> 193; 123 -> 63; 124 -> 209; 125 -> 248; 126 -> 37; 127 -> 184; 128 -> 24; 129 -> 220
    130 -> 249; 131 -> 168; 132 -> 16; 133 -> 115; 134 -> 120; 135 -> 151; 136 -> 214; 137 -> 108; 138 -> 191; 139 -> 213
    140 -> 235; 141 -> 173; 142 -> 176; 143 -> 180; 144 -> 34; 145 -> 230; 146 -> 188; 147 -> 76; 148 -> 27; 149 -> 211
    150 -> 77; 151 -> 103; 152 -> 231; 153 -> 93; 154 -> 55; 155 -> 52; 156 -> 21; 157 -> 144; 158 -> 105; 159 -> 201
    160 -> 159; 161 -> 40; 162 -> 192; 163 -> 244; 164 -> 187; 165 -> 132; 166 -> 5; 167 -> 161; 168 -> 94; 169 -> 165
    170 -> 10; 171 -> 205; 172 -> 20; 173 -> 56; 174 -> 243; 175 -> 101; 176 -> 96; 177 -> 169; 178 -> 212; 179 -> 118
    180 -> 210; 181 -> 185; 182 -> 162; 183 -> 28; 184 -> 51; 185 -> 67; 186 -> 219; 187 -> 82; 188 -> 134; 189 -> 253
    190 -> 150; 191 -> 84; 192 -> 222; 193 -> 47; 194 -> 252; 195 -> 138; 196 -> 140; 197 -> 30; 198 -> 57; 199 -> 175
    200 -> 102; 201 -> 164; 202 -> 83; 203 -> 88; 204 -> 183; 205 -> 66; 206 -> 153; 207 -> 48; 208 -> 9; 209 -> 33
    210 -> 46; 211 -> 80; 212 -> 8; 213 -> 0; 214 -> 54; 215 -> 123; 216 -> 2; 217 -> 129; 218 -> 114; 219 -> 107
    220 -> 31; 221 -> 50; 222 -> 19; 223 -> 199; 224 -> 125; 225 -> 86; 226 -> 167; 227 -> 234; 228 -> 148; 229 -> 100
    230 -> 119; 231 -> 182; 232 -> 163; 233 -> 72; 234 -> 78; 235 -> 207; 236 -> 208; 237 -> 53; 238 -> 97; 239 -> 155
    240 -> 189; 241 -> 251; 242 -> 13; 243 -> 181; 244 -> 92; 245 -> 127; 246 -> 145; 247 -> 17; 248 -> 26; 249 -> 74
    250 -> 247; 251 -> 62; 252 -> 146; 253 -> 196; 254 -> 43
    else -> 238
  }
}
//@formatter:on
