/*
 * Bouncy Castle Selector that forwards match unchanged; clone builds a new adapter around the same
 * inner selector.
 */
package com.jetbrains.codeWithMe.verification;

import org.bouncycastle.util.Selector;

final class SelectorAdapter<T> implements Selector<T> {
  private final Selector<T> selector;

  SelectorAdapter(Selector<T> selector) {
    this.selector = selector;
  }

  @Override
  public boolean match(T candidate) {
    return selector.match(candidate);
  }

  @Override
  public Object clone() {
    return new SelectorAdapter<>(selector);
  }
}
