/*
 * Command-line driver for SignatureVerifier. The first argument names a file, and the whole file
 * is read as the signed blob. The second argument is the prefix, encoded as UTF-8. The verifier
 * gets a fresh SignerContext and false. On VerificationException the reason is printed and the
 * process exits with status 1.
 */
import com.jetbrains.codeWithMe.verification.SignatureVerifier;
import com.jetbrains.codeWithMe.verification.SignerContext;
import com.jetbrains.codeWithMe.verification.VerificationException;
import com.jetbrains.codeWithMe.verification.VerificationResult;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

// Verifies a CMS signed file against a prefix: prints the signer and the content after the prefix
public class Example {
  public static void main(String[] args) throws Exception {
    byte[] signed = Files.readAllBytes(Path.of(args[0]));
    byte[] prefix = args[1].getBytes(StandardCharsets.UTF_8);
    try {
      VerificationResult result = new SignatureVerifier(new SignerContext(), false).verify(signed, prefix);
      System.out.println("signer: " + result.getData().getCertificate().getSubjectX500Principal());
      System.out.println("content: " + new String(result.getContent(), StandardCharsets.UTF_8));
    } catch (VerificationException e) {
      System.out.println("refused: " + e);
      System.exit(1);
    }
  }
}
