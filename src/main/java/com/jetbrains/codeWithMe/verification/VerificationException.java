/*
 * Checked exception raised for every refused verification, with an optional cause.
 */
package com.jetbrains.codeWithMe.verification;

public class VerificationException extends Exception {
  public VerificationException(String message) {
    super(message);
  }

  public VerificationException(String message, Throwable cause) {
    super(message, cause);
  }
}
