/*
 * Reads and writes SessionSettings2 values for kotlinx.serialization, using a sixteen-element
 * descriptor whose class and element names are rebuilt from packed character data when the object
 * loads. Field initializers run in textual order, so ENCODED is filled by unpackStrings before the
 * init block asks decodeString for any name, and decodedCache then keeps each name after its first
 * decode. deserialize reads elements either in descriptor order or by index, and records each
 * element it reads as a bit in a mask. A value from a linked call site can force the sequential
 * path and leave the structure open. The linked call sites are resolved through Bootstrap on first
 * use, and CallSiteCache's shared slots remember each result, failures included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package com.jetbrains.codeWithMe.model

import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import com.jetbrains.rd.ide.model.Bootstrap

/**
 * The HIDDEN level keeps this object out of source-level use. As a GeneratedSerializer it also
 * exposes childSerializers for the per-element types.
 */
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object OSerializer : GeneratedSerializer<SessionSettings2> {
  // Per-position keys used while unpacking the string blocks
  private val UNPACK_KEYS: IntArray = intArrayOf(43, 67, 74, 17, 72, 3, 63)

  // Start key for each possible low byte of an encoded string's first character
  private val KEY_TABLE: IntArray = intArrayOf(
      167, 84, 158, 87, 243, 236, 89, 221, 141, 228, 13, 252, 209, 127, 24, 215,
      105, 153, 239, 104, 23, 38, 117, 90, 73, 102, 6, 146, 178, 44, 255, 3,
      165, 25, 140, 113, 111, 26, 39, 47, 14, 142, 238, 0, 173, 71, 42, 157,
      184, 207, 63, 4, 50, 1, 222, 170, 174, 83, 210, 247, 74, 112, 219, 77,
      181, 8, 180, 206, 82, 53, 214, 109, 59, 37, 54, 164, 75, 107, 168, 76,
      131, 130, 190, 161, 143, 43, 80, 182, 225, 169, 253, 185, 224, 223, 128, 213,
      149, 60, 79, 46, 147, 66, 166, 201, 237, 171, 234, 129, 40, 254, 136, 27,
      230, 220, 233, 68, 94, 148, 114, 232, 200, 195, 138, 85, 242, 226, 12, 51,
      7, 92, 159, 86, 119, 72, 103, 156, 120, 172, 69, 33, 186, 212, 241, 204,
      122, 124, 162, 197, 235, 118, 134, 151, 205, 67, 191, 150, 91, 32, 19, 95,
      198, 55, 57, 231, 106, 188, 132, 211, 16, 36, 93, 121, 58, 34, 244, 135,
      133, 145, 183, 81, 202, 61, 41, 163, 15, 28, 187, 144, 99, 155, 160, 177,
      246, 30, 116, 217, 70, 193, 45, 101, 64, 139, 250, 218, 203, 5, 2, 10,
      49, 100, 251, 245, 199, 115, 48, 249, 229, 35, 248, 62, 152, 179, 123, 97,
      20, 17, 78, 65, 208, 11, 108, 125, 137, 22, 189, 196, 18, 194, 9, 98,
      52, 88, 176, 96, 56, 21, 31, 126, 216, 227, 29, 192, 154, 110, 175, 240)

  /**
   * Filled once during object initialization. Its slot numbers are the indices decodeString
   * computes, and any slot that unpack does not write stays null.
   */
  private val ENCODED: Array<String?> = unpackStrings()

  /**
   * Has the same 20 slots as ENCODED and is filled lazily. Once a slot is set, every later
   * decodeString call that maps to that index returns the stored string without decoding again.
   */
  private val decodedCache: Array<String?> = arrayOfNulls<String?>(20)

  override val descriptor: SerialDescriptor
  
  init {
    // toInt keeps only the low 32 bits of the literal. The same key is passed as size to every
    // decodeString call below, so it feeds both the slot index and the character keys.
    val stringKey: Int = 85003209904196L.toInt()
    // 16 is the element count. The addElement calls must stay in element order, because the
    // indices 0 to 15 used in deserialize and childSerializers refer to this order.
    val pluginDescriptor = PluginGeneratedSerialDescriptor(decodeString(1512154590 + 4372, 1512154590 + 12712, stringKey), this, 16)
    // The boolean is the optional flag. Elements 0, 1, 2, 5 and 6 are required and the rest are
    // optional, including element 7, whose serializer is not nullable.
    pluginDescriptor.addElement(decodeString(1512154590 + 4375, -1512154590 - 21705, stringKey), false)
    pluginDescriptor.addElement(decodeString(1512154590 + 4374, 1512154590 + 15301, stringKey), false)
    pluginDescriptor.addElement(decodeString(1512154590 + 4377, -1512154590 - 4576, stringKey), false)
    pluginDescriptor.addElement(decodeString(1512154590 + 4376, 1512154590 + 8711, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4379, -1512154590 - 3336, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4378, -1512154590 - 12946, stringKey), false)
    pluginDescriptor.addElement(decodeString(1512154590 + 4381, -1512154590 - 3296, stringKey), false)
    pluginDescriptor.addElement(decodeString(1512154590 + 4380, -1512154590 - 18678, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4383, -1512154590 - -6434, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4382, -1512154590 - 19208, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4385, -1512154590 - 20141, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4384, -1512154590 - -6214, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4355, -1512154590 - 9539, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4354, 1512154590 + 1081, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4357, -1512154590 - -5612, stringKey), true)
    pluginDescriptor.addElement(decodeString(1512154590 + 4356, -1512154590 - -9554, stringKey), true)
    this.descriptor = pluginDescriptor
  }
  
  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    // Array positions match descriptor indices. For example, position 8 is a nullable list of
    // Endpoint2 and position 14 is a nullable String-to-String map, the same serializers
    // deserialize passes for those indices.
    return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, Kind.serializer(), StringSerializer.nullable, StringSerializer.nullable, Endpoint2.serializer(), Endpoint2.serializer(), BooleanSerializer, ArrayListSerializer(Endpoint2.serializer()).nullable, Endpoint2.serializer().nullable, Policy.serializer().nullable, LinkedHashSetSerializer(ClientFlags.serializer()).nullable, BooleanSerializer.nullable, StringSerializer.nullable, LinkedHashMapSerializer(StringSerializer, StringSerializer).nullable, StringSerializer.nullable)
  }
  
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SessionSettings2 {
    // Computed before the structure is opened. Any non-zero result both forces the sequential
    // branch and changes how that branch finishes.
    val linkedInt: kotlin.Int = linkedInt(-1724212429448745507, 113909291215771)
    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
    var bitMask: kotlin.Int = 0
    var id: kotlin.String? = null
    var name: kotlin.String? = null
    var kind: Kind? = null
    var label: kotlin.String? = null
    var description: kotlin.String? = null
    var primary: Endpoint2? = null
    var secondary: Endpoint2? = null
    var readOnly: kotlin.Boolean = false
    var entries: kotlin.collections.List<Endpoint2>? = null
    var fallback: Endpoint2? = null
    var policy: Policy? = null
    var flags: kotlin.collections.Set<ClientFlags>? = null
    var shared: kotlin.Boolean? = null
    var token: kotlin.String? = null
    var properties: kotlin.Any? = null
    var version: kotlin.String? = null
    // Stays true unless the sequential branch sees a non-zero linkedInt; in that case endStructure
    // is skipped.
    var closeStructure: Boolean = true
    val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
    val sequential: Boolean = try {
      // The || short-circuits, so decodeSequentially is consulted only when linkedInt is zero.
      linkedInt != 0 || inputComposite.decodeSequentially()
    } catch (error: UnknownFieldException) {
      // The first linked call builds an UnknownFieldException from the caught one. It is thrown
      // and caught at once, so only that exception type becomes linkedError, and the exception
      // built from it by the second linked call is what leaves deserialize.
      val linkedError: UnknownFieldException = try {
        throw linkedFieldError1(error, -1726595818939602721, 113909291215771)
      } catch (thrown: UnknownFieldException) {
        thrown
      }
      throw linkedFieldError2(linkedError, -1726595818939602721, 113909291215771)
    }
    if (sequential) {
      // Sequential mode reads every element in index order without calling decodeElementIndex, so
      // all sixteen bits get set and bitMask ends as 65535 (0xFFFF).
      id = inputComposite.decodeStringElement(this.descriptor, 0)
      // Bit n marks element n as read; for example, element 5 sets 32.
      bitMask = bitMask.or(1)
      name = inputComposite.decodeStringElement(this.descriptor, 1)
      bitMask = bitMask.or(2)
      // The current variable is handed in as the previous value; on this path it is still null.
      kind = inputComposite.decodeSerializableElement(this.descriptor, 2, Kind.serializer(), kind)
      bitMask = bitMask.or(4)
      label = inputComposite.decodeNullableSerializableElement(this.descriptor, 3, StringSerializer, label)
      bitMask = bitMask.or(8)
      description = inputComposite.decodeNullableSerializableElement(this.descriptor, 4, StringSerializer, description)
      bitMask = bitMask.or(16)
      primary = inputComposite.decodeSerializableElement(this.descriptor, 5, Endpoint2.serializer(), primary)
      bitMask = bitMask.or(32)
      secondary = inputComposite.decodeSerializableElement(this.descriptor, 6, Endpoint2.serializer(), secondary)
      bitMask = bitMask.or(64)
      readOnly = inputComposite.decodeBooleanElement(this.descriptor, 7)
      bitMask = bitMask.or(128)
      entries = inputComposite.decodeNullableSerializableElement(this.descriptor, 8, ArrayListSerializer(Endpoint2.serializer()), entries)
      bitMask = bitMask.or(256)
      fallback = inputComposite.decodeNullableSerializableElement(this.descriptor, 9, Endpoint2.serializer(), fallback)
      bitMask = bitMask.or(512)
      policy = inputComposite.decodeNullableSerializableElement(this.descriptor, 10, Policy.serializer(), policy)
      bitMask = bitMask.or(1024)
      flags = inputComposite.decodeNullableSerializableElement(this.descriptor, 11, LinkedHashSetSerializer(ClientFlags.serializer()), flags)
      bitMask = bitMask.or(2048)
      shared = inputComposite.decodeNullableSerializableElement(this.descriptor, 12, BooleanSerializer, shared)
      bitMask = bitMask.or(4096)
      token = inputComposite.decodeNullableSerializableElement(this.descriptor, 13, StringSerializer, token)
      bitMask = bitMask.or(8192)
      properties = inputComposite.decodeNullableSerializableElement(this.descriptor, 14, LinkedHashMapSerializer(StringSerializer, StringSerializer), properties)
      bitMask = bitMask.or(16384)
      version = inputComposite.decodeNullableSerializableElement(this.descriptor, 15, StringSerializer, version)
      bitMask = bitMask.or(32768)
      if (linkedInt != 0) {
        // A non-zero linked value reads one more index and leaves the structure open
        inputComposite.decodeElementIndex(descriptor)
        closeStructure = false
      }
    } else {
      // Index mode takes elements in any order and may see one more than once. A repeated index
      // overwrites its variable, and the earlier value is passed along as the previous value.
      while (true) {
        // -1 is the decoder's end-of-structure index and the only value that leaves the loop.
        val index: kotlin.Int = inputComposite.decodeElementIndex(descriptor)
        when (index) {
          -1 -> break 
          0 -> {
            id = inputComposite.decodeStringElement(this.descriptor, 0)
            bitMask = bitMask.or(1)
          }
          1 -> {
            name = inputComposite.decodeStringElement(this.descriptor, 1)
            bitMask = bitMask.or(2)
          }
          2 -> {
            kind = inputComposite.decodeSerializableElement(this.descriptor, 2, Kind.serializer(), kind)
            bitMask = bitMask.or(4)
          }
          3 -> {
            label = inputComposite.decodeNullableSerializableElement(this.descriptor, 3, StringSerializer, label)
            bitMask = bitMask.or(8)
          }
          4 -> {
            description = inputComposite.decodeNullableSerializableElement(this.descriptor, 4, StringSerializer, description)
            bitMask = bitMask.or(16)
          }
          5 -> {
            primary = inputComposite.decodeSerializableElement(this.descriptor, 5, Endpoint2.serializer(), primary)
            bitMask = bitMask.or(32)
          }
          6 -> {
            secondary = inputComposite.decodeSerializableElement(this.descriptor, 6, Endpoint2.serializer(), secondary)
            bitMask = bitMask.or(64)
          }
          7 -> {
            readOnly = inputComposite.decodeBooleanElement(this.descriptor, 7)
            bitMask = bitMask.or(128)
          }
          8 -> {
            entries = inputComposite.decodeNullableSerializableElement(this.descriptor, 8, ArrayListSerializer(Endpoint2.serializer()), entries)
            bitMask = bitMask.or(256)
          }
          9 -> {
            fallback = inputComposite.decodeNullableSerializableElement(this.descriptor, 9, Endpoint2.serializer(), fallback)
            bitMask = bitMask.or(512)
          }
          10 -> {
            policy = inputComposite.decodeNullableSerializableElement(this.descriptor, 10, Policy.serializer(), policy)
            bitMask = bitMask.or(1024)
          }
          11 -> {
            flags = inputComposite.decodeNullableSerializableElement(this.descriptor, 11, LinkedHashSetSerializer(ClientFlags.serializer()), flags)
            bitMask = bitMask.or(2048)
          }
          12 -> {
            shared = inputComposite.decodeNullableSerializableElement(this.descriptor, 12, BooleanSerializer, shared)
            bitMask = bitMask.or(4096)
          }
          13 -> {
            token = inputComposite.decodeNullableSerializableElement(this.descriptor, 13, StringSerializer, token)
            bitMask = bitMask.or(8192)
          }
          14 -> {
            properties = inputComposite.decodeNullableSerializableElement(this.descriptor, 14, LinkedHashMapSerializer(StringSerializer, StringSerializer), properties)
            bitMask = bitMask.or(16384)
          }
          15 -> {
            version = inputComposite.decodeNullableSerializableElement(this.descriptor, 15, StringSerializer, version)
            bitMask = bitMask.or(32768)
          }
          else -> {
            // Any index other than -1 and 0 to 15 aborts decoding, carrying the offending index in
            // the exception.
            throw UnknownFieldException(index)
          }
        }
      }
    }
    if (closeStructure) {
      inputComposite.endStructure(descriptor)
    }
    // Example: if only elements 0, 1, 2, 5 and 6 arrive, bitMask is 1+2+4+32+64 = 103, and the
    // other variables keep their initial null or false. properties is held as Any? and cast to a
    // map here, and the trailing null fills the constructor's last parameter.
    return SessionSettings2(bitMask, id, name, kind, label, description, primary, secondary, readOnly, entries, fallback, policy, flags, shared, token, properties as kotlin.collections.Map<kotlin.Any?, kotlin.Any?>?, version, null)
  }
  
  override fun serialize(encoder: Encoder, `value`: SessionSettings2) {
    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
      
    // Writing the elements is left to SessionSettings2's write$Self, which receives this
    // descriptor. This method only opens and closes the structure around that call.
    SessionSettings2.`write$Self`(`value`, output, descriptor)
    output.endStructure(descriptor)
  }

  private fun unpackStrings(): Array<String?> {
    // 20 slots, matching decodedCache. The second unpack starts at the count the first returns, so
    // its strings follow the first block's strings.
    val table: Array<String?> = arrayOfNulls<String?>(20)
    // The first chunk of this block has 7 characters, and the whole block uses XOR key 93.
    val count: Int = unpack(table, 0, "\uE044\uE020\uE082\uE03C\uE0FD\uE0E6\uE0F1\u0005\uE0C2\uE06B\uE030\uE0F9\uE00E\u0006\uE0C7\uE0DD\uE001\uE0E4\uE088\uE075\u0002\uE034\uE0A2\u0003\uE00F\uE00B\uE00D\u0004\uE004\uE0C3\uE06E\uE0D8\u0005\uE00E\uE071\uE0E0\uE0FD\uE077\u0006\uE0B0\uE076\uE070\uE0EB\uE094\uE00B\u0007\uE0D5\uE033\uE05F\uE097\uE03D\uE0AA\uE0D8\u0009\uE061\uE09B\uE091\uE0FF\uE0C9\uE011\uE0F5\uE07C\uE0CE", 7, 93)
    unpack(table, count, "\uE0D4\uE058\uE0BB\uE0BF\uE02C\uE0E0\uE037\uE053\u000A\uE0C9\uE0BD\uE0FA\uE00F\uE0F0\uE016\uE09D\uE0C9\uE057\uE056\u000B\uE074\uE006\uE066\uE076\uE0CF\uE0B0\uE0B4\uE0EB\uE089\uE002\uE0C4\u000C\uE042\uE069\uE0DA\uE01C\uE0F6\uE0BA\uE066\uE0D3\uE0F8\uE0B6\uE0D4\uE0B1\u000D\uE000\uE0A9\uE0EA\uE00E\uE075\uE05A\uE05C\uE02E\uE082\uE010\uE024\uE02A\uE008\u000E\uE0E7\uE007\uE08F\uE07F\uE089\uE038\uE05E\uE0B0\uE094\uE023\uE055\uE051\uE082\uE056\u000F\uE08B\uE096\uE0E8\uE0A4\uE0FE\uE0F2\uE03A\uE00C\uE09F\uE0C5\uE0AF\uE0D7\uE060\uE084\uE037\u0010\uE081\uE06B\uE0DD\uE00A\uE073\uE009\uE0CB\uE04A\uE012\uE052\uE0E4\uE0DA\uE070\uE0E6\uE072\uE00F\u0011\uE0CA\uE0A4\uE0DA\uE01E\uE098\uE040\uE06C\uE018\uE09C\uE024\uE027\uE09E\uE098\uE051\uE0D5\uE081\uE042\u0012\uE004\uE013\uE06F\uE0EB\uE057\uE013\uE0C1\uE066\uE0B1\uE032\uE069\uE0DD\uE063\uE0FC\uE035\uE0C7\uE097\uE0FF", 8, 70)
    return table
  }

  // Each chunk after the first is preceded by a character holding its length
  private fun unpack(table: Array<String?>, start: Int, packed: String, firstLength: Int, key: Int): Int {
    // Trace with firstLength 7: position becomes 0, characters 0 to 6 form the first string, and
    // position moves to 7, where the next length n is read. The next pass then skips that length
    // character, so the following string spans 8 to 7+n. The method returns the next free table
    // slot.
    var count: Int = start
    var length: Int = firstLength
    var position: Int = -1
    while (true) {
      position++
      val chars: CharArray = packed.substring(position, position + length).toCharArray()
      var i: Int = 0
      do {
        // Each character is XORed with the block key combined with a per-position key that cycles
        // every 7 characters, so character 7 reuses UNPACK_KEYS[0].
        chars[i] = (chars[i].code xor (key xor UNPACK_KEYS[i % 7])).toChar()
        i++
      } while (i < chars.size)
      table[count++] = String(chars).intern()
      position += length
      // Using >= rather than == also ends the block if position steps past the end.
      if (position >= packed.length) {
        return count
      }
      length = packed[position].code
    }
  }
  
  private fun decodeString(num: kotlin.Int, value: kotlin.Int, size: kotlin.Int): kotlin.String {
    // Only the low 16 bits of num xor size xor 0x26b5 are kept. The result must land inside the 20
    // slots of ENCODED and decodedCache.
    val index: kotlin.Int = 65535.and(num.xor(size).xor(0x26b5))
    if (decodedCache.get(index) == null) {
      val encArray: kotlin.CharArray = this.ENCODED.get(index)!!.toCharArray()
      // The low byte of the first encoded character picks the start key before that character
      // itself is decoded.
      val key: kotlin.Int = KEY_TABLE[encArray.get(0).code.and(255)]
      val mixed: kotlin.Int = value.xor(size)
      // Example: a low byte of 10 and a key of 200 give 10 - 200 = -190, and adding 256 brings it
      // into 0..255 as 66.
      var offset: kotlin.Int = mixed.and(255) - key
      if (offset < 0) {
        offset += 256
      }
      // Works the same way on bits 8 to 15 of mixed. offset keys the even positions and offset1
      // the odd ones.
      var offset1: kotlin.Int = mixed.and(65535).ushr(8) - key
      if (offset1 < 0) {
        offset1 += 256
      }
      var i: kotlin.Int = 0
      while (i < encArray.size) {
        if (i % 2 == 0) {
          encArray.set(i, encArray.get(i).code.xor(offset).toChar())
          // The next key is the current one rotated right by 3 within 8 bits, then XORed with the
          // character just decoded. For example, key 1 rotates to 32 before the XOR. Each
          // position's key therefore depends on the decoded character two places earlier.
          offset = offset.ushr(3).or(offset.shl(5)).xor(encArray.get(i).code).and(255)
        } else {
          encArray.set(i, encArray.get(i).code.xor(offset1).toChar())
          offset1 = offset1.ushr(3).or(offset1.shl(5)).xor(encArray.get(i).code).and(255)
        }
        i = i.plus(1)
      }
      // Nothing locks this slot, so two threads may decode it at the same time. Both compute the
      // same interned string from the same inputs.
      decodedCache.set(index, String(encArray).intern())
    }
    return decodedCache.get(index)!!
  }
  
  private fun linkedInt(firstKey: kotlin.Long, secondKey: kotlin.Long): kotlin.Int {
    // Slot 0 holds the (long, long) to int call site. The first call links it through
    // bootstrapHandle and keeps either the site or the LinkageError raised while linking.
    val linked: CallSiteCache = CallSiteCache.cells.get(0) ?: try {
      CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intSiteType()), null)
    } catch (error: java.lang.LinkageError) {
      CallSiteCache.keep(0, null, error)
    }
    try {
      // invokeExact needs the call's types to match intSiteType exactly, meaning two Long
      // arguments and the Int cast. A mismatch makes the JVM throw WrongMethodTypeException.
      return (linked.getSite() as CallSite).target.invokeExact(firstKey, secondKey) as kotlin.Int
    } catch (thrown: kotlin.Throwable) {
      // Rethrows the throwable unchanged. The Nothing return type lets this catch block stand
      // where an Int is expected.
      CallSiteCache.pass(thrown)
    }
  }
  
  private fun bootstrapHandle(): MethodHandle {
    // Slot 1 caches the static Bootstrap.bootstrap handle, which all three linked sites use.
    val linked: CallSiteCache = CallSiteCache.cells.get(1) ?: try {
      CallSiteCache.keep(1, MethodHandles.lookup().findStatic(Bootstrap::class.java, "bootstrap", bootstrapType()), null)
    } catch (error: java.lang.ReflectiveOperationException) {
      // Reflective lookup failures become LinkageErrors through failure, so they are stored and
      // rethrown the same way as linkage failures.
      CallSiteCache.keep(1, null, CallSiteCache.failure(error))
    } catch (error: java.lang.LinkageError) {
      CallSiteCache.keep(1, null, error)
    }
    return linked.getSite() as MethodHandle
  }
  
  /**
   * The lookup, name and type parameters are also the three arguments linkedInt and
   * linkedFieldError pass to CallSiteCache.site.
   */
  private fun bootstrapType(): MethodType =
      MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)
  
  /**
   * Must match the argument and return types used at the invokeExact call in linkedInt.
   */
  private fun intSiteType(): MethodType =
      MethodType.methodType(Int::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!)
  
  /**
   * Object, long and long to UnknownFieldException, matching the Any argument and the cast in
   * linkedFieldError.
   */
  private fun fieldErrorType(): MethodType =
      MethodType.methodType(kotlinx.serialization.UnknownFieldException::class.java, Any::class.java, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!)
  
  /**
   * Slot 2 builds the exception that deserialize throws and catches inside its own catch block.
   */
  private fun linkedFieldError1(argument: kotlin.Any, firstKey: kotlin.Long, secondKey: kotlin.Long): kotlinx.serialization.UnknownFieldException =
      linkedFieldError(2, argument, firstKey, secondKey)
  
  /**
   * Slot 3 builds the exception that deserialize finally throws.
   */
  private fun linkedFieldError2(argument: kotlin.Any, firstKey: kotlin.Long, secondKey: kotlin.Long):
      kotlinx.serialization.UnknownFieldException = linkedFieldError(3, argument, firstKey, secondKey)
  
  private fun linkedFieldError(index: kotlin.Int, argument: kotlin.Any, firstKey: kotlin.Long, secondKey: kotlin.Long):
      kotlinx.serialization.UnknownFieldException {
    // Same link-once pattern as linkedInt, keyed by index, so slots 2 and 3 get separate call
    // sites of the same type.
    val linked: CallSiteCache = CallSiteCache.cells.get(index) ?: try {
      CallSiteCache.keep(index, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", fieldErrorType()), null)
    } catch (error: java.lang.LinkageError) {
      CallSiteCache.keep(index, null, error)
    }
    try {
      return (linked.getSite() as CallSite).target.invokeExact(argument, firstKey, secondKey) as UnknownFieldException
    } catch (thrown: kotlin.Throwable) {
      CallSiteCache.pass(thrown)
    }
  }
  
  /**
   * Holds either a linked site or the LinkageError raised while linking it. Callers look in cells
   * first, so a filled slot is never linked again.
   */
  private class CallSiteCache private constructor(site: kotlin.Any?, error: java.lang.LinkageError?) {
    private val site: kotlin.Any?
    
    private val error: java.lang.LinkageError?
    
    init {
      this.site = site
      this.error = error
    }
    
    /**
     * A stored error is rethrown on every call, so a slot that failed to link fails the same way
     * each time instead of retrying.
     */
    fun getSite(): kotlin.Any? {
      val linkError: java.lang.LinkageError? = error
      if (linkError != null)
        throw linkError
      return this.site
    }
    
    companion object {
      /**
       * Indices 0 to 3 are the ones assigned in this object.
       */
      val cells: AtomicReferenceArray<CallSiteCache?> =
          AtomicReferenceArray<CallSiteCache?>(7)
      
      fun keep(index: kotlin.Int, site: kotlin.Any?, error: java.lang.LinkageError?):
          CallSiteCache {
        // compareAndSet stores only into an empty slot. When threads race, the first stored result
        // wins, and every caller gets that one back even if its own attempt differed.
        cells.compareAndSet(index, null, CallSiteCache(site, error))
        return cells.get(index)!!
      }
      
      /**
       * args are the lookup, the name and the expected type, so args[2] is the MethodType checked
       * against the site's target type.
       */
      fun site(bootstrap: MethodHandle, vararg args: kotlin.Any?): kotlin.Any {
        try {
          val site: kotlin.Any? = bootstrap.invokeWithArguments(*args)
          if (site !is CallSite)
            throw java.lang.ClassCastException()
          if (!site.target.type().equals(args.get(2)))
            throw WrongMethodTypeException()
          return site
        } catch (error: java.lang.Error) {
          throw error
        } catch (throwable: kotlin.Throwable) {
          throw java.lang.BootstrapMethodError(throwable)
        }
      }
      
      fun failure(error: java.lang.ReflectiveOperationException): java.lang.LinkageError {
        // An existing LinkageError cause is returned as is, without wrapping.
        if (error.cause is java.lang.LinkageError)
          return error.cause as java.lang.LinkageError
        // IncompatibleClassChangeError is the default. The three checks below replace it with the
        // matching error for access, method or field lookups.
        var result: java.lang.LinkageError =
            java.lang.IncompatibleClassChangeError(error.message)
        if (error is java.lang.IllegalAccessException)
          result = java.lang.IllegalAccessError(error.message)
        if (error is java.lang.NoSuchMethodException)
          result = java.lang.NoSuchMethodError(error.message)
        if (error is java.lang.NoSuchFieldException)
          result = java.lang.NoSuchFieldError(error.message)
        // The new error's cause is the original's cause when it has one, otherwise the original
        // exception itself.
        result.initCause(error.cause ?: error)
        return result
      }
      
      /**
       * Typed Nothing so the catch blocks in linkedInt and linkedFieldError need no return after
       * calling it.
       */
      fun pass(throwable: kotlin.Throwable): kotlin.Nothing {
        throw throwable
      }
    }
  }
}
