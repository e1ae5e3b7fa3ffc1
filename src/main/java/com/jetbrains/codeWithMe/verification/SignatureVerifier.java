package com.jetbrains.codeWithMe.verification;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.SignerId;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.SignerInformationVerifier;
import org.bouncycastle.cms.jcajce.JcaSignerInfoVerifierBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.bc.BcDigestCalculatorProvider;
import org.bouncycastle.util.Selector;
import org.bouncycastle.util.Store;

public final class SignatureVerifier {
  private static final JcaSignerInfoVerifierBuilder verifierBuilder;

  private final SignerContext context;
  private final boolean flag;

  private static final String[] lookupStrings;
  private static final String[] decodedStrings;

  private static <T> Selector<T> wrapSelector(Selector<T> selector) {
    return new SelectorAdapter<>(selector);
  }

  private static CMSException asCmsException(CMSException exception) {
    return exception;
  }

  public SignatureVerifier(SignerContext context, boolean flag) {
    this.context = context;
    this.flag = flag;
  }

  public VerificationResult verify(byte[] blob, byte[] prefix) throws VerificationException {
    long key = 56214184707866L;
    String flowKey = constantString(-4191624291918441672L, key);
    VerificationResult result;
    try {
      CMSSignedData signedData = new CMSSignedData(blob);
      Store certificateStore = certificateStore(signedData, -4192158051217679132L, key);
      Collection signerInformationCollection = signerCollection(signerInfoStore(signedData, -4192139736543269915L, key), -4192038395768037217L, key);
      boolean noSigners = isEmpty(signerInformationCollection, -4191948712258208637L, key);
      // The signer checks only run when the flow key resolves
      if (flowKey != null) {
        if (noSigners) {
          throw new VerificationException(decodeString(-1652661630 + -(char) -2455, 1652661630 + (char) -661, (int) key));
        }
        if (signerCount(signerInformationCollection, -4191934211220423294L, key) > 1) {
          throw new VerificationException(decodeString(-1652661630 + -(char) -2454, 1652661630 + (char) -3598, (int) key));
        }
      }
      SignerInformation signerInfo = (SignerInformation) nextElement(iteratorOf(signerInformationCollection, -4191825685891293664L, key), -4192272787465866584L, key);
      Collection certificateHolderCollection = selectSigners(certificateStore, signerIdOf(signerInfo, -4191771953327462377L, key), -4192813371058132819L, key);
      Object signerCandidate = certificateHolderCollection;
      if (flowKey != null) {
        if (resultCount(certificateHolderCollection, -4191934211220423294L, key) != 1) {
          throw new VerificationException(decodeString(-1652661630 + -(char) -2457, 1652792700 - (char) -10392, (int) key));
        }
        signerCandidate = nextHolder(iteratorOfHolders(certificateHolderCollection, -4191825685891293664L, key), -4192272787465866584L, key);
      }
      X509CertificateHolder signerCert = (X509CertificateHolder) signerCandidate;

      ArrayList<byte[]> encodedCertificates = new ArrayList<byte[]>();
      Collection signerCertificates = selectCerts(certificateStore, selectorOf(signerIdFrom(signerInfo, -4191771953327462377L, key), -4192758956333456431L, key), -4192813371058132819L, key);
      Iterator certificateIterator = iteratorOfCerts(signerCertificates, -4191825685891293664L, key);
      while (hasNext(certificateIterator, -4188947087342245234L, key)) {
        Object next = nextCandidate(certificateIterator, -4192272787465866584L, key);
        if (flowKey != null && (next instanceof X509CertificateHolder)) {
          addCert(encodedCertificates, certBytes((X509CertificateHolder) next, -4192708825635938505L, key), -4189002996883587446L, key);
        }
        if (flowKey == null) {
          break;
        }
      }

      SignerContext signerContext = signerContext(this, -4192634299961051144L, key);
      byte[] encoded = encodedOf(signerCert, -4192708825635938505L, key);
      boolean inverted = flagOf(this, -4192500798596830507L, key);
      if (flowKey != null) {
        inverted = !inverted;
      }
      VerificationData verificationData = buildData(signerContext, encoded, encodedCertificates, inverted, -4192458492659512956L, key);
      try {
        if (!matchesSigner(signerInfo, verifierFor(verifierBuilderFor(-4192422170645048650L, key), certificateOf(verificationData, -4192298401892353655L, key), -4191133236538779923L, key), -4191060087427960583L, key)) {
          throw new VerificationException(decodeString(-1652661630 + -(char) -2456, 1652792700 - (char) -1489, (int) key));
        }
      }
      catch (CMSException e) {
        throw cmsFailure(e, -4191380323462541915L, key);
      }
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      // A detached signature holds no content: it reads as empty, as the signer check above took it
      CMSTypedData signedContent = typedDataOf(signedData, -4191005146116384373L, key);
      if (signedContent != null) {
        writeTo(signedContent, byteArrayOutputStream, -4190912435228534354L, key);
      }
      byte[] content = bytesOf(byteArrayOutputStream, -4190875005668890841L, key);
      byte[] contentPrefix = content;
      if (flowKey != null) {
        if (content.length < prefix.length) {
          throw new VerificationException(decodeString(-1652661630 + -(char) -2459, 1652792700 - (char) -3733, (int) key));
        }
        contentPrefix = truncate(content, prefix.length, -4190801830475551312L, key);
        if (!contentMatches(contentPrefix, prefix, -4190679647705437621L, key)) {
          throw new VerificationException(decodeString(-1652661630 + -(char) -2458, -1652792700 - -(char) -9250, (int) key));
        }
      }
      result = new VerificationResult(copyRange(content, prefix.length, content.length, -4190657650152140084L, key), verificationData);
    } catch (CMSException | IOException | OperatorCreationException ex) {
      throw new VerificationException(messageOf(ex, -4191714601808521709L, key), ex);
    }
    if (probe(-4191561375705828682L, key) == null) {
      logProbe("", -4191459617816869968L, key);
    }
    return result;
  }

  private static boolean hasNext(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(24);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(24, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(24, null, error);
      }
    }
    try {
      return ((boolean)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static byte[] bytesOf(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(42);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(42, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", bytesSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(42, null, error);
      }
    }
    try {
      return ((byte[])((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static byte[] truncate(Object bytes, int length, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(45);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(45, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", bytesCopySiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(45, null, error);
      }
    }
    try {
      return ((byte[])((CallSite)callSite.get()).getTarget().invokeExact(bytes, length, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType iteratorSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(Iterator.class, parameters);
  }

  private static boolean addCert(Object certificates, Object encoded, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(27);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(27, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanOfTwoSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(27, null, error);
      }
    }
    try {
      return ((boolean)((CallSite)callSite.get()).getTarget().invokeExact(certificates, encoded, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static int signerCount(Object o, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(8);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(8, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", intSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(8, null, error);
      }
    }
    try {
      return ((int)((CallSite)callSite.get()).getTarget().invokeExact(o, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static boolean flagOf(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(32);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(32, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(32, null, error);
      }
    }
    try {
      return ((boolean)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static Collection selectSigners(Object store, Object selector, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(13);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(13, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", collectionOfTwoSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(13, null, error);
      }
    }
    try {
      return ((Collection)((CallSite)callSite.get()).getTarget().invokeExact(store, selector, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static byte[] encodedOf(Object holder, long seed, long key) throws IOException {
    CallSiteCache callSite = CallSiteCache.cells.get(31);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(31, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", bytesSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(31, null, error);
      }
    }
    try {
      return ((byte[])((CallSite)callSite.get()).getTarget().invokeExact(holder, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType typedDataSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(CMSTypedData.class, parameters);
  }

  private static MethodType selectorSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(Selector.class, parameters);
  }

  private static MethodType booleanSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static Store certificateStore(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(2);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(2, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", storeSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(2, null, error);
      }
    }
    try {
      return ((Store)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static void writeTo(Object typedData, Object out, long seed, long key) throws IOException, CMSException {
    CallSiteCache callSite = CallSiteCache.cells.get(40);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(40, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", voidOfTwoSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(40, null, error);
      }
    }
    try {
      ((CallSite)callSite.get()).getTarget().invokeExact(typedData, out, seed, key);
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static SignerInformationStore signerInfoStore(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(4);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(4, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", signerStoreSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(4, null, error);
      }
    }
    try {
      return ((SignerInformationStore)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static VerificationData buildData(Object context, Object certificate, Object certificates, boolean flag, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(34);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(34, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", verificationDataSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(34, null, error);
      }
    }
    try {
      return ((VerificationData)((CallSite)callSite.get()).getTarget().invokeExact(context, certificate, certificates, flag, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType certificateSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(X509Certificate.class, parameters);
  }

  private static MethodType collectionSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(Collection.class, parameters);
  }

  private static byte[] certBytes(Object value, long seed, long key) throws IOException {
    CallSiteCache callSite = CallSiteCache.cells.get(28);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(28, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", bytesSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(28, null, error);
      }
    }
    try {
      return ((byte[])((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static String[] probe(long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(51);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(51, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", stringsConstantSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(51, null, error);
      }
    }
    try {
      return ((String[])((CallSite)callSite.get()).getTarget().invokeExact(seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static String constantString(long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(0);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(0, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", stringConstantSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(0, null, error);
      }
    }
    try {
      return ((String)((CallSite)callSite.get()).getTarget().invokeExact(seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static JcaSignerInfoVerifierBuilder verifierBuilderFor(long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(37);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(37, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", verifierBuilderSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(37, null, error);
      }
    }
    try {
      return ((JcaSignerInfoVerifierBuilder)((CallSite)callSite.get()).getTarget().invokeExact(seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static boolean matchesSigner(Object signerInfo, Object verifier, long seed, long key) throws CMSException {
    CallSiteCache callSite = CallSiteCache.cells.get(35);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(35, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanOfTwoSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(35, null, error);
      }
    }
    try {
      return ((boolean)((CallSite)callSite.get()).getTarget().invokeExact(signerInfo, verifier, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  // Decodes a lookup string once and caches it; the keys select the entry and seed the cipher
  private static String decodeString(int key1, int key2, int initialKey) {
    int id = (key1 ^ initialKey ^ 0xFFFFAB03) & 0xFFFF;
    if (SignatureVerifier.decodedStrings[id] == null) {
      char[] chars = SignatureVerifier.lookupStrings[id].toCharArray();
      int key3;
      switch (chars[0] & 255) {
        case 0: {
          key3 = 211;
          break;
        }
        case 1: {
          key3 = 209;
          break;
        }
        case 2: {
          key3 = 199;
          break;
        }
        case 3: {
          key3 = 62;
          break;
        }
        case 4: {
          key3 = 93;
          break;
        }
        case 5: {
          key3 = 217;
          break;
        }
        case 6: {
          key3 = 21;
          break;
        }
        case 7: {
          key3 = 107;
          break;
        }
        case 8: {
          key3 = 55;
          break;
        }
        case 9: {
          key3 = 239;
          break;
        }
        case 10: {
          key3 = 219;
          break;
        }
        case 11: {
          key3 = 124;
          break;
        }
        case 12: {
          key3 = 23;
          break;
        }
        case 13: {
          key3 = 167;
          break;
        }
        case 14: {
          key3 = 85;
          break;
        }
        case 15: {
          key3 = 205;
          break;
        }
        case 16: {
          key3 = 32;
          break;
        }
        case 17: {
          key3 = 37;
          break;
        }
        case 18: {
          key3 = 189;
          break;
        }
        case 19: {
          key3 = 255;
          break;
        }
        case 20: {
          key3 = 87;
          break;
        }
        case 21: {
          key3 = 76;
          break;
        }
        case 22: {
          key3 = 61;
          break;
        }
        case 23: {
          key3 = 208;
          break;
        }
        case 24: {
          key3 = 17;
          break;
        }
        case 25: {
          key3 = 28;
          break;
        }
        case 26: {
          key3 = 125;
          break;
        }
        case 27: {
          key3 = 153;
          break;
        }
        case 28: {
          key3 = 73;
          break;
        }
        case 29: {
          key3 = 195;
          break;
        }
        case 30: {
          key3 = 130;
          break;
        }
        case 31: {
          key3 = 254;
          break;
        }
        case 32: {
          key3 = 179;
          break;
        }
        case 33: {
          key3 = 118;
          break;
        }
        case 34: {
          key3 = 171;
          break;
        }
        case 35: {
          key3 = 94;
          break;
        }
        case 36: {
          key3 = 246;
          break;
        }
        case 37: {
          key3 = 19;
          break;
        }
        case 38: {
          key3 = 4;
          break;
        }
        case 39: {
          key3 = 228;
          break;
        }
        case 40: {
          key3 = 65;
          break;
        }
        case 41: {
          key3 = 221;
          break;
        }
        case 42: {
          key3 = 234;
          break;
        }
        case 43: {
          key3 = 11;
          break;
        }
        case 44: {
          key3 = 135;
          break;
        }
        case 45: {
          key3 = 140;
          break;
        }
        case 46: {
          key3 = 252;
          break;
        }
        case 47: {
          key3 = 247;
          break;
        }
        case 48: {
          key3 = 168;
          break;
        }
        case 49: {
          key3 = 81;
          break;
        }
        case 50: {
          key3 = 111;
          break;
        }
        case 51: {
          key3 = 147;
          break;
        }
        case 52: {
          key3 = 121;
          break;
        }
        case 53: {
          key3 = 180;
          break;
        }
        case 54: {
          key3 = 112;
          break;
        }
        case 55: {
          key3 = 3;
          break;
        }
        case 56: {
          key3 = 181;
          break;
        }
        case 57: {
          key3 = 158;
          break;
        }
        case 58: {
          key3 = 154;
          break;
        }
        case 59: {
          key3 = 97;
          break;
        }
        case 60: {
          key3 = 227;
          break;
        }
        case 61: {
          key3 = 210;
          break;
        }
        case 62: {
          key3 = 192;
          break;
        }
        case 63: {
          key3 = 20;
          break;
        }
        case 64: {
          key3 = 226;
          break;
        }
        case 65: {
          key3 = 237;
          break;
        }
        case 66: {
          key3 = 123;
          break;
        }
        case 67: {
          key3 = 68;
          break;
        }
        case 68: {
          key3 = 206;
          break;
        }
        case 69: {
          key3 = 18;
          break;
        }
        case 70: {
          key3 = 175;
          break;
        }
        case 71: {
          key3 = 169;
          break;
        }
        case 72: {
          key3 = 80;
          break;
        }
        case 73: {
          key3 = 39;
          break;
        }
        case 74: {
          key3 = 91;
          break;
        }
        case 75: {
          key3 = 122;
          break;
        }
        case 76: {
          key3 = 133;
          break;
        }
        case 77: {
          key3 = 12;
          break;
        }
        case 78: {
          key3 = 71;
          break;
        }
        case 79: {
          key3 = 243;
          break;
        }
        case 80: {
          key3 = 201;
          break;
        }
        case 81: {
          key3 = 110;
          break;
        }
        case 82: {
          key3 = 178;
          break;
        }
        case 83: {
          key3 = 230;
          break;
        }
        case 84: {
          key3 = 44;
          break;
        }
        case 85: {
          key3 = 238;
          break;
        }
        case 86: {
          key3 = 40;
          break;
        }
        case 87: {
          key3 = 2;
          break;
        }
        case 88: {
          key3 = 128;
          break;
        }
        case 89: {
          key3 = 1;
          break;
        }
        case 90: {
          key3 = 102;
          break;
        }
        case 91: {
          key3 = 63;
          break;
        }
        case 92: {
          key3 = 137;
          break;
        }
        case 93: {
          key3 = 106;
          break;
        }
        case 94: {
          key3 = 251;
          break;
        }
        case 95: {
          key3 = 16;
          break;
        }
        case 96: {
          key3 = 197;
          break;
        }
        case 97: {
          key3 = 222;
          break;
        }
        case 98: {
          key3 = 146;
          break;
        }
        case 99: {
          key3 = 57;
          break;
        }
        case 100: {
          key3 = 30;
          break;
        }
        case 101: {
          key3 = 36;
          break;
        }
        case 102: {
          key3 = 148;
          break;
        }
        case 103: {
          key3 = 25;
          break;
        }
        case 104: {
          key3 = 250;
          break;
        }
        case 105: {
          key3 = 60;
          break;
        }
        case 106: {
          key3 = 233;
          break;
        }
        case 107: {
          key3 = 213;
          break;
        }
        case 108: {
          key3 = 15;
          break;
        }
        case 109: {
          key3 = 215;
          break;
        }
        case 110: {
          key3 = 9;
          break;
        }
        case 111: {
          key3 = 35;
          break;
        }
        case 112: {
          key3 = 96;
          break;
        }
        case 113: {
          key3 = 126;
          break;
        }
        case 114: {
          key3 = 108;
          break;
        }
        case 115: {
          key3 = 14;
          break;
        }
        case 116: {
          key3 = 56;
          break;
        }
        case 117: {
          key3 = 10;
          break;
        }
        case 118: {
          key3 = 225;
          break;
        }
        case 119: {
          key3 = 156;
          break;
        }
        case 120: {
          key3 = 202;
          break;
        }
        case 121: {
          key3 = 41;
          break;
        }
        case 122: {
          key3 = 229;
          break;
        }
        case 123: {
          key3 = 163;
          break;
        }
        case 124: {
          key3 = 83;
          break;
        }
        case 125: {
          key3 = 145;
          break;
        }
        case 126: {
          key3 = 113;
          break;
        }
        case 127: {
          key3 = 131;
          break;
        }
        case 128: {
          key3 = 249;
          break;
        }
        case 129: {
          key3 = 34;
          break;
        }
        case 130: {
          key3 = 203;
          break;
        }
        case 131: {
          key3 = 191;
          break;
        }
        case 132: {
          key3 = 77;
          break;
        }
        case 133: {
          key3 = 162;
          break;
        }
        case 134: {
          key3 = 242;
          break;
        }
        case 135: {
          key3 = 172;
          break;
        }
        case 136: {
          key3 = 170;
          break;
        }
        case 137: {
          key3 = 70;
          break;
        }
        case 138: {
          key3 = 47;
          break;
        }
        case 139: {
          key3 = 100;
          break;
        }
        case 140: {
          key3 = 216;
          break;
        }
        case 141: {
          key3 = 50;
          break;
        }
        case 142: {
          key3 = 150;
          break;
        }
        case 143: {
          key3 = 190;
          break;
        }
        case 144: {
          key3 = 235;
          break;
        }
        case 145: {
          key3 = 183;
          break;
        }
        case 146: {
          key3 = 212;
          break;
        }
        case 147: {
          key3 = 117;
          break;
        }
        case 148: {
          key3 = 185;
          break;
        }
        case 149: {
          key3 = 166;
          break;
        }
        case 150: {
          key3 = 48;
          break;
        }
        case 151: {
          key3 = 53;
          break;
        }
        case 152: {
          key3 = 182;
          break;
        }
        case 153: {
          key3 = 101;
          break;
        }
        case 154: {
          key3 = 49;
          break;
        }
        case 155: {
          key3 = 82;
          break;
        }
        case 156: {
          key3 = 79;
          break;
        }
        case 157: {
          key3 = 173;
          break;
        }
        case 158: {
          key3 = 31;
          break;
        }
        case 159: {
          key3 = 99;
          break;
        }
        case 160: {
          key3 = 248;
          break;
        }
        case 161: {
          key3 = 240;
          break;
        }
        case 162: {
          key3 = 54;
          break;
        }
        case 163: {
          key3 = 6;
          break;
        }
        case 164: {
          key3 = 26;
          break;
        }
        case 165: {
          key3 = 66;
          break;
        }
        case 166: {
          key3 = 75;
          break;
        }
        case 167: {
          key3 = 52;
          break;
        }
        case 168: {
          key3 = 86;
          break;
        }
        case 169: {
          key3 = 43;
          break;
        }
        case 170: {
          key3 = 188;
          break;
        }
        case 171: {
          key3 = 13;
          break;
        }
        case 172: {
          key3 = 51;
          break;
        }
        case 173: {
          key3 = 220;
          break;
        }
        case 174: {
          key3 = 224;
          break;
        }
        case 175: {
          key3 = 78;
          break;
        }
        case 176: {
          key3 = 104;
          break;
        }
        case 177: {
          key3 = 116;
          break;
        }
        case 178: {
          key3 = 138;
          break;
        }
        case 179: {
          key3 = 218;
          break;
        }
        case 180: {
          key3 = 42;
          break;
        }
        case 181: {
          key3 = 214;
          break;
        }
        case 182: {
          key3 = 223;
          break;
        }
        case 183: {
          key3 = 152;
          break;
        }
        case 184: {
          key3 = 177;
          break;
        }
        case 185: {
          key3 = 194;
          break;
        }
        case 186: {
          key3 = 98;
          break;
        }
        case 187: {
          key3 = 159;
          break;
        }
        case 188: {
          key3 = 149;
          break;
        }
        case 189: {
          key3 = 0;
          break;
        }
        case 190: {
          key3 = 5;
          break;
        }
        case 191: {
          key3 = 109;
          break;
        }
        case 192: {
          key3 = 139;
          break;
        }
        case 193: {
          key3 = 198;
          break;
        }
        case 194: {
          key3 = 129;
          break;
        }
        case 195: {
          key3 = 134;
          break;
        }
        case 196: {
          key3 = 27;
          break;
        }
        case 197: {
          key3 = 45;
          break;
        }
        case 198: {
          key3 = 196;
          break;
        }
        case 199: {
          key3 = 244;
          break;
        }
        case 200: {
          key3 = 164;
          break;
        }
        case 201: {
          key3 = 69;
          break;
        }
        case 202: {
          key3 = 232;
          break;
        }
        case 203: {
          key3 = 160;
          break;
        }
        case 204: {
          key3 = 7;
          break;
        }
        case 205: {
          key3 = 119;
          break;
        }
        case 206: {
          key3 = 241;
          break;
        }
        case 207: {
          key3 = 8;
          break;
        }
        case 208: {
          key3 = 90;
          break;
        }
        case 209: {
          key3 = 200;
          break;
        }
        case 210: {
          key3 = 207;
          break;
        }
        case 211: {
          key3 = 165;
          break;
        }
        case 212: {
          key3 = 89;
          break;
        }
        case 213: {
          key3 = 38;
          break;
        }
        case 214: {
          key3 = 92;
          break;
        }
        case 215: {
          key3 = 29;
          break;
        }
        case 216: {
          key3 = 58;
          break;
        }
        case 217: {
          key3 = 231;
          break;
        }
        case 218: {
          key3 = 22;
          break;
        }
        case 219: {
          key3 = 176;
          break;
        }
        case 220: {
          key3 = 144;
          break;
        }
        case 221: {
          key3 = 245;
          break;
        }
        case 222: {
          key3 = 186;
          break;
        }
        case 223: {
          key3 = 103;
          break;
        }
        case 224: {
          key3 = 64;
          break;
        }
        case 225: {
          key3 = 157;
          break;
        }
        case 226: {
          key3 = 72;
          break;
        }
        case 227: {
          key3 = 74;
          break;
        }
        case 228: {
          key3 = 88;
          break;
        }
        case 229: {
          key3 = 67;
          break;
        }
        case 230: {
          key3 = 143;
          break;
        }
        case 231: {
          key3 = 84;
          break;
        }
        case 232: {
          key3 = 24;
          break;
        }
        case 233: {
          key3 = 115;
          break;
        }
        case 234: {
          key3 = 59;
          break;
        }
        case 235: {
          key3 = 155;
          break;
        }
        case 236: {
          key3 = 132;
          break;
        }
        case 237: {
          key3 = 193;
          break;
        }
        case 238: {
          key3 = 95;
          break;
        }
        case 239: {
          key3 = 33;
          break;
        }
        case 240: {
          key3 = 184;
          break;
        }
        case 241: {
          key3 = 161;
          break;
        }
        case 242: {
          key3 = 236;
          break;
        }
        case 243: {
          key3 = 253;
          break;
        }
        case 244: {
          key3 = 120;
          break;
        }
        case 245: {
          key3 = 46;
          break;
        }
        case 246: {
          key3 = 127;
          break;
        }
        case 247: {
          key3 = 174;
          break;
        }
        case 248: {
          key3 = 141;
          break;
        }
        case 249: {
          key3 = 136;
          break;
        }
        case 250: {
          key3 = 187;
          break;
        }
        case 251: {
          key3 = 114;
          break;
        }
        case 252: {
          key3 = 204;
          break;
        }
        case 253: {
          key3 = 105;
          break;
        }
        case 254: {
          key3 = 151;
          break;
        }
        default: {
          key3 = 142;
          break;
        }
      }
      int mixed = key2 ^ initialKey;
      int evenKey = (mixed & 255) - key3;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 65535) >>> 8) - key3;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; ++i) {
        if (i % 2 == 0) {
          chars[i] ^= (char)evenKey;
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]);
          evenKey = (evenKey & 255);
        }
        else {
          chars[i] ^= (char)oddKey;
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]);
          oddKey = (oddKey & 255);
        }
      }
      SignatureVerifier.decodedStrings[id] = new String(chars).intern();
    }
    return SignatureVerifier.decodedStrings[id];
  }

  private static Iterator iteratorOfCerts(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(20);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(20, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", iteratorSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(20, null, error);
      }
    }
    try {
      return ((Iterator)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static Object nextHolder(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(18);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(18, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", objectSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(18, null, error);
      }
    }
    try {
      return ((Object)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static boolean contentMatches(Object actual, Object expected, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(46);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(46, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanOfTwoSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(46, null, error);
      }
    }
    try {
      return ((boolean)((CallSite)callSite.get()).getTarget().invokeExact(actual, expected, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static SignerContext signerContext(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(30);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(30, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", signerContextSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(30, null, error);
      }
    }
    try {
      return ((SignerContext)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static Object nextCandidate(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(25);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(25, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", objectSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(25, null, error);
      }
    }
    try {
      return ((Object)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType bytesSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(byte[].class, parameters);
  }

  private static MethodType signerIdSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(SignerId.class, parameters);
  }

  private static Collection signerCollection(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(3);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(3, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", collectionSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(3, null, error);
      }
    }
    try {
      return ((Collection)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static String messageOf(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(50);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(50, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", stringSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(50, null, error);
      }
    }
    try {
      return ((String)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static X509Certificate certificateOf(Object data, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(38);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(38, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", certificateSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(38, null, error);
      }
    }
    try {
      return ((X509Certificate)((CallSite)callSite.get()).getTarget().invokeExact(data, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static boolean isEmpty(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(5);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(5, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(5, null, error);
      }
    }
    try {
      return ((boolean)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodHandle bootstrapHandle() {
    CallSiteCache callSite = CallSiteCache.cells.get(1);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(com.jetbrains.rd.ide.model.Bootstrap.class, "bootstrap", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error2) {
        callSite = CallSiteCache.keep(1, null, CallSiteCache.failure(error2));
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(1, null, error);
      }
    }
    return (MethodHandle)callSite.get();
  }

  private static MethodType bootstrapType() {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static Collection selectCerts(Object store, Object selector, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(21);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(21, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", collectionOfTwoSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(21, null, error);
      }
    }
    try {
      return ((Collection)((CallSite)callSite.get()).getTarget().invokeExact(store, selector, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType stringsConstantSiteType() {
    Class<?>[] parameters = {long.class, long.class};
    return MethodType.methodType(String[].class, parameters);
  }

  private static MethodType voidOfTwoSiteType() {
    Class<?>[] parameters = {Object.class, Object.class, long.class, long.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static MethodType signerContextSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(SignerContext.class, parameters);
  }

  private static MethodType cmsExceptionSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(CMSException.class, parameters);
  }

  private static void logProbe(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(52);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(52, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", voidSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(52, null, error);
      }
    }
    try {
      ((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key);
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType signerVerifierSiteType() {
    Class<?>[] parameters = {Object.class, Object.class, long.class, long.class};
    return MethodType.methodType(SignerInformationVerifier.class, parameters);
  }

  private static MethodType verificationDataSiteType() {
    Class<?>[] parameters = {Object.class, Object.class, Object.class, boolean.class, long.class, long.class};
    return MethodType.methodType(VerificationData.class, parameters);
  }

  private static byte[] copyRange(Object bytes, int from, int to, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(49);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(49, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", bytesRangeSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(49, null, error);
      }
    }
    try {
      return ((byte[])((CallSite)callSite.get()).getTarget().invokeExact(bytes, from, to, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType collectionOfTwoSiteType() {
    Class<?>[] parameters = {Object.class, Object.class, long.class, long.class};
    return MethodType.methodType(Collection.class, parameters);
  }

  private static MethodType objectSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(Object.class, parameters);
  }

  private static int resultCount(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(15);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(15, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", intSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(15, null, error);
      }
    }
    try {
      return ((int)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType signerStoreSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(SignerInformationStore.class, parameters);
  }

  private static SignerId signerIdFrom(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(23);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(23, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", signerIdSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(23, null, error);
      }
    }
    try {
      return ((SignerId)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType verifierBuilderSiteType() {
    Class<?>[] parameters = {long.class, long.class};
    return MethodType.methodType(JcaSignerInfoVerifierBuilder.class, parameters);
  }

  private static MethodType stringConstantSiteType() {
    Class<?>[] parameters = {long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static SignerInformationVerifier verifierFor(Object builder, Object certificate, long seed, long key) throws OperatorCreationException {
    CallSiteCache callSite = CallSiteCache.cells.get(36);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(36, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", signerVerifierSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(36, null, error);
      }
    }
    try {
      return ((SignerInformationVerifier)((CallSite)callSite.get()).getTarget().invokeExact(builder, certificate, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType storeSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(Store.class, parameters);
  }

  private static Object nextElement(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(11);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(11, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", objectSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(11, null, error);
      }
    }
    try {
      return ((Object)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType bytesCopySiteType() {
    Class<?>[] parameters = {Object.class, int.class, long.class, long.class};
    return MethodType.methodType(byte[].class, parameters);
  }

  private static MethodType booleanOfTwoSiteType() {
    Class<?>[] parameters = {Object.class, Object.class, long.class, long.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static CMSTypedData typedDataOf(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(41);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(41, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", typedDataSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(41, null, error);
      }
    }
    try {
      return ((CMSTypedData)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static Iterator iteratorOfHolders(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(19);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(19, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", iteratorSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(19, null, error);
      }
    }
    try {
      return ((Iterator)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static Iterator iteratorOf(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(12);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(12, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", iteratorSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(12, null, error);
      }
    }
    try {
      return ((Iterator)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType intSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(int.class, parameters);
  }

  private static MethodType bytesRangeSiteType() {
    Class<?>[] parameters = {Object.class, int.class, int.class, long.class, long.class};
    return MethodType.methodType(byte[].class, parameters);
  }

  private static SignerId signerIdOf(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(14);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(14, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", signerIdSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(14, null, error);
      }
    }
    try {
      return ((SignerId)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType voidSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static MethodType stringSiteType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static CMSException cmsFailure(Object exception, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(39);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(39, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", cmsExceptionSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(39, null, error);
      }
    }
    try {
      return ((CMSException)((CallSite)callSite.get()).getTarget().invokeExact(exception, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static Selector selectorOf(Object value, long seed, long key) {
    CallSiteCache callSite = CallSiteCache.cells.get(22);
    if (callSite == null) {
      try {
        callSite = CallSiteCache.keep(22, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", selectorSiteType()), null);
      }
      catch (LinkageError error) {
        callSite = CallSiteCache.keep(22, null, error);
      }
    }
    try {
      return ((Selector)((CallSite)callSite.get()).getTarget().invokeExact(value, seed, key));
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  static {
    // Decodes the packed lookup strings; after the first chunk, each chunk is preceded by its length
    String[] decoded = new String[6];
    int count = 0;
    String packed = "\uE079\uE042\uE0BD\uE0F2\uE021\uE006\uE0F0\uE084\uE077\uE062\u0005\uE0F0\uE0F3\uE0CB\uE04D\uE076\u0006\uE04D\uE0C7\uE007\uE020\uE051\uE015\u0007\uE09A\uE00F\uE089\uE0F2\uE0C6\uE0DA\uE0CA\u0008\uE0E3\uE044\uE0BB\uE031\uE012\uE045\uE0FD\uE06F";
    int packedLength = "\uE079\uE042\uE0BD\uE0F2\uE021\uE006\uE0F0\uE084\uE077\uE062\u0005\uE0F0\uE0F3\uE0CB\uE04D\uE076\u0006\uE04D\uE0C7\uE007\uE020\uE051\uE015\u0007\uE09A\uE00F\uE089\uE0F2\uE0C6\uE0DA\uE0CA\u0008\uE0E3\uE044\uE0BB\uE031\uE012\uE045\uE0FD\uE06F"
        .length();
    char chunkLength = '\n';
    int offset = -1;
    int mask = 48;
    boolean lastSegment = false;
    while (true) {
      ++offset;
      char[] charArray = packed.substring(offset, offset + chunkLength).toCharArray();
      int position = 0;
      boolean bounded = charArray.length > 1;
      while (!bounded || position < charArray.length) {
        int salt;
        switch (position % 7) {
          case 0: {
            salt = 84;
            break;
          }
          case 1: {
            salt = 66;
            break;
          }
          case 2: {
            salt = 72;
            break;
          }
          case 3: {
            salt = 112;
            break;
          }
          case 4: {
            salt = 53;
            break;
          }
          case 5: {
            salt = 118;
            break;
          }
          default: {
            salt = 51;
            break;
          }
        }
        charArray[position] = (char)(charArray[position] ^ (mask ^ salt));
        ++position;
        bounded = true;
      }
      decoded[count++] = new String(charArray).intern();
      if ((offset += chunkLength) < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      if (lastSegment) {
        break;
      }
      packed = "\uE084\uE0DF\uE09A\uE0D7\uE0C5\uE0B3\uE0D0\uE076\uE0AC\uE00E\uE08F\uE053\uE0A7\uE035\uE06C\uE088\uE091\uE03F\uE020\uE0F6\uE0F7\uE02D\uE0B0\uE022\uE0D2\uE04D\uE00A\uE096\uE0DA\uE0D4\uE03C\uE016\uE017\uE0C1\uE0A9\uE08E";
      packedLength = "\uE084\uE0DF\uE09A\uE0D7\uE0C5\uE0B3\uE0D0\uE076\uE0AC\uE00E\uE08F\uE053\uE0A7\uE035\uE06C\uE088\uE091\uE03F\uE020\uE0F6\uE0F7\uE02D\uE0B0\uE022\uE0D2\uE04D\uE00A\uE096\uE0DA\uE0D4\uE03C\uE016\uE017\uE0C1\uE0A9\uE08E"
          .length();
      chunkLength = '$';
      offset = -1;
      mask = 33;
      lastSegment = true;
    }
    lookupStrings = decoded;
    decodedStrings = new String[6];
    verifierBuilder = new JcaSignerInfoVerifierBuilder(new BcDigestCalculatorProvider());
  }
  
  private static final class CallSiteCache {
    static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(53);
    final Object value;
    final LinkageError error;
    
    CallSiteCache(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }
    
    static CallSiteCache keep(final int index, final Object value, final LinkageError error) {
      CallSiteCache.cells.compareAndSet(index, null, new CallSiteCache(value, error));
      return CallSiteCache.cells.get(index);
    }
    
    Object get() {
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }
    
    static Object link(final MethodHandle bootstrapMethod, final Object... args) {
      try {
        final Object callSite = bootstrapMethod.invokeWithArguments(args);
        if (!(callSite instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite)callSite).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return callSite;
      }
      catch (Error e) {
        throw e;
      }
      catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    static Object constant(final MethodHandle bootstrapMethod, final Object... args) {
      try {
        if (bootstrapMethod.type().parameterCount() < 2 || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrapMethod.invokeWithArguments(args));
      }
      catch (Error e) {
        throw e;
      }
      catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    static LinkageError failure(final ReflectiveOperationException parent) {
      if (parent.getCause() instanceof LinkageError) {
        return (LinkageError)parent.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(parent.getMessage());
      if (parent instanceof IllegalAccessException) {
        error = new IllegalAccessError(parent.getMessage());
      }
      if (parent instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(parent.getMessage());
      }
      if (parent instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(parent.getMessage());
      }
      error.initCause((parent.getCause() != null) ? parent.getCause() : parent);
      return error;
    }
    
    static <T extends Throwable> RuntimeException pass(final Throwable cause) throws T {
      throw (T)cause;
    }
  }
}
