/*
 * Creates dynamic proxies for an interface type. Every call on a proxy returned by createProxy
 * goes to the single shared handler field, and each proxy is defined in DynamicLoaderFallback's
 * class loader.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.DynamicInvocationHandler;

public final class ProxyFactory {
      public final DynamicInvocationHandler handler = new DynamicInvocationHandler(this, (byte) 1);
      public Method handledMethod;

      /**
       * Proxy.newProxyInstance throws IllegalArgumentException unless clazz is an interface
       * visible from that loader, and the cast back through clazz gives the caller a typed result.
       */
      public final Object createProxy(final Class clazz) {
            return clazz.cast(
                    Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{clazz}, handler));
        }
}
