/*
 * Holds what verification kept about the signer: the context, the signer certificate's DER bytes,
 * a list of further encodings, and a flag. Only the certificate is read back. getCertificate
 * parses it again with an X.509 CertificateFactory on every call and turns a parse failure into
 * IllegalStateException, so callers never see a checked exception.
 */
package com.jetbrains.codeWithMe.verification;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

public final class VerificationData {
  private final SignerContext context;
  private final byte[] certificate;
  private final List<byte[]> certificates;
  private final boolean flag;

  public VerificationData(SignerContext context, byte[] certificate, List<byte[]> certificates, boolean flag) {
    this.context = context;
    this.certificate = certificate;
    this.certificates = certificates;
    this.flag = flag;
  }

  // The signer's certificate, parsed from its DER encoding
  public X509Certificate getCertificate() {
    try {
      return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificate));
    } catch (CertificateException e) {
      throw new IllegalStateException(e);
    }
  }
}
