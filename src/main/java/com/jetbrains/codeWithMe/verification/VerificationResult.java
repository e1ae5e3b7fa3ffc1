/*
 * Immutable pairing of verified content and its VerificationData. getContent hands out the stored
 * array itself.
 */
package com.jetbrains.codeWithMe.verification;

public final class VerificationResult {
  private final byte[] content;
  private final VerificationData data;

  public VerificationResult(byte[] content, VerificationData data) {
    this.content = content;
    this.data = data;
  }

  public byte[] getContent() {
    return content;
  }

  public VerificationData getData() {
    return data;
  }
}
