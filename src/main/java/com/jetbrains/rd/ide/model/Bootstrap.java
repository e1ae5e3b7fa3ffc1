package com.jetbrains.rd.ide.model;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Bootstrap {
  private interface Member {
    MethodHandle find(MethodHandles.Lookup caller) throws ReflectiveOperationException;
  }

  // The member each seed reaches, found through the calling class's Lookup
  private static final Map<Long, Member> MEMBERS = Map.ofEntries(
      Map.entry(-1724212429448745507L, caller -> MethodHandles.constant(int.class, 0)),
      Map.entry(-1726595818939602721L, caller -> MethodHandles.identity(Object.class)));

  private static final MethodHandle DISPATCH;

  static {
    try {
      DISPATCH = MethodHandles.lookup().findVirtual(Site.class, "invoke", MethodType.methodType(Object.class, Object[].class));
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private Bootstrap() {
  }

  // Links a call site whose type ends in (long seed, long key): each call runs the seed's member on the other arguments
  public static CallSite bootstrap(MethodHandles.Lookup caller, String name, MethodType type) {
    MethodHandle target = DISPATCH.bindTo(new Site(caller)).asCollector(Object[].class, type.parameterCount());
    return new ConstantCallSite(target.asType(type));
  }

  private static final class Site {
    private final MethodHandles.Lookup caller;
    private final Map<Long, MethodHandle> found = new ConcurrentHashMap<>();

    Site(MethodHandles.Lookup caller) {
      this.caller = caller;
    }

    Object invoke(Object[] arguments) throws Throwable {
      int count = arguments.length - 2;
      return found.computeIfAbsent((Long) arguments[count], this::find).invokeWithArguments(Arrays.copyOf(arguments, count));
    }

    private MethodHandle find(Long seed) {
      Member member = MEMBERS.get(seed);
      if (member == null) {
        throw new LinkageError("no member for seed " + seed);
      }
      try {
        return member.find(caller);
      } catch (ReflectiveOperationException e) {
        throw new LinkageError(e.getMessage(), e);
      }
    }
  }
}
