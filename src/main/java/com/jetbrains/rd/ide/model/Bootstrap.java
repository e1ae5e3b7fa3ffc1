/*
 * Links invokedynamic call sites to members chosen at run time by a long seed. bootstrap gives
 * each call site its own Site holding the linking class's Lookup. Each call gathers every argument
 * into an array, takes the seed from the second-to-last slot, and runs that seed's member on the
 * arguments before the last two. A Site resolves each seed once and caches the handle. Entries
 * that name caller.lookupClass() resolve against the linking class, which must declare the named
 * method or field.
 */
package com.jetbrains.rd.ide.model;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.SignerId;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.SignerInformationVerifier;
import org.bouncycastle.cms.jcajce.JcaSignerInfoVerifierBuilder;
import org.bouncycastle.util.Selector;
import org.bouncycastle.util.Store;

import com.jetbrains.codeWithMe.verification.SignerContext;
import com.jetbrains.codeWithMe.verification.VerificationData;

import static java.lang.invoke.MethodType.methodType;

public final class Bootstrap {
  /**
   * Resolves one target through the linking class's Lookup; find turns any
   * ReflectiveOperationException into a LinkageError.
   */
  private interface Member {
    MethodHandle find(MethodHandles.Lookup caller) throws ReflectiveOperationException;
  }

  // The member each seed reaches, found through the calling class's Lookup
  private static final Map<Long, Member> MEMBERS = Map.ofEntries(
      Map.entry(-1724212429448745507L, caller -> MethodHandles.constant(int.class, 0)),
      Map.entry(-1726595818939602721L, caller -> MethodHandles.identity(Object.class)),
      Map.entry(-4191624291918441672L, caller -> MethodHandles.constant(String.class, "")),
      Map.entry(-4192158051217679132L, caller -> caller.findVirtual(CMSSignedData.class, "getCertificates", methodType(Store.class))),
      Map.entry(-4192139736543269915L, caller -> caller.findVirtual(CMSSignedData.class, "getSignerInfos", methodType(SignerInformationStore.class))),
      Map.entry(-4192038395768037217L, caller -> caller.findVirtual(SignerInformationStore.class, "getSigners", methodType(Collection.class))),
      Map.entry(-4191948712258208637L, caller -> caller.findVirtual(Collection.class, "isEmpty", methodType(boolean.class))),
      Map.entry(-4191934211220423294L, caller -> caller.findVirtual(Collection.class, "size", methodType(int.class))),
      Map.entry(-4191825685891293664L, caller -> caller.findVirtual(Collection.class, "iterator", methodType(Iterator.class))),
      Map.entry(-4192272787465866584L, caller -> caller.findVirtual(Iterator.class, "next", methodType(Object.class))),
      Map.entry(-4188947087342245234L, caller -> caller.findVirtual(Iterator.class, "hasNext", methodType(boolean.class))),
      Map.entry(-4191771953327462377L, caller -> caller.findVirtual(SignerInformation.class, "getSID", methodType(SignerId.class))),
      Map.entry(-4192813371058132819L, caller -> caller.findVirtual(Store.class, "getMatches", methodType(Collection.class, Selector.class))),
      Map.entry(-4192758956333456431L, caller -> caller.findStatic(caller.lookupClass(), "wrapSelector", methodType(Selector.class, Selector.class))),
      Map.entry(-4192708825635938505L, caller -> caller.findVirtual(X509CertificateHolder.class, "getEncoded", methodType(byte[].class))),
      Map.entry(-4189002996883587446L, caller -> caller.findVirtual(Collection.class, "add", methodType(boolean.class, Object.class))),
      Map.entry(-4192634299961051144L, caller -> caller.findGetter(caller.lookupClass(), "context", SignerContext.class)),
      Map.entry(-4192500798596830507L, caller -> caller.findGetter(caller.lookupClass(), "flag", boolean.class)),
      Map.entry(-4192458492659512956L, caller -> caller.findConstructor(VerificationData.class,
          methodType(void.class, SignerContext.class, byte[].class, List.class, boolean.class))),
      Map.entry(-4192298401892353655L, caller -> caller.findVirtual(VerificationData.class, "getCertificate", methodType(X509Certificate.class))),
      Map.entry(-4192422170645048650L, caller -> caller.findStaticGetter(caller.lookupClass(), "verifierBuilder", JcaSignerInfoVerifierBuilder.class)),
      Map.entry(-4191133236538779923L, caller -> caller.findVirtual(JcaSignerInfoVerifierBuilder.class, "build",
          methodType(SignerInformationVerifier.class, X509Certificate.class))),
      Map.entry(-4191060087427960583L, caller -> caller.findVirtual(SignerInformation.class, "verify", methodType(boolean.class, SignerInformationVerifier.class))),
      Map.entry(-4191380323462541915L, caller -> caller.findStatic(caller.lookupClass(), "asCmsException", methodType(CMSException.class, CMSException.class))),
      Map.entry(-4191005146116384373L, caller -> caller.findVirtual(CMSSignedData.class, "getSignedContent", methodType(CMSTypedData.class))),
      Map.entry(-4190912435228534354L, caller -> caller.findVirtual(CMSTypedData.class, "write", methodType(void.class, OutputStream.class))),
      Map.entry(-4190875005668890841L, caller -> caller.findVirtual(ByteArrayOutputStream.class, "toByteArray", methodType(byte[].class))),
      Map.entry(-4190801830475551312L, caller -> caller.findStatic(Arrays.class, "copyOf", methodType(byte[].class, byte[].class, int.class))),
      Map.entry(-4190679647705437621L, caller -> caller.findStatic(Arrays.class, "equals", methodType(boolean.class, byte[].class, byte[].class))),
      Map.entry(-4190657650152140084L, caller -> caller.findStatic(Arrays.class, "copyOfRange", methodType(byte[].class, byte[].class, int.class, int.class))),
      Map.entry(-4191714601808521709L, caller -> caller.findVirtual(Throwable.class, "getMessage", methodType(String.class))),
      Map.entry(-4191561375705828682L, caller -> MethodHandles.constant(String[].class, new String[0])),
      Map.entry(-4191459617816869968L, caller -> MethodHandles.empty(methodType(void.class, Object.class))));

  /**
   * Handle to Site.invoke, typed (Site, Object[])Object; bootstrap binds a Site as its receiver.
   */
  private static final MethodHandle DISPATCH;

  static {
    try {
      // The lookup is taken inside Bootstrap, whose access covers the nested Site and its
      // package-private invoke.
      DISPATCH = MethodHandles.lookup().findVirtual(Site.class, "invoke", MethodType.methodType(Object.class, Object[].class));
    } catch (ReflectiveOperationException e) {
      // If this fails, Bootstrap cannot initialize and no call site can be linked.
      throw new ExceptionInInitializerError(e);
    }
  }

  private Bootstrap() {
  }

  // Links a call site whose type ends in (long seed, long key): each call runs the seed's member on the other arguments
  public static CallSite bootstrap(MethodHandles.Lookup caller, String name, MethodType type) {
    // Example: for a site typed (Object, long, long)Object, parameterCount is 3, so asCollector
    // packs all three into an Object[3], with both longs boxed to Long. asType then adapts the
    // handle back to the exact site type, boxing and casting as needed.
    MethodHandle target = DISPATCH.bindTo(new Site(caller)).asCollector(Object[].class, type.parameterCount());
    // A ConstantCallSite never relinks, so this Site and its cache serve the call site for its
    // whole life.
    return new ConstantCallSite(target.asType(type));
  }

  private static final class Site {
    /**
     * Lookup of the class that linked this call site; members resolved through it get that class's
     * access.
     */
    private final MethodHandles.Lookup caller;
    /**
     * The cache is per call site, so two sites with the same seed resolve separately.
     * ConcurrentHashMap allows threads to call one site at once.
     */
    private final Map<Long, MethodHandle> found = new ConcurrentHashMap<>();

    Site(MethodHandles.Lookup caller) {
      this.caller = caller;
    }

    Object invoke(Object[] arguments) throws Throwable {
      // The site type must end with the seed and key, so count is the number of leading arguments
      // handed to the member.
      int count = arguments.length - 2;
      // The cast holds because asType boxed the seed to Long. invokeWithArguments spreads the
      // leading arguments, receiver first for virtual members. Example: for Collection.size,
      // arguments [c, seed, key] give count 1, and c.size() returns boxed as Integer.
      return found.computeIfAbsent((Long) arguments[count], this::find).invokeWithArguments(Arrays.copyOf(arguments, count));
    }

    private MethodHandle find(Long seed) {
      Member member = MEMBERS.get(seed);
      if (member == null) {
        // Thrown inside computeIfAbsent, this leaves nothing cached, so each later call with that
        // seed fails the same way.
        throw new LinkageError("no member for seed " + seed);
      }
      try {
        return member.find(caller);
      } catch (ReflectiveOperationException e) {
        // A missing method or field, a wrong type or denied access surfaces as LinkageError with
        // the original as cause.
        throw new LinkageError(e.getMessage(), e);
      }
    }
  }
}
