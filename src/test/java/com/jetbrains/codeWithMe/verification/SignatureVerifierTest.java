/*
 * Tests SignatureVerifier against CMS blobs built on the fly with Bouncy Castle. One self-signed
 * RSA certificate, generated once, signs all content. A correctly signed blob must yield the bytes
 * after the prefix together with the signer's certificate. A wrong or too-short prefix, a flipped
 * byte, zero or two signers, and a detached signature over empty content must each raise
 * VerificationException.
 */
package com.jetbrains.codeWithMe.verification;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SignatureVerifierTest {
  private static final byte[] PREFIX = "PREFIX:".getBytes(StandardCharsets.UTF_8);
  private static final byte[] PAYLOAD = "payload".getBytes(StandardCharsets.UTF_8);
  private static KeyPair keys;
  private static X509CertificateHolder certificate;

  @BeforeAll
  static void makeSigner() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    keys = generator.generateKeyPair();
    X500Name name = new X500Name("CN=Test Signer");
    // Self-signed: issuer and subject are the same name, and the certificate is signed with its
    // own private key. It is valid from one day before now to one day after (86400000 ms each
    // way).
    certificate = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(System.currentTimeMillis() - 86400000L),
        new Date(System.currentTimeMillis() + 86400000L), name, keys.getPublic()).build(signer());
  }

  private static ContentSigner signer() throws Exception {
    return new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate());
  }

  /**
   * Adds one identical signer per count, so 0 gives SignedData with no signers. With encapsulate
   * false the content is left out of the blob.
   */
  private static byte[] sign(byte[] content, int signers, boolean encapsulate) throws Exception {
    CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
    for (int i = 0; i < signers; i++) {
      generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build()).build(signer(), certificate));
    }
    generator.addCertificates(new JcaCertStore(List.of(certificate)));
    return generator.generate(new CMSProcessableByteArray(content), encapsulate).getEncoded("DER");
  }

  /**
   * Example: "PREFIX:" and "payload" give the 14-byte content "PREFIX:payload", signed once and
   * encapsulated.
   */
  private static byte[] signed(byte[] prefix, byte[] payload) throws Exception {
    byte[] content = new byte[prefix.length + payload.length];
    System.arraycopy(prefix, 0, content, 0, prefix.length);
    System.arraycopy(payload, 0, content, prefix.length, payload.length);
    return sign(content, 1, true);
  }

  private static void assertRefused(byte[] blob, byte[] prefix) {
    assertThrows(VerificationException.class, () -> new SignatureVerifier(new SignerContext(), false).verify(blob, prefix));
  }

  @Test
  void returnsPayloadAfterPrefixAndSignerCertificate() throws Exception {
    VerificationResult result = new SignatureVerifier(new SignerContext(), false).verify(signed(PREFIX, PAYLOAD), PREFIX);
    assertArrayEquals(PAYLOAD, result.getContent());
    assertEquals(certificate.getSerialNumber(), result.getData().getCertificate().getSerialNumber());
    assertEquals("CN=Test Signer", result.getData().getCertificate().getSubjectX500Principal().getName());
  }

  @Test
  void refusesContentThatDoesNotStartWithPrefix() throws Exception {
    assertRefused(signed("OTHER:".getBytes(StandardCharsets.UTF_8), PAYLOAD), PREFIX);
    // "PRE" is 3 bytes, shorter than the 7-byte PREFIX, so the prefix cannot match.
    assertRefused(sign("PRE".getBytes(StandardCharsets.UTF_8), 1, true), PREFIX);
  }

  @Test
  void refusesBrokenSignature() throws Exception {
    byte[] blob = signed(PREFIX, PAYLOAD);
    // Flipping the low bit of the final byte corrupts the blob; it must be refused whichever check
    // catches it.
    blob[blob.length - 1] ^= 1;
    assertRefused(blob, PREFIX);
  }

  @Test
  void refusesAnySignerCountButOne() throws Exception {
    // Two signers and no signers must both be refused; only exactly one signer is accepted.
    assertRefused(sign(PREFIX, 2, true), PREFIX);
    assertRefused(sign(PREFIX, 0, true), PREFIX);
  }

  @Test
  void refusesDetachedSignatureOverEmptyContent() throws Exception {
    // A detached blob over empty content carries no content to check the prefix against, so it
    // must be refused.
    assertRefused(sign(new byte[0], 1, false), PREFIX);
  }
}
