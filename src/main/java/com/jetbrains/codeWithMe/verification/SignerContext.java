/*
 * Empty context object passed to SignatureVerifier and kept by VerificationData.
 */
package com.jetbrains.codeWithMe.verification;

public class SignerContext {
}
